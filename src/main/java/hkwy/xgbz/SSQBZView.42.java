package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;
import java.math.BigDecimal;

public class SSQBZView extends View 
{
	public int  X_SFB;
	public int  Y_SFB;
	float  CHU_QUAN[];
	int K_Stock_Code=0;
	int A_TOP,A_BOTTOM,B_TOP,B_BOTTOM;
	int ABC_LEFT,BOTTOM_R_X;
	int MOUSE_POINT_X_NO;     //鼠标位置
	int MOUSE_GZ_x,MOUSE_GZ_y,MOUSE_GZ_y_Bak;      //鼠标显示的坐标   

	int LEFT_DISP_JG_VAL=0;  //显示左侧坐标位置对应的价格值
	
	int K_WIDTH,K_MIDDLE;   //K线的宽度，中间间隔
	
	int K_MAX,K_MIN;	   //当前显示区域内K线真实的最大值，最小值              
	int CHU_QUAN_BIAO_SUB_TIAO_SI;
	int V_MAX;             //量最大值  
	
	int J_HEX_DATE;       //当前日期
	int J_HEX_SP;
	int yestaday_J_HEX_DATE;
	
	byte MONTH_TAB[];  
	
	int Is_Day_Week_Month;
	int WEEK_NUM,WEEK_VAL;
	
	int ZhiBiao_No_MAX;         //总共的指标个数
	int ZhiBiao_No;             /* 目前显示的指标号，1为量 */
	double Left_Max_Val,Left_Min_Val;
	int MaxMin_Dot_CX;     //最大最小可小数位数
	int WHOLE_Y_UNIT;        //高度单位长度
	int    K1_Buf[];
 

    private void K_Display_one_str_max(Canvas canvas,int hz_h,int hz_w,int hz_zb,int x,int y,int Color_Val,String str,int leng_max1,int leng_max2){
    	int h_h=hz_h;
    	int h_w=hz_w;
    	int h_zb=hz_zb;
   
	
    	int leng=str.length();
    	// Longer strings switch to smaller font sets from K1_Buf; vertical centring still uses the
    	// caller's hz_h.
    	if(leng>=leng_max2){//小字
		
    		h_h=Get_SF_Val(Y_SFB,K1_Buf,27);
    		h_w=Get_SF_Val(X_SFB,K1_Buf,28);
    		h_zb=K1_Buf[29];
    	}
    	else if(leng>=leng_max1){//中字
    		h_h=Get_SF_Val(Y_SFB,K1_Buf,24);
    		h_w=Get_SF_Val(X_SFB,K1_Buf,25);
    		h_zb=K1_Buf[26];
    	}

    	int c1=Set_color_By_Val(Color_Val,1);
    	int c2=Set_color_By_Val(Color_Val,2);
    	int c3=Set_color_By_Val(Color_Val,3);
    	int hz_y=hz_h/2+y-h_h/2;
    	int hz_x=x;
    	// Short strings are nudged right by a third of two character widths; h_w 30 and h_zb 50
    	// give 10.
    	if(leng<=6)
    	{
    		int dx=h_w*2*h_zb/100;
    		hz_x=x+dx/3;
    	}
    		
    	Display_one_str_new_I(canvas,h_h,h_w,h_zb,hz_x,hz_y,c1,c2,c3,str);   
    }
    
    
    private void  Draw_Guangzhou(Canvas canvas)
    {
 
	int temp_val;
	int c1=0,c2=0,c3=255;   //中心线的颜色r，g，b
	int hz_h=Get_SF_Val(Y_SFB,K1_Buf,21);
	int hz_w=Get_SF_Val(X_SFB,K1_Buf,22);
	int hz_zb=K1_Buf[23];
	if(K1_Buf[9]==1){
		c1=c2=c3=198;   //中心线的颜色r，g，b
	}
	int No=MOUSE_POINT_X_NO;
	// No is 1-based, and x is the centre of that candle. Example: ABC_LEFT 10, width 6, gap 2 and
	// No 3 give 10 + 16 + 3 = 29.
	MOUSE_GZ_x=ABC_LEFT+(No-1)*(K_WIDTH+K_MIDDLE)+K_WIDTH/2;
	//垂直线
	MyLine(canvas,MOUSE_GZ_x,A_TOP+WHOLE_Y_UNIT,MOUSE_GZ_x,B_BOTTOM,1*X_SFB/1000,c1,c2,c3);
	
	LEFT_DISP_JG_VAL=0;
	if(MOUSE_GZ_y_Bak==0)      //K线处
	{
		MOUSE_GZ_y=A_TOP+WHOLE_Y_UNIT+K_J_RAT(K_MAX-J_HEX_SP); //显示价格
		LEFT_DISP_JG_VAL=J_HEX_SP;
	}
	if(MOUSE_GZ_y<A_TOP+WHOLE_Y_UNIT)       //不能超过最高处
		MOUSE_GZ_y=A_TOP+WHOLE_Y_UNIT;
	if(MOUSE_GZ_y>B_BOTTOM)  //不能超过最低处
		MOUSE_GZ_y=B_BOTTOM;
	// Edge rows show the exact K_MAX or K_MIN instead of an interpolated price; row 0 is left out.
	if(MOUSE_GZ_y<=A_TOP+WHOLE_Y_UNIT&&MOUSE_GZ_y!=0)
		LEFT_DISP_JG_VAL=K_MAX;
	
	if(MOUSE_GZ_y>=A_BOTTOM-WHOLE_Y_UNIT&&MOUSE_GZ_y!=0)
		LEFT_DISP_JG_VAL=K_MIN;
	
	//水平线
	MyLine(canvas, ABC_LEFT, MOUSE_GZ_y, BOTTOM_R_X, MOUSE_GZ_y, 1*X_SFB/1000, c1, c2, c3);
	//price 显示价格
	if(MOUSE_GZ_y<=B_TOP)
	{
		if(LEFT_DISP_JG_VAL==0)
		{
			// Linear map from pixel row to price, multiplying before dividing to keep precision.
			// Example: top 10, span 400, K_MAX 2000, K_MIN 1000 and row 210 give 1500, shown as
			// "15.00".
			int ttemp=(MOUSE_GZ_y-A_TOP-WHOLE_Y_UNIT);
			ttemp=(K_MAX-K_MIN)*ttemp;
			ttemp=ttemp/(A_BOTTOM-A_TOP-WHOLE_Y_UNIT*2);
			LEFT_DISP_JG_VAL=K_MAX-ttemp;
		}
		// Prices are held in hundredths.
		float gz_f=(float)((float)LEFT_DISP_JG_VAL/100);
		String gz_str=String.format("%.2f", gz_f);
		int dx=gz_str.length()*hz_w*hz_zb/100;
		Display_Fill_Rect(canvas, ABC_LEFT, MOUSE_GZ_y-hz_h/2, dx, hz_h, 0, 0,190);
		Display_one_str_new(canvas, hz_h, hz_w, hz_zb, ABC_LEFT, MOUSE_GZ_y-hz_h/2,255,255,255,gz_str);
	}
	if(MOUSE_GZ_y>B_TOP&&ZhiBiao_No==1) //量
	{
		temp_val=(B_BOTTOM-MOUSE_GZ_y)*V_MAX;
		// The cursor is clamped to B_BOTTOM above, so a negative product can only mean the int
		// multiplication overflowed. In that case V_MAX and the pane height are each cut by 100
		// before scaling.
		if(temp_val<0)
		{
			int a=V_MAX/100;
			int b=(B_BOTTOM-B_TOP-WHOLE_Y_UNIT)/100;
			temp_val=(B_BOTTOM-MOUSE_GZ_y)*a/b;
		}
		else
		{
			temp_val=(B_BOTTOM-MOUSE_GZ_y)*V_MAX/(B_BOTTOM-B_TOP-WHOLE_Y_UNIT);
		}
		if(MOUSE_GZ_y<B_TOP+WHOLE_Y_UNIT)
			temp_val=V_MAX;
			// These lines sit outside the if above, so this label is drawn for every cursor row in
			// the volume pane.
			String gz_str=temp_val+"";
			int dx=gz_str.length()*hz_w*hz_zb/100;
		
			Display_Fill_Rect(canvas, ABC_LEFT, MOUSE_GZ_y-hz_h/2, dx, hz_h, 0, 0,190);
			Display_one_str_new(canvas, hz_h, hz_w, hz_zb, ABC_LEFT, MOUSE_GZ_y-hz_h/2,255,255,255,gz_str);
	}
	
	if(ZhiBiao_No>=2&&ZhiBiao_No<=ZhiBiao_No_MAX)
	{
		if(MOUSE_GZ_y<=B_BOTTOM&&MOUSE_GZ_y>=B_TOP+WHOLE_Y_UNIT) 
		{
			String str="";
			double temp_db=(float)(B_BOTTOM-MOUSE_GZ_y-Y_SFB*1/1000)*(Left_Max_Val-Left_Min_Val)/(float)(B_BOTTOM-B_TOP-WHOLE_Y_UNIT);
			temp_db+=Left_Min_Val;   
			// Any other MaxMin_Dot_CX leaves str empty, which gives a zero-width box.
			if(MaxMin_Dot_CX==0)
				str=String.format("%.0f", temp_db);
			if(MaxMin_Dot_CX==1)
				str=String.format("%.1f", temp_db);
			if(MaxMin_Dot_CX==2)
				str=String.format("%.2f", temp_db);
			int dx=str.length()*hz_w*hz_zb/100;
			Display_Fill_Rect(canvas, ABC_LEFT, MOUSE_GZ_y-hz_h/2, dx, hz_h, 0, 0,190);
			Display_one_str_new(canvas, hz_h, hz_w, hz_zb, ABC_LEFT, MOUSE_GZ_y-hz_h/2,255,255,255,str);
		}
	}
	
	String gz_str=J_HEX_DATE+"";           /* 显示时间 */
	int   save=Is_Day_Week_Month;
	// Forces the day-count path (any mode but 3) so that WEEK_VAL is a weekday, then restores the
	// mode. WEEK_NUM and WEEK_VAL stay overwritten afterwards.
	Is_Day_Week_Month=2;
	Get_Week_NUM_and_VAL(J_HEX_DATE);
	Is_Day_Week_Month=save;
	// WEEK_VAL 0 adds no suffix.
	if(WEEK_VAL==1)
		gz_str+="(一)";
	if(WEEK_VAL==2)
		gz_str+="(二)";
	if(WEEK_VAL==3)
		gz_str+="(三)";
	if(WEEK_VAL==4)
		gz_str+="(四)";
	if(WEEK_VAL==5)
		gz_str+="(五)";
	if(WEEK_VAL==6)
		gz_str+="(六)";
	
	// Ten half-width characters (eight date digits and two brackets) plus one full-width weekday.
	// Example: hz_w 20 and hz_zb 50 give 100 + 20 = 120.
	int jx_L=hz_w*10*hz_zb/100+hz_w;
	
	int jx_x=MOUSE_GZ_x-jx_L/2;
	if(jx_x<ABC_LEFT)
		jx_x=ABC_LEFT;
	// This runs after the left check, so a box wider than the chart ends up aligned to the right
	// edge.
	if(jx_x+jx_L>BOTTOM_R_X)
		jx_x=BOTTOM_R_X-jx_L;
	
	if(J_HEX_DATE!=0)
	{
		Display_Fill_Rect(canvas, jx_x, B_BOTTOM-hz_h, jx_L, hz_h, 0, 0,190);
		Display_one_str_new(canvas, hz_h, hz_w, hz_zb, jx_x, B_BOTTOM-hz_h,255,255,255,gz_str);
	}
	
	//复权在下
	  int Temp_date=J_HEX_DATE;
	  int Temp_date_Last=yestaday_J_HEX_DATE;
	  // With no earlier date, both bounds use the same day.
	  if(Temp_date_Last==0)
			Temp_date_Last=Temp_date;
   int chr_cx=0;
   int hz_cx=0;
	  gz_str="";
   Get_CHU_QUAN_SUB_TIAO_SI(K_Stock_Code,Temp_date,Temp_date_Last);
   if(CHU_QUAN_BIAO_SUB_TIAO_SI!=0)
   {  
   	float a;
   	String str2;
   	a=CHU_QUAN[CHU_QUAN_BIAO_SUB_TIAO_SI+1];
   	if(a!=0)
   	{
   		str2=String.format("%.3f",a);
   		// Three decimals, then trailing zeros are dropped, so 2.000 shows as "2" and 0.500 as
   		// "0.5".
   		str2=new BigDecimal(str2).stripTrailingZeros().toPlainString();
   		gz_str+="10送"+str2+"股";
   		chr_cx=gz_str.length()+chr_cx-2;
   		// hz_cx counts full-width characters: two for each share or cash segment, one for the last
   		// segment.
   		hz_cx+=2;
   	}
   	
   	a=CHU_QUAN[CHU_QUAN_BIAO_SUB_TIAO_SI+2];
   	if(a!=0)
   	{
   		str2=String.format("%.3f",a);
   		str2=new BigDecimal(str2).stripTrailingZeros().toPlainString();
   		gz_str+="10派"+str2+"元";
   		chr_cx=gz_str.length()+chr_cx-2;
   		hz_cx+=2;
   	}
   	
   	a=CHU_QUAN[CHU_QUAN_BIAO_SUB_TIAO_SI+3];
   	if(a!=0)
   	{
   		str2=String.format("%.3f",a);
   		str2=new BigDecimal(str2).stripTrailingZeros().toPlainString();
   		gz_str+="10配"+str2+"股";
   		chr_cx=gz_str.length()+chr_cx-2;
   		hz_cx+=2;
   	}
   		
   	a=CHU_QUAN[CHU_QUAN_BIAO_SUB_TIAO_SI+4];
   	if(a!=0)
   	{
   		str2=String.format("%.3f",a);
   		str2=new BigDecimal(str2).stripTrailingZeros().toPlainString();
   		gz_str+=str2+"元";
   		chr_cx=gz_str.length()+chr_cx-1;
   		hz_cx+=1;
   	}
   	
    int str_leng=chr_cx*hz_w*hz_zb/100;
    str_leng+=hz_w*hz_cx;
   	int hz_x=MOUSE_GZ_x-str_leng/2;
   
   	if(hz_x+str_leng>BOTTOM_R_X)
   			hz_x=BOTTOM_R_X-str_leng;
   
   	int hz_y;
	hz_y=A_BOTTOM;
   	Display_Fill_Rect(canvas, hz_x, hz_y-Y_SFB*1/1000,str_leng,hz_h+Y_SFB*2/1000, 255, 255,255);
   	Display_one_str_new(canvas, hz_h, hz_w, hz_zb,hz_x, hz_y,230,0,0,gz_str);
   }
	    
}


private void Display_Left_ZhiBiao_Min_Max(Canvas canvas){
	
	int hz_h=Get_SF_Val(Y_SFB,K1_Buf,24);
	int hz_w=Get_SF_Val(X_SFB,K1_Buf,25);
	int hz_zb=K1_Buf[26];

	int c1=190,c2=0,c3=0;
	if(K1_Buf[9]==1){
		c1=c2=c3=198;
	}
    int Per_H=(A_BOTTOM-A_TOP-WHOLE_Y_UNIT*2)/4;//每格坐标高度
    // Integer division, so the middle labels step evenly and the gap down to K_MIN absorbs the
    // remainder.
    int Per_Val=(K_MAX-K_MIN)/4;//每格价格值
	
	float f;
	f=((float)K_MAX/100);
	String str=String.format("%.2f", f);
    
    int hz_y=A_TOP+WHOLE_Y_UNIT;
    Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y,c1,c2,c3,str);   	
   
    f=((float)(K_MAX-Per_Val)/100);
	str=String.format("%.2f", f);
    Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y+Per_H,c1,c2,c3,str);   	
    f=((float)(K_MAX-Per_Val*2)/100);
	str=String.format("%.2f", f);
    Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y+Per_H*2,c1,c2,c3,str);   	
    f=((float)(K_MAX-Per_Val*3)/100);
	str=String.format("%.2f", f);
    Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y+Per_H*3,c1,c2,c3,str);   	
    f=((float)K_MIN/100);
	str=String.format("%.2f", f);
	int Bottom_Y=A_BOTTOM-WHOLE_Y_UNIT;
    Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,Bottom_Y,c1,c2,c3,str);   	
    if(ZhiBiao_No==1)//量，
    {
    	str=V_MAX+"";
     	hz_y=B_TOP+WHOLE_Y_UNIT;    
    	Display_one_str_new(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y,c1,c2,c3,str);   	
    	str=V_MAX/2+"";
    	Display_one_str_new(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y+(B_BOTTOM-B_TOP-WHOLE_Y_UNIT)/2,c1,c2,c3,str);   	
    }

if(ZhiBiao_No>=2&&ZhiBiao_No<=ZhiBiao_No_MAX){
	hz_zb=53;
      if(MaxMin_Dot_CX==0)
    	  	str=String.format("%.0f", Left_Max_Val);
      if(MaxMin_Dot_CX==1)
    	  	str=String.format("%.1f", Left_Max_Val);
      if(MaxMin_Dot_CX==2)
    	  	str=String.format("%.2f", Left_Max_Val);
      hz_y=B_TOP+WHOLE_Y_UNIT;
      Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y,c1,c2,c3,str);   	
      if(MaxMin_Dot_CX==0)
    	  	str=String.format("%.0f", Left_Min_Val);
      if(MaxMin_Dot_CX==1)
  	  	str=String.format("%.1f", Left_Min_Val);
      if(MaxMin_Dot_CX==2)
  	  	str=String.format("%.2f", Left_Min_Val);
      hz_y=B_BOTTOM-hz_h;
      Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y,c1,c2,c3,str);   	
      
      if(MaxMin_Dot_CX==0)
    	  	str=String.format("%.0f", (Left_Max_Val+Left_Min_Val)/2);
      if(MaxMin_Dot_CX==1)
      	  	str=String.format("%.1f", (Left_Max_Val+Left_Min_Val)/2);
      if(MaxMin_Dot_CX==2)
          	str=String.format("%.2f", (Left_Max_Val+Left_Min_Val)/2);
        
      hz_y=B_BOTTOM-(B_BOTTOM-B_TOP-WHOLE_Y_UNIT)/2-hz_h/2;
      Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y,c1,c2,c3,str);
    
      // These indicators also get labels at one fifth and four fifths of the range.
      if(ZhiBiao_No==2||ZhiBiao_No==5||ZhiBiao_No==6){
    	  if(MaxMin_Dot_CX==0)
        	  str=String.format("%.0f", Left_Min_Val+(Left_Max_Val-Left_Min_Val)/5);
          if(MaxMin_Dot_CX==1)
        	  str=String.format("%.1f", Left_Min_Val+(Left_Max_Val-Left_Min_Val)/5);
          if(MaxMin_Dot_CX==2)
        	  str=String.format("%.2f", Left_Min_Val+(Left_Max_Val-Left_Min_Val)/5);
          	int Per_y=(B_BOTTOM-B_TOP-WHOLE_Y_UNIT)/5;	
    		 hz_y=B_BOTTOM-Per_y-hz_h; 
    		  Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y,c1,c2,c3,str);

    		  if(MaxMin_Dot_CX==0)
        	  str=String.format("%.0f", Left_Max_Val-(Left_Max_Val-Left_Min_Val)/5);
          if(MaxMin_Dot_CX==1)
        	  str=String.format("%.1f", Left_Max_Val-(Left_Max_Val-Left_Min_Val)/5);
          if(MaxMin_Dot_CX==2)
        	  str=String.format("%.2f", Left_Max_Val-(Left_Max_Val-Left_Min_Val)/5);
			 hz_y=B_TOP+WHOLE_Y_UNIT+Per_y; 
			  Display_one_str_new_I(canvas,hz_h, hz_w, hz_zb, ABC_LEFT,hz_y,c1,c2,c3,str);
    		  
    	  }
      
      }

}
/*年.月.日，按不同的返回值，返回该日是当前的第几周，第几天；或当前的第几月
 * */
private void Get_Week_NUM_and_VAL(int  HEX_DATE){
	
    int TOTAL_DAY_CX;     //两个日期相差的总天数

    int YEAR_VAL,MONTH_VAL,DAY_VAL;
    // HEX_DATE is a YYYYMMDD integer. Example: 20240315 gives 14600 + 9 leap days + 60 + 15 =
    // 14684 days, so WEEK_NUM is 2097 and WEEK_VAL is 5.
    YEAR_VAL=HEX_DATE/10000;
    MONTH_VAL=(HEX_DATE%10000)/100;
    DAY_VAL=(HEX_DATE%10000)%100;

    WEEK_NUM=0;WEEK_VAL=0;
    if(Is_Day_Week_Month==3)//计算月
    {
    	WEEK_NUM=(YEAR_VAL-1984)*12+MONTH_VAL;
        WEEK_VAL=DAY_VAL;
        return;
    }
    	  //需要计算两个日期间的总天数
        TOTAL_DAY_CX=(YEAR_VAL-1984)*365;
        TOTAL_DAY_CX=TOTAL_DAY_CX+(YEAR_VAL-1984-1)/4;     //润年

      
        // This writes the shared MONTH_TAB, so its February entry follows the last year passed in.
        if(YEAR_VAL%4==0)
        	MONTH_TAB[1]=29;
        else
        	MONTH_TAB[1]=28;
        int temp=0;
        for(int i=0;i<MONTH_VAL-1;i++)
        	temp=temp+MONTH_TAB[i];
        TOTAL_DAY_CX=TOTAL_DAY_CX+temp+DAY_VAL;

        WEEK_NUM=TOTAL_DAY_CX/7;
        WEEK_VAL=TOTAL_DAY_CX%7;
       
   
}
//nbit从1开始计数
private boolean  If_Bit_n_is_1(int number,int nbit)
{
	int b=number;  
	int c;  
	
	// nbit 1 tests the lowest bit. Java keeps only the low five bits of the shift count, so nbit
	// 33 tests bit 1 again.
	c=1<<(nbit-1);     

	if((b&c)!=0) 
		return true;
	else  
		return false;
}

}
