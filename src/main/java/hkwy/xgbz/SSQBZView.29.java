package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

/*
 * View that draws stock K-line charts.
 */
@SuppressWarnings("unused")
public class SSQBZView extends View
{
	public int X_SFB=0;//分辨率宽高倍系数
	public int Y_SFB=0;

	int K_Stock_Code;
	int Big_Pan_Yes;
	int RECODE_LENG_UNIT;
	int HEAD_LENG_UNIT,WHOLE_Y_UNIT;

	int END_VIEW_DAY;
	int END_VIEW_SI;
	int LEFT_FIRST_SI;
	int K_VIEW_HAVE_DAY_CX;

	int J_HEX_DATE;  // 日期
	int J_HEX_KP;    // 开盘
	int J_HEX_H;     // 最高 HIGH
	int J_HEX_L;     // 最低
	int J_HEX_SP;    // 收盘
	int J_HEX_SUM;   // 成交额
	int J_HEX_VOL;   // 成交量
	

	/**
	 * Si counts 4-byte words, not bytes: Si=3 reads bytes 12 to 15. Every record offset in this
	 * class (HEAD_LENG_UNIT, RECODE_LENG_UNIT, VIEW_SI) is in these words.
	 */
	private int Get_Buf_Int(byte[] Buf,int Si)
	{
        int temp_val;
    	temp_val= (int)Get_4byte_from_Bufer(Buf,(Si)*4);
    	return temp_val;
	}
	private void Anniu_3D_from_6int_Buf(Canvas canvas,int x,int y,int []Buf,int si_6int,int add_click_area,
    			int hd_h,int hd_w,int hd_zb,
    			int c1,int c2,int c3, String str)//由Buf(x,y,w,h,eq_w)
	{
		int x_sfb,y_sfb;
		int[] temp_buf = new int[7];

		// Scale comes from X1_Buf first, then X_SFB/Y_SFB, and falls back to 1000 so it is never
		// zero. At 1000, terms like x_sfb*2/1000 come out as 2.
		x_sfb=X1_Buf[0]; y_sfb=X1_Buf[1];
		if(x_sfb==0) x_sfb=X_SFB;
		if(x_sfb==0) x_sfb=1000;

		if(y_sfb==0) y_sfb=Y_SFB;
		if(y_sfb==0) y_sfb=1000;

	    temp_buf[0]=1;  temp_buf[1]=add_click_area;

	    int an1_vx,an1_vy,an1_x,an1_y;
	    int an1_L,an1_W;

	    an1_vx=Get_SF_Val(x_sfb,Buf,si_6int);
	    an1_vy=Get_SF_Val(y_sfb,Buf,si_6int+1);
	    an1_x=x+an1_vx;
	    an1_y=y+an1_vy;

	    // This writes into the caller's Buf. The click area uses these unscaled sums, not the
	    // scaled an1_x/an1_y.
	    Buf[si_6int+2]=Buf[2]+Buf[si_6int];
	    Buf[si_6int+3]=Buf[3]+Buf[si_6int+1];

	    an1_L=Get_SF_Val(x_sfb,Buf,si_6int+4);
	    an1_W=Get_SF_Val(y_sfb,Buf,si_6int+5);

	    // shadow, then the white button face
	    Display_Fill_RoundRect( canvas, an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,
	    	     an1_L+x_sfb*2/1000,an1_W+y_sfb*2/1000,x_sfb*6/1000,120,120,120);

	    Display_Fill_RoundRect( canvas, an1_x,an1_y,an1_L,an1_W,x_sfb*6/1000,255,255,255);

	    int anzt_x1,anzt_y1;
	    // This centres the text by giving every character hd_w. With L=200, x=0, 4 chars and
	    // hd_w=20, the text starts at 100-40=60.
	    anzt_x1=an1_L/2+an1_x-str.length()*hd_w/2;
	    anzt_y1=an1_W/2+an1_y- hd_h/2;
	    // The passed colours are ignored, so the label is always black.
	    c1=0;  c2=0;  c3=0;

	    Display_one_str_new(canvas, hd_h,hd_w,hd_zb,anzt_x1+x_sfb*2/1000,anzt_y1, c1,c2,c3, str);

	    temp_buf[2]=Buf[si_6int+2];
	    temp_buf[3]=Buf[si_6int+3];
	    temp_buf[4]=Buf[si_6int+4];
	    temp_buf[5]=Buf[si_6int+5];

	    Display_Add_Click_Area( canvas,temp_buf );
	}

	private void Display_RW_SD_Err(Canvas canvas,int x1,int y1)
	{
	    Display_one_str_new( canvas, Y_SFB*19/1000,X_SFB*20/1000,60,X_SFB*x1/1000,Y_SFB*y1/1000,
	    		0,0,0,"r="+Read_SD_Err_cx);
	    Display_one_str_new( canvas, Y_SFB*19/1000,X_SFB*20/1000,60,X_SFB*x1/1000+X_SFB*80/1000,Y_SFB*y1/1000,
	    		0,0,0,"w="+Write_SD_Err_cx);
	    Display_one_str_new( canvas, Y_SFB*19/1000,X_SFB*20/1000,60,X_SFB*x1/1000+X_SFB*160/1000,Y_SFB*y1/1000,
	    		0,0,0,"o="+Down_Over_cx);
	}

	// Finds the first record with a non-negative date and counts the records up to it
	private void GET_VIEW_DS_SI()
	{
	    int temp_si;
	    int temp_ax=0;
	    int i=END_VIEW_DAY;

	    temp_si=HEAD_LENG_UNIT;
	    // Records whose first word is negative are skipped. The scan stops at the first zero or
	    // positive one.
	    while (temp_si<END_VIEW_SI)
		{
		  if (Is_Day_Week_Month==1)
		   { temp_ax=Get_Buf_Int(K_Stock_Bufer,temp_si + 0); }
		  if (Is_Day_Week_Month==2)
		    {  temp_ax =Week_K_Area[(temp_si) + 0]; }
		  if (Is_Day_Week_Month==3)
		    {  temp_ax =Month_K_Area[(temp_si) + 0]; }
		  if(temp_ax==0 || temp_ax>0) break;
		  temp_si += RECODE_LENG_UNIT;
		}

	    int VIEW_SI;
	    VIEW_SI=temp_si;
	    // A zero-date record is counted as well, but the end is capped at END_VIEW_SI. With
	    // HEAD=2, RECODE=7 and a zero at 9, VIEW_SI=16 and the count is 2.
	    if(temp_ax==0)
	    {
	       VIEW_SI += RECODE_LENG_UNIT;
	       if(VIEW_SI>END_VIEW_SI) {VIEW_SI=END_VIEW_SI;}
	    }

		K_VIEW_HAVE_DAY_CX=(VIEW_SI-HEAD_LENG_UNIT)/RECODE_LENG_UNIT;
	}

	int K_SUN_COLOR_1,K_SUN_COLOR_2, K_SUN_COLOR_3;
	int K_MOON_COLOR_1,K_MOON_COLOR_2,K_MOON_COLOR_3;
	int K_DOWN,K_UP, K_HIGH, K_V_Y0, K_V_HIGH;
	
	byte[] K_WIDTH_TAB;
	int K_NUM_WIDTH_NO_MAX;
	int K_NUM_WIDTH_NO;
	int K_NUMBER;
	int K_WIDTH, K_MIDDLE, K_SUN_SIGN;
	int K_X0,K_Y0,K_MAX,K_MIN,V_MAX;

	int X1_Buf[ ];

	int Read_SD_Err_cx;
	int Write_SD_Err_cx;
	int Down_Over_cx;
	int Is_Day_Week_Month;
	int ZhiBiao_No;

	byte[] K_Stock_Bufer;

	int[] Week_K_Area;

	int[] Month_K_Area;

	int A_TOP,A_BOTTOM;

	private void GET_K_NUM_WIDTH()
	{
		int temp_1;
		// The table holds (width, middle) pairs. An index above the max keeps the previous width.
		if(K_NUM_WIDTH_NO<=K_NUM_WIDTH_NO_MAX)
		{
			temp_1 = K_NUM_WIDTH_NO<<1;
			K_WIDTH   =K_WIDTH_TAB [temp_1 +0];
			K_MIDDLE  =K_WIDTH_TAB [temp_1 +1];
		}
	}

	private void GET_K_LEFT_FIRST_DAY_DS_SI()
	{
		// This starts K_NUMBER records before the end. With fewer records it starts at the first
		// one: END=702, RECODE=7, K_NUMBER=100 gives 2.
		if (END_VIEW_SI >= HEAD_LENG_UNIT + RECODE_LENG_UNIT * K_NUMBER )
		{LEFT_FIRST_SI = END_VIEW_SI - RECODE_LENG_UNIT * K_NUMBER;}
		else{ LEFT_FIRST_SI = HEAD_LENG_UNIT;}
	}

	private void GET_K_MAX_MIN_V_MAX()
	{
	    int temp_si,i;
	    int temp_ax,temp_bx,temp_dx;

	    temp_si=LEFT_FIRST_SI;
	    temp_ax=0;      //temp_ax = MAX
	    temp_bx=0x6FFFFFFF;  //temp_bx = MIN
	    temp_dx=0;      //temp_dx = V_MAX

	    for (i=0;i<K_NUMBER;i++)
	    {
	    	RECODE_TO_J_HEX(K_Stock_Bufer,temp_si);

		if(temp_ax < J_HEX_H )   temp_ax=J_HEX_H;
		// Zero lows are ignored so empty records don't pull the minimum to 0. If every low is
		// zero, K_MIN stays 0x6FFFFFFF.
		if(temp_bx > J_HEX_L && J_HEX_L!=0)    temp_bx=J_HEX_L;
		if(temp_dx < J_HEX_VOL )  temp_dx=J_HEX_VOL;

		temp_si += RECODE_LENG_UNIT;
	    }

	    K_MAX=temp_ax;     //K_MAX = MAX
	    K_MIN=temp_bx;     //K_MIN = MIN
	    V_MAX=temp_dx;
	}

	// Scales a price difference to the chart height
	private int K_J_RAT(int k_jg)
	{
	    int temp;

	    // The usable height leaves a WHOLE_Y_UNIT margin top and bottom. The multiply comes before
	    // the divide to keep int precision: height 360, k_jg 50, range 200 gives 90. An empty or
	    // inverted range gives 0 instead of dividing by zero.
	    temp = A_BOTTOM-A_TOP - WHOLE_Y_UNIT*2;
	    temp *= k_jg;
	    if(K_MAX <= K_MIN)
	    {
	      temp = 0;
	    }
	    else
	    {
			temp /= K_MAX - K_MIN;
	    }
	    return temp;
	}

	private void RECODE_TO_J_HEX(byte[] bufer,int VIEW_SI)
	{
	    long temp1, temp2;

	    if(Big_Pan_Yes == 0 && Is_Day_Week_Month==1)
	   {
	   	  J_HEX_DATE=Get_Buf_Int(bufer,VIEW_SI + 0);

	      // high and open packed as two 16-bit values
	      temp2= Get_4byte_from_Bufer(bufer,(VIEW_SI+1)*4);
	      temp1 = temp2;
	      J_HEX_H= (int)(temp1 >> 16);
	      J_HEX_KP=(int)(temp2 & 0xffff);

	      // close and low packed as two 16-bit values
	      temp2= Get_4byte_from_Bufer(bufer,(VIEW_SI+2)*4);
	      temp1 = temp2;
	      J_HEX_SP= (int)(temp1 >> 16);
	      J_HEX_L=(int)(temp2 & 0xffff);

	      J_HEX_SUM= Get_Buf_Int(bufer,VIEW_SI+3);
		  J_HEX_VOL= Get_Buf_Int(bufer,VIEW_SI+4);

		   // 600519 after 20171109: restore prices that overflowed 16 bits
		   if(K_Stock_Code == 600519 && J_HEX_DATE>20171109)
		   {
                   if(J_HEX_H<49448)   J_HEX_H += 65536;
                   if(J_HEX_KP<49448)J_HEX_KP += 65536;
                   if(J_HEX_L<49448)   J_HEX_L += 65536;
                   if(J_HEX_SP<49448) J_HEX_SP += 65536;
		   }

		  if(K_Stock_Code == 2326 && J_HEX_DATE==20190927)
			  J_HEX_H = J_HEX_H;

          // The adjustment runs after the 16-bit restore, so it sees full prices.
          J_HEX_H =   Get_Fu_Quan_val(J_HEX_H,J_HEX_DATE);
          J_HEX_KP = Get_Fu_Quan_val(J_HEX_KP,J_HEX_DATE);
          J_HEX_L =   Get_Fu_Quan_val(J_HEX_L,J_HEX_DATE);
          J_HEX_SP = Get_Fu_Quan_val(J_HEX_SP,J_HEX_DATE);
      }
	  else
	  {
		    if(Is_Day_Week_Month==1)
		    {
		    	J_HEX_DATE=Get_Buf_Int(bufer,VIEW_SI + 0);
	  		J_HEX_KP=Get_Buf_Int(bufer,VIEW_SI + 1);
	  		J_HEX_H=Get_Buf_Int(bufer,VIEW_SI + 2);
	  		J_HEX_L=Get_Buf_Int(bufer,VIEW_SI + 3);
	  		J_HEX_SP=Get_Buf_Int(bufer,VIEW_SI + 4);
	  		J_HEX_SUM=Get_Buf_Int(bufer,VIEW_SI + 5);
	        if(Big_Pan_Yes == 0)
	        {J_HEX_VOL=Get_Buf_Int(bufer,VIEW_SI + 6);}
	  		else  {
	  			// Index volume is shown in units of 10000, rounded half up: 125000 gives 13 and
	  			// 123456 gives 12.
	  			J_HEX_VOL=Get_Buf_Int(bufer,VIEW_SI+6)/10000;
	  		if ((Get_Buf_Int(bufer,VIEW_SI+6) % 10000 )>=5000) J_HEX_VOL++;
	  		}
		    }
		    if(Is_Day_Week_Month==2)
		    {
		    	J_HEX_DATE=Week_K_Area[VIEW_SI + 0];
	  		J_HEX_KP=Week_K_Area[VIEW_SI + 1];
	  		J_HEX_H=Week_K_Area[VIEW_SI + 2];
	  		J_HEX_L=Week_K_Area[VIEW_SI + 3];
	  		J_HEX_SP=Week_K_Area[VIEW_SI + 4];
	  		J_HEX_SUM=Week_K_Area[VIEW_SI + 5];
	  		 if(Big_Pan_Yes == 0)  {J_HEX_VOL=Week_K_Area[VIEW_SI + 6];}
	  		 else   {  J_HEX_VOL=Week_K_Area[VIEW_SI + 6]/10000;
	  			   if (( Week_K_Area[VIEW_SI + 6] % 10000)>=5000) J_HEX_VOL++;
	  		}

		    }
		    if(Is_Day_Week_Month==3)
		    {   
		    	J_HEX_DATE=Month_K_Area[VIEW_SI + 0];
	        J_HEX_KP=Month_K_Area[VIEW_SI + 1];
	  		J_HEX_H=Month_K_Area[VIEW_SI + 2];
	  		J_HEX_L=Month_K_Area[VIEW_SI + 3];
	  		J_HEX_SP=Month_K_Area[VIEW_SI + 4];
	  		J_HEX_SUM=Month_K_Area[VIEW_SI + 5];
	  		 if(Big_Pan_Yes == 0)  {J_HEX_VOL=Month_K_Area[VIEW_SI + 6];}
	  		 else   {  J_HEX_VOL=Month_K_Area[VIEW_SI + 6]/10000;
	  			     if (( Month_K_Area[VIEW_SI + 6] % 10000)>=5000) J_HEX_VOL++;
	  		 }
		    }
	  }
	}

	private void K_SUN_MOON(Canvas canvas)
	{
	    int reg_x1,reg_x2,reg_x3,temp_1;

	    if(K_SUN_SIGN== 1)
	    {
	    	reg_x1 = K_SUN_COLOR_1;
	    	reg_x2 = K_SUN_COLOR_2;
	    	reg_x3=  K_SUN_COLOR_3;
	    } else
		{
	    	reg_x1 = K_MOON_COLOR_1;
	        reg_x2 = K_MOON_COLOR_2;
	        reg_x3=  K_MOON_COLOR_3;
	    }

	    // Canvas y grows downward, so K_Y0-K_HIGH is the body top. The lower wick hangs from K_Y0
	    // and the upper one rises from the body top.
	    MyLine( canvas,K_X0,K_Y0,K_X0,K_Y0 + K_DOWN, X_SFB*1/1000,reg_x1,reg_x2,reg_x3);
	    MyLine( canvas,K_X0,K_Y0 - K_HIGH,K_X0,K_Y0 - K_HIGH - K_UP,X_SFB*1/1000,reg_x1,reg_x2,reg_x3);

	    if(K_WIDTH ==1 )
	    {
	       MyLine( canvas,K_X0,K_Y0 - K_HIGH,K_X0,K_Y0,X_SFB*1/1000,reg_x1,reg_x2,reg_x3);

	       if(ZhiBiao_No== 1)
		   {
		      MyLine(canvas, K_X0,K_V_Y0,K_X0,K_V_Y0 - K_V_HIGH,X_SFB*1/1000,reg_x1,reg_x2,reg_x3);
		   }

	       // A flat candle still gets a 1-pixel mark.
	       if(K_DOWN + K_HIGH + K_UP == 0)
	      MyLine( canvas,K_X0,K_Y0,K_X0,K_Y0 -1,X_SFB*1/1000,reg_x1,reg_x2,reg_x3);
	    }
	    else
	    {
	    	// This changes the field itself, so a flat body stays 1 pixel tall.
	    	if(K_HIGH==0) K_HIGH=1;
	    	// The body is centred on K_X0: K_X0=100 and width 7 start it at 97.
	    	temp_1=K_X0 - K_WIDTH/2;
	    	int i=temp_1 + K_WIDTH;

	    	Display_Fill_Rect( canvas,temp_1,K_Y0 - K_HIGH,
	                   temp_1 + K_WIDTH- temp_1,K_HIGH,reg_x1,reg_x2,reg_x3);

	    	if(ZhiBiao_No== 1)
		   {
	    	Display_Fill_Rect( canvas,temp_1,K_V_Y0 - K_V_HIGH,
	                   temp_1 + K_WIDTH- temp_1,K_V_HIGH,reg_x1,reg_x2,reg_x3);
		   }
	    }
	}

}
