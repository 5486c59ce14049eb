package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	int BZlength;
	byte[] K_Stock_Bufer;
	
int[] Week_K_Area;
int[] Month_K_Area;


int BOTTOM_R_X;
int ABC_LEFT;
int K_Stock_Code;
int HEAD_LENG;
int HEAD_LENG_UNIT;

public int X_SFB;
public int Y_SFB;
int RECODE_LENG;
int RECODE_LENG_UNIT;

int WHOLE_Y_UNIT;
int A_TOP;
int A_BOTTOM;
int B_TOP;
int B_BOTTOM;



int K_NUMBER;
int K_WIDTH;
int K_MIDDLE;
int K_X0;
int K_Y0;
int K_HIGH;

int K_V_Y0;
int K_V_HIGH;

int K_UP;
int K_DOWN;


int K_REMAIN;
int K_DIVISOR;
int K_SUN_SIGN;
int K_MAX;
int K_MIN;
int V_MAX;
int K_TOTAL;

int temp_si;

int K_NUM_WIDTH_NO;
int END_VIEW_SI;
int NEED_GET_LEFT_FIRST_SI;
int LEFT_FIRST_SI;
int K_VIEW_HAVE_DAY_CX;
int FILE_END_VIEW_SI;
int FILE_END_VIEW_DAY;
int END_VIEW_DAY;
int MONTH_END_VIEW_SI;
int MONTH_END_VIEW_DAY;
int WEEK_END_VIEW_SI;
int WEEK_END_VIEW_DAY;
int Is_Day_Week_Month;
int CQ0_QFQ1_HFQ2;
int TEMP_COUNT;
int J_HEX_KP;   //开盘价
int J_HEX_H;   //最高价
int J_HEX_L;   //最低价
int J_HEX_SP;   //收盘价
int J_HEX_VOL;    //成交量
int MOUSE_POINT_X_NO;
String Stock_Code_Bufer;		
String Stock_Name_Bufer;
int Big_Pan_Yes;
int MOYI_OPEN_YES;
int MOYI_END_VIEW_DAY;
int MOYI_END_VIEW_SI;

int Stock_Input_Board_Open;
int Set_ZHIBIAO_Board_Open;
int FuQuan_Date;
int FuQuan_Nod;
int ZhiBiao_No;
int XG_Kline_Open;
int XG_L_Day;
int[] K1_Buf;

int[] ZB_bufer;
int[] JG_Ma_Buf;
int[] Vol_Ma_Buf;
int[] BOOL_Buf;
int[] BIAS_Buf;
int[] KD_Buf;
int[] KDJ_Buf;
int[] WR_Buf;
int[] DMI_Buf;
int[] MACD_Buf;
int[] CCI_Buf;
int[] RSI_Buf;
int[] VR_Buf;
int[] ARBR_Buf;
int[] ROC_Buf;
int[] DMA_Buf;
int[] OBV_Buf;
int[] PSY_Buf;
int[] CR_Buf;
	

private void Draw_K_Line(Canvas canvas)
	{

		if(Big_Pan_Yes==0)
			{
RECODE_LENG=20;
RECODE_LENG_UNIT=5;
HEAD_LENG=32;
HEAD_LENG_UNIT=8;
			}
		else
			{
RECODE_LENG=28;
RECODE_LENG_UNIT=7;
HEAD_LENG=32;
HEAD_LENG_UNIT=8;
			}
// BZlength is in bytes; dividing by 4 gives the 4-byte index that all _SI offsets use. For
// example, a 32-byte header plus 100 records of 20 bytes is 2032/4 = 508, so the last record
// starts at 503.
FILE_END_VIEW_SI=BZlength/4;
FILE_END_VIEW_DAY=Get_Buf_Int(K_Stock_Bufer,FILE_END_VIEW_SI-RECODE_LENG_UNIT);
if(MOYI_OPEN_YES==0)
	{
    	END_VIEW_DAY=FILE_END_VIEW_DAY; 
    	END_VIEW_SI=FILE_END_VIEW_SI; 
	}
else
	{
    	END_VIEW_DAY=MOYI_END_VIEW_DAY; 
    	// Clamping to the last file date guarantees the scan below stops at the last record at the
    	// latest.
    	if( END_VIEW_DAY>FILE_END_VIEW_DAY) 
    		{ 
    			END_VIEW_DAY=FILE_END_VIEW_DAY; 
    			MOYI_END_VIEW_DAY=FILE_END_VIEW_DAY; 
    		} 
 
    	int temp1_si; 
    	temp1_si=HEAD_LENG_UNIT; 
    	// If the first record is already later than the simulated day, END_VIEW_SI stays at the
    	// header end. That gives zero visible records and the no-data message at the end of this
    	// method.
    	if(Get_Buf_Int(K_Stock_Bufer,temp1_si+0)<= END_VIEW_DAY) 
    	{  
    		while( Get_Buf_Int(K_Stock_Bufer,temp1_si+0)< END_VIEW_DAY)
    			{ 
    				temp1_si=temp1_si+RECODE_LENG_UNIT; 
    			} 
    		// END_VIEW_SI points just past the first record dated on or after the simulated day.
    		MOYI_END_VIEW_SI=temp1_si+RECODE_LENG_UNIT; 
    	} 
    	else {MOYI_END_VIEW_SI=HEAD_LENG_UNIT;}  
     
    	 END_VIEW_SI=MOYI_END_VIEW_SI;  
	}
if(Is_Day_Week_Month==1)
	{
HEAD_LENG=32;
HEAD_LENG_UNIT=8;
	}
// Week and month views replace the end position and record size computed above.
if(Is_Day_Week_Month==2)
	{
Build_Week_Month_Data();
HEAD_LENG_UNIT=8;
HEAD_LENG=32;
RECODE_LENG=28;
RECODE_LENG_UNIT=7;
END_VIEW_SI=WEEK_END_VIEW_SI;
END_VIEW_DAY=WEEK_END_VIEW_DAY;
	}
if(Is_Day_Week_Month==3)
	{
Build_Week_Month_Data();
HEAD_LENG_UNIT=8;
HEAD_LENG=32;
RECODE_LENG=28;
RECODE_LENG_UNIT=7;
END_VIEW_SI=MONTH_END_VIEW_SI;
END_VIEW_DAY=MONTH_END_VIEW_DAY;
	}
Get_CHU_QUAN_SI(K_Stock_Code);
// For example, (508-8)/5 = 100 records.
K_VIEW_HAVE_DAY_CX=(END_VIEW_SI-HEAD_LENG_UNIT)/RECODE_LENG_UNIT;
GET_K_NUM_WIDTH();
Get_K_Line_cx();
if(NEED_GET_LEFT_FIRST_SI==1)
	{
GET_K_LEFT_FIRST_DAY_DS_SI();
	}
GET_K_MAX_MIN_V_MAX_Include_MA();
K_V_Y0=B_BOTTOM;
	temp_si=LEFT_FIRST_SI;
	 
K_TOTAL=BOTTOM_R_X-ABC_LEFT;
// K_TOTAL is a pixel width here; it is reused as the bar count below.
K_DIVISOR=(K_NUMBER-2)/(K_TOTAL-2);
K_REMAIN=(K_NUMBER-2)%(K_TOTAL-2);
int K_DIVISOR_TEMP=K_DIVISOR ;

		FuQuan_Nod=0;
		Get_Fu_Quan_Date();
	  
		TEMP_COUNT=0;
K_TOTAL=K_NUMBER;
// Draw_Ma_Line_N repeats this loop shape so that moving-average points land on bar centres, so
// change both together.
for(int i=0;i<K_TOTAL;i++)
{
 
// Each bar consumes K_DIVISOR_TEMP+1 records and draws only the first. The first and last bars
// consume one, because of the break at the loop end.
for(int j=0;j<=K_DIVISOR_TEMP;j++)
{
	if(i==K_REMAIN+1 && K_DIVISOR>=1 ){K_DIVISOR_TEMP=K_DIVISOR-1;}
if(j==0)
 	   {
 		   
	      			RECODE_TO_J_HEX(K_Stock_Bufer, temp_si);

int temp_1;
int temp_2;
 
	    if (J_HEX_KP<=J_HEX_SP){ 
	    	K_SUN_SIGN=1;
	    	temp_1=J_HEX_SP;
	    	temp_2=J_HEX_KP;
	    	}
	        else {
	        	K_SUN_SIGN=0;
		    		temp_1=J_HEX_KP;
		    		temp_2=J_HEX_SP;
		    		}
	    // A zero lower price is treated as the chart floor.
	    if(temp_2==0){ temp_2=K_MIN;}
int temp_3;
	    temp_3=temp_1-temp_2;
	    K_HIGH=K_J_RAT(temp_3);


	    if(J_HEX_H<=temp_1) {K_UP=0; }
	        else 
	        	{ temp_3=J_HEX_H-temp_1; K_UP=K_J_RAT(temp_3);   }

	    
	    if(J_HEX_L==0) {K_DOWN=0; }
	    else
	    	{
		    		if(J_HEX_L>temp_2) {K_DOWN=0; }
		    		else{
		    			temp_3=temp_2-J_HEX_L;
		    			K_DOWN=K_J_RAT(temp_3);
		    		}
	    }

	    
	    
	    		    // Bodies below K_MIN sit on the floor instead of below the panel.
	    		    if( temp_2<K_MIN ) 
	    		    	{ 
	    		    		temp_3=0;
	    		    		}
	    		    	else{  temp_3=temp_2-K_MIN;  }

	    		    K_Y0=A_BOTTOM-WHOLE_Y_UNIT-K_J_RAT(temp_3); 
	    		    
	    		    
					    // Zero volume or a zero V_MAX gives a 1-pixel bar and avoids dividing by
					    // zero.
					    if(J_HEX_VOL==0){ K_V_HIGH=1;}
					    else
					    	{ 
					    		if(V_MAX==0) { K_V_HIGH=1;}
					    			else{
					    				// Float math avoids int overflow: 200 pixels times a
					    				// volume of 50,000,000 exceeds the int range.
					    				float a = B_BOTTOM-B_TOP-WHOLE_Y_UNIT;
					    				float b = J_HEX_VOL;
					    				float c = V_MAX;
					    				double dbValue = a*b/c;
					    				K_V_HIGH = (int)dbValue; 
					    			}
					    	}
  
	    		     if(i==(K_TOTAL-2)) {;}

	    		    
	    		    // This is the bar centre. With K_WIDTH 6 and K_MIDDLE 2, bar 3 sits 24+3
	    		    // pixels right of ABC_LEFT plus X_SFB/1000.
	    		    K_X0=ABC_LEFT+X_SFB*1/1000+(K_WIDTH+K_MIDDLE)*i+K_WIDTH/2; 
 

	    		         {
 K_SUN_MOON(canvas);
	    		        
	    		    } 
		    		   
  
	} 

	    		// This needs a previous record. FuQuan_Nod only moves forward, so adjustment dates
	    		// must come in ascending order, and a FuQuan_Date of 0 ends the list.
	    		if( FuQuan_Date!=0 && temp_si-RECODE_LENG_UNIT>=HEAD_LENG_UNIT)
	    			{
	    	int J_DATE=0;
	    	int J_DATE_Last=0;
	    	if(Is_Day_Week_Month==1)
 	    		{
 	    		J_DATE=Get_Buf_Int(K_Stock_Bufer,temp_si+0);
 	    		J_DATE_Last=Get_Buf_Int(K_Stock_Bufer,temp_si-RECODE_LENG_UNIT+0);
 	    		}
	    	if(Is_Day_Week_Month==2)
	    		{
	    		// The week and month areas are indexed with the same offsets as the file buffer.
	    		J_DATE=Week_K_Area[temp_si+0];
	    		J_DATE_Last=Week_K_Area[temp_si-RECODE_LENG_UNIT+0];
	    		}
	    	if(Is_Day_Week_Month==3)
		    	{
		    		J_DATE=Month_K_Area[temp_si+0];
		    		J_DATE_Last=Month_K_Area[temp_si-RECODE_LENG_UNIT+0];
		    	}
	    	// skip the adjustment dates up to the previous record
	    	while( FuQuan_Date<=J_DATE_Last)
	    		{
		FuQuan_Nod++;
		Get_Fu_Quan_Date();
		if(FuQuan_Date==0) 
		  	{break;}
	    		}
		
	    		// The marker lands on the first bar dated on or after the adjustment date.
	    		if( FuQuan_Date<=J_DATE && FuQuan_Date!=0)
		    		{
 int h;
 h=Y_SFB*10/1000;
					if(CQ0_QFQ1_HFQ2==0)
	    					{
 					    	if( K1_Buf[9]==1)
					    	{
 Display_Fill_Triangle(canvas,K_X0, B_TOP-h-h/5, h, 255,255,255);
					    	}
 					    	 else {  Display_Fill_Triangle(canvas,K_X0,B_TOP-h-h/5, h, 0,0,0); }
	    					}
	    				if( CQ0_QFQ1_HFQ2==1)
							{
 Display_Fill_Triangle_Left_Right(canvas,K_X0-h/2-h/5, B_TOP-h, h, 220,0,0);
	    								
		    				}  
	    						if( CQ0_QFQ1_HFQ2==2)
									{
 // The negative h mirrors the triangle of the branch above.
 Display_Fill_Triangle_Left_Right(canvas,K_X0+h/2, B_TOP-h, -h, 220,0,0);
									}
	
	    					}
	    			}
	    		

	     
temp_si=temp_si+RECODE_LENG_UNIT;

if( temp_si> END_VIEW_SI) 
	{

		
 			break;
		} 
	if(i==0 ||i==(K_TOTAL-1) ) 	{    break;}
    
		
	}
	

}
    
if(K_Stock_Code==688001){;}
if(K_VIEW_HAVE_DAY_CX!=0)
{
    	
    	
    	  Draw_Ma_Line (canvas);
  
if(ZhiBiao_No==1)
        {
        	Draw_ZhiBiao_Line (canvas,K_Stock_Bufer);
        }
    	else
    	if( Stock_Input_Board_Open==0 && Set_ZHIBIAO_Board_Open==0)
	    {
	    	 Draw_ZhiBiao_Line (canvas,K_Stock_Bufer); 
	    }
}
 


    	 
    	 // MOUSE_POINT_X_NO is 1-based; 0 means no cursor and selects the last drawn record.
    	 if( MOUSE_POINT_X_NO>K_NUMBER) MOUSE_POINT_X_NO=0;
    	 int Guangzhou_SI=0;
  	    	 if( MOUSE_POINT_X_NO!=0)
	    		{
	    			Guangzhou_SI=LEFT_FIRST_SI+(MOUSE_POINT_X_NO-1)*RECODE_LENG_UNIT;
	    		}
	    	else{ Guangzhou_SI=temp_si-RECODE_LENG_UNIT; }
    	 
         // An offset below the header means no record was drawn.
         if(Guangzhou_SI>=HEAD_LENG_UNIT) { Display_Ma_and_ZhiBiao_Val (canvas,K_Stock_Bufer,Guangzhou_SI);  }
          
        if( Guangzhou_SI>=HEAD_LENG_UNIT) { Display_Right_Day_Data (canvas,K_Stock_Bufer,Guangzhou_SI); } 
 
    	 if ( XG_Kline_Open==1 && (K_NUMBER>=XG_L_Day) && Guangzhou_SI>=HEAD_LENG_UNIT)
        	{
	    		XG_Add_K(canvas);
	        }
    
    

 
if( K_VIEW_HAVE_DAY_CX==0 && MOYI_OPEN_YES==1) 	{ Display_MONY_Day_No_SJ (canvas,K_Stock_Code);	}
} 


private void Display_MONY_Day_No_SJ(Canvas canvas,int Stock_Code)
{
		Get_Stock_Name_By_Code(Stock_Code);
		Stock_Code_Val_to_Stock_Code_Str(Stock_Code);
		String str;
		str=Stock_Name_Bufer;
		 
		str=Stock_Code_Bufer+"（"+ str+"）";
	    	str=str+"模拟日"+MOYI_END_VIEW_DAY+"无交易数据";
	    	int hz_cx;
	    	hz_cx=14; 
	    	int chr_cx;
	    	chr_cx=14;
	    	int c1, c2,c3;
	    	c1=255;
	    	c2=255;
	    	c3=255;
	    	// The text is white by default and dark red when K1_Buf[9] is 2.
	    	if(K1_Buf[9]==2)
	    	{ c1=190; c2=0; c3=0; }
	    	int hz_h;
	    	hz_h=Y_SFB*23/1000;
	    	int hz_w;
	    	hz_w=X_SFB*24/1000;

	    	

	    	
int hz_zb;
hz_zb=60;

	    	int str_leng;
	    	// This estimates the width as 14 full-width glyphs plus 14 narrow ones at 60%. With
	    	// hz_w 24 that is 336+201 = 537.
	    	str_leng=hz_cx*hz_w+(chr_cx*hz_w*hz_zb)/100;
	    	
	    	int hz_x;
	    	// This centres the text on the K1_Buf[2]/K1_Buf[4] region, scaled by X_SFB per mille.
	    	hz_x=(K1_Buf[2]+K1_Buf[4]/2)*X_SFB/1000-str_leng/2;
	    	int hz_y;
	    	hz_y=A_TOP+WHOLE_Y_UNIT*2;
	    	Display_one_str_new(canvas, hz_h, hz_w, hz_zb,hz_x, hz_y, c1, c2, c3, str);
}

private void Get_K_Line_cx()
{
    	int L;
    	L=K1_Buf[4]*X_SFB/1000;
    	int i;
    	// Counts the bars that fit with a trailing gap; the 1000000 cap bounds the loop if both
    	// widths are 0. With width 6, gap 2 and L=100 the loop exits at 12, and bars 0..11 end at
    	// 94.
    	for( i=1;i<1000000&&(K_WIDTH+K_MIDDLE)*i+K_WIDTH<=L&& (K_WIDTH+K_MIDDLE)*i+K_WIDTH+K_MIDDLE<=L;i++)
        	{
        	}
    	K_NUMBER=i;
    	if(K_NUMBER<=0) {K_NUMBER=1;  }
        // This is applied after the minimum of 1, so a view with no records gets 0 bars.
        if(K_NUMBER>K_VIEW_HAVE_DAY_CX) {K_NUMBER=K_VIEW_HAVE_DAY_CX;  }
	}

/**
 * An unmatched No leaves ZB_bufer unchanged.
 */
private void Get_ZhiBiao_SI(int No)
{
	if(No==0){ ZB_bufer=JG_Ma_Buf; }
	if(No==1){ ZB_bufer=Vol_Ma_Buf; }
	
	if(No==2){ ZB_bufer=RSI_Buf; }
	if(No==3){ ZB_bufer=BIAS_Buf; }
	if(No==4){ ZB_bufer=MACD_Buf; }
	if(No==5){ ZB_bufer=KD_Buf; }
	if(No==6){ ZB_bufer=KDJ_Buf; }
	if(No==7){ ZB_bufer=BOOL_Buf; }
	if(No==8){ ZB_bufer=WR_Buf; }
 
	
	if(No==9){ ZB_bufer=DMI_Buf; }
	if(No==10){ ZB_bufer=CCI_Buf; }
	if(No==11){ ZB_bufer=ARBR_Buf; }
	
	if(No==12){ ZB_bufer=PSY_Buf; }
	if(No==13){ ZB_bufer=OBV_Buf; }
	
	if(No==14){ ZB_bufer=CR_Buf; }
	if(No==15){ ZB_bufer=VR_Buf; }
	
	if(No==16){ ZB_bufer=ROC_Buf; }
	if(No==17){ ZB_bufer=DMA_Buf; }
	
}
private void Draw_Ma_Line(Canvas canvas)
{
 
 
	Get_ZhiBiao_SI(0);
int N_Day;
int c1, c2,c3;
// Entries 0..4 are the five periods and 5..19 their RGB triples; a period of 0 skips that line.
N_Day=ZB_bufer[0];
c1=ZB_bufer[5];
c2=ZB_bufer[6];
c3=ZB_bufer[7];
Draw_Ma_Line_N(canvas,K_Stock_Bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);
N_Day=ZB_bufer[1];
c1=ZB_bufer[8];
c2=ZB_bufer[9];
c3=ZB_bufer[10];
Draw_Ma_Line_N(canvas,K_Stock_Bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);

	// The last three lines are drawn only under this condition.
	if(Big_Pan_Yes==1 || CQ0_QFQ1_HFQ2==0 ||K_NUM_WIDTH_NO<=9)
    	{
N_Day=ZB_bufer[2];
c1=ZB_bufer[11];
c2=ZB_bufer[12];
c3=ZB_bufer[13];
Draw_Ma_Line_N(canvas,K_Stock_Bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);
N_Day=ZB_bufer[3];
c1=ZB_bufer[14];
c2=ZB_bufer[15];
c3=ZB_bufer[16];
Draw_Ma_Line_N(canvas,K_Stock_Bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);
N_Day=ZB_bufer[4];
c1=ZB_bufer[17];
c2=ZB_bufer[18];
c3=ZB_bufer[19];
Draw_Ma_Line_N(canvas,K_Stock_Bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);
    	}
   	
}

private void Draw_Ma_Line_N(Canvas canvas, byte[] BZbufer, int Start_DAY_SI, int N_Day,
		int c1, int c2, int c3) {

    	 int Ma_Val;
    	if(N_Day!=0)
    	{
    	 int Ma_x_new;
    	 int Ma_y_new;
    	 int Ma_x_old=0;
    	 int Ma_y_old=0;
    	
    	 int DAY_SI;
 
    	int K_DIVISOR_TEMP=K_DIVISOR ;

    	DAY_SI=Start_DAY_SI;
for(int i=0;i<K_TOTAL;i++)
    	{
    		 
for(int j=0;j<=K_DIVISOR_TEMP;j++)
    {
    			if(i==K_REMAIN+1 && K_DIVISOR>=1 ){K_DIVISOR_TEMP=K_DIVISOR-1;}
  	    if(j==0) 
 
  	    	{
  	    		Ma_x_new=ABC_LEFT+X_SFB*1/1000+(K_WIDTH+K_MIDDLE)*i+K_WIDTH/2;
  	    		Ma_Val= Get_Val_of_Ma_N(BZbufer,DAY_SI, N_Day);
  	    		// A zero average goes to the baseline, and no segment is drawn to or from it.
  	    		if(Ma_Val==0) {Ma_y_new=A_BOTTOM-WHOLE_Y_UNIT; }
  	    		else
  	    			{
  	        		// Clamped so the line stays inside the price panel.
  	        		if(Ma_Val>K_MAX) {Ma_Val=K_MAX; } 
  	        		if(Ma_Val<K_MIN) {Ma_Val=K_MIN; } 
  	        		Ma_y_new=A_TOP+WHOLE_Y_UNIT+K_J_RAT(K_MAX-Ma_Val);
  	    			}
  	    		 
if(Ma_x_old!=0 && Ma_Val!=0 && Ma_y_old!=A_BOTTOM-WHOLE_Y_UNIT)
 					    {
MyLine(canvas,Ma_x_old,Ma_y_old,Ma_x_new,Ma_y_new, (X_SFB*1/1000)+0, c1, c2, c3);
     					 }
 
  
        	 
  	    		Ma_x_old=Ma_x_new;
  	    		Ma_y_old=Ma_y_new;
  	
    		 }
  	    	 
  	DAY_SI=DAY_SI+RECODE_LENG_UNIT;
  	    	if(i==0 || i==(K_TOTAL-1)){break;}   
    } 
    	}
   }
     
}

}
