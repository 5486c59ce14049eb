package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

/*
 * Drawing routines for the timer display and the confirm/cancel dialog,
 * including the click areas of the dialog buttons.
 */
public class SSQBZView extends View
{
    public int		Screen_X_Max, Screen_Y_Max;
    public int		X_SFB, Y_SFB;
    public int		TS_Type;

	String 		TS_str1,TS_str1_1,TS_str1_2,TS_str1_3;
    int[]	X1_Buf;
	
	private void Display_Timer(Canvas canvas, int[]Buf)
	{
		int tmp1, num_w, num_h, num_zb, number_x, number_y, num_c1, num_c2, num_c3;
		int x_sfb,y_sfb,x1,y1,L,W,r,c1,c2,c3,hour,minune,second,vx,vy;
		// This overwrites the caller's Buf[18] and Buf[19] with the current factors.
		Buf[18]=X1_Buf[0];Buf[19]=X1_Buf[1];
		x_sfb=Buf[18];y_sfb=Buf[19];
		// A zero factor falls back to X_SFB and then to 1000, so it is never zero in later uses.
		if(x_sfb==0)x_sfb=X_SFB;
		if(x_sfb==0)x_sfb=1000;
		if(y_sfb==0)y_sfb=Y_SFB;
		if(y_sfb==0)y_sfb=1000;
		x1=Get_SF_Val(x_sfb, Buf, 0);
		y1=Get_SF_Val(y_sfb, Buf, 1);
		L=Get_SF_Val(x_sfb, Buf, 2);
		W=Get_SF_Val(y_sfb, Buf, 3);
		c1=Buf[4];c2=Buf[5];c3=Buf[6];
		r=6;
		Display_Fill_RoundRect(canvas,x1,y1,L,W,r,c1,c2,c3);
		hour = Buf[7];minune = Buf[8];second = Buf[9];
 		vx=Get_SF_Val( x_sfb, Buf, 10);
  		vy=Get_SF_Val( y_sfb, Buf, 11);
 		num_h=Get_SF_Val( y_sfb, Buf, 12);
		num_w=Get_SF_Val(x_sfb, Buf, 13);
		num_zb=Buf[14];
		num_c1=Buf[15];num_c2=Buf[16];num_c3=Buf[17];
        // Builds "HH MM SS" with spaces where the colons go. For 9:05:30 this gives "09 05 30".
        // The colons are drawn apart at the offsets of characters 2 and 5, which assumes two-digit
        // fields.
        String str = hour + " ";
        if (hour < 10)str = "0" + str;
		if(minune < 10) str += "0"+ minune + " ";
		else str += minune + " ";
		if(second < 10) str += "0"+ second;
		else str += second;
        
		// offsets of 4000 and above mean "centered", with 5000 as the zero point for a vertical shift
		if((vx<4000))number_x=x1+vx;
		else  number_x=x1+L/2-str.length()*num_w*num_zb/100/2;
		if((vy<4000))number_y=y1+vy;
		else 
		{
			if(vy>=5000) tmp1=vy-5000;
			else tmp1=-(5000-vy);
			// The shift from 5000 is scaled like the sizes. vy 5020 with y_sfb 1500 moves the text
			// down 30, and vy 4980 moves it up 30.
			tmp1=tmp1*y_sfb/1000;
			number_y=y1+W/2-num_h/2+tmp1;
		}
		Display_one_str_new(canvas, num_h, num_w, num_zb, number_x, number_y, num_c1, num_c2, num_c3, str);
		Display_one_str_new(canvas, num_h, num_w, num_zb, number_x+2*num_w+num_w/3, number_y, num_c1, num_c2, num_c3, ":");
		Display_one_str_new(canvas, num_h, num_w, num_zb, number_x+5*num_w+num_w/3, number_y, num_c1, num_c2, num_c3, ":");
	}
	
	
	private void Y_or_N_TS_KT_SF(Canvas canvas, int[]Buf)
    {
        int x1, y1, L, W, r, c1, c2, c3, width, High1, c1_bt, c2_bt, c3_bt, c1_nr, c2_nr, c3_nr, c1_db, c2_db, c3_db, High2, c1_an, c2_an, c3_an, c1_anzt, c2_anzt, c3_anzt, High3, hd_h, hd_w, hx_h, hx_w, hx_zb, hd_zb,bthz_x1, bthz_y1, anzt_x1, anzt_y1, an1_L, an1_W, an1_x, an1_y, hz_vx, per_han_cx, str_leng, han_cx, hx_h1,hx_w1,hx_zb1,hz_vy,hz_x,hz_y;
        // This overwrites the caller's Buf[0] and Buf[1] with the current factors.
        Buf[0]=X1_Buf[0];Buf[1]=X1_Buf[1];
        int x_sfb=X1_Buf[0];
        int y_sfb=X1_Buf[1];
		if(x_sfb==0)x_sfb=X_SFB;
		if(x_sfb==0)x_sfb=1000;
		if(y_sfb==0)y_sfb=Y_SFB;
		if(y_sfb==0)y_sfb=1000;
		x1=Get_SF_Val( x_sfb, Buf, 2);
		y1=Get_SF_Val( y_sfb, Buf, 3);
		L=Get_SF_Val( x_sfb, Buf, 4);
		W=Get_SF_Val( y_sfb, Buf, 5);
	
		// A position of 0 or above 4000, tested after scaling, centres the dialog. The vertical
		// centre is raised by 40.
		if(x1==0||x1>4000)x1=Screen_X_Max/2-L/2;
		if(y1==0||y1>4000)y1=Screen_Y_Max/2-W/2-40;
		r=x_sfb*7/1000;
		c1=Buf[23];c2=Buf[24];c3=Buf[25];
		Display_Fill_RoundRect(canvas,x1,y1,L,W,r,c1,c2,c3);
		
		width=Get_SF_Val( x_sfb, Buf, 6);
		High1=Get_SF_Val( y_sfb, Buf, 7);
		c1_bt=Buf[26];c2_bt=Buf[27];c3_bt=Buf[28];
		Display_Fill_RoundRect(canvas,x1+width,y1+width,L-width*2,High1,r,c1_bt,c2_bt,c3_bt);
		c1_nr=Buf[29];c2_nr=Buf[30];c3_nr=Buf[31];
		High2=Get_SF_Val( y_sfb, Buf, 8);
		High3=W-High1-High2;
		c1_db=Buf[32];c2_db=Buf[33];c3_db=Buf[34];
		Display_Fill_RoundRect(canvas,x1+width,y1+High1+High2,L-width*2,High3-width,r,c1_db,c2_db,c3_db);
		// Drawn after the footer on purpose: the extra r of height covers the footer's rounded top
		// corners so the body joins it square.
		Display_Fill_Rect(canvas,x1+width,y1+High1,L-width*2,High2+r,c1_nr,c2_nr,c3_nr);
		
		hd_h=Get_SF_Val( y_sfb, Buf, 17);
		hd_w=Get_SF_Val( x_sfb, Buf, 18);
		hd_zb=Buf[19];
		bthz_x1=x1+L/2-hd_w*3/2;
		bthz_y1=y1+High1/2-hd_h/2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 255, 255, 255, "\u63d0\u3000\u793a");
		
		c1_an=Buf[35];c2_an=Buf[36];c3_an=Buf[37];
		hx_h=Get_SF_Val( y_sfb, Buf, 20);
		hx_w=Get_SF_Val( x_sfb, Buf, 21);
		hx_zb=Buf[22];
		c1_anzt=Buf[38];c2_anzt=Buf[39];c3_anzt=Buf[40];

		int []temp_buf = new int[7];
		temp_buf[0] =1;temp_buf[1]=Buf[45];
		if(TS_Type == 1 || TS_Type == 12 || TS_Type==13)
		{
			an1_L=Get_SF_Val(x_sfb, Buf, 11);
			an1_W=Get_SF_Val(y_sfb, Buf, 12);
			an1_x=x1+L/2-an1_L/2;
			an1_y=y1+High1+High2+r+(W-High1-High2-r-width)/2-an1_W/2-1;
			
			int temp_an1_x=an1_x*1000/x_sfb;
			int temp_an1_y=an1_y*1000/y_sfb;
			Buf[9]=temp_an1_x;Buf[10]= temp_an1_y;
			
			// A grey shadow is drawn first, one unit lower and right and two units larger, so the
			// button face covers all but its edge.
			Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,
					an1_W+y_sfb*2/1000,x_sfb*7/1000,120,120,120);
			Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*7/1000,c1_an,c2_an,c3_an);
			// This label is offset by a full hx_w, while the single-character labels below use
			// hx_w/2.
			anzt_x1=an1_x+an1_L/2-hx_w;
			anzt_y1=an1_y+an1_W/2-hx_h/2;
			Display_one_str_new(canvas, hx_h, hx_w, hx_zb, anzt_x1, anzt_y1, c1_anzt, c2_anzt, c3_anzt, "确定");
   
			temp_buf[2] =Buf[2+7];temp_buf[3] =Buf[2+8];temp_buf[4] =Buf[2+9];temp_buf[5] =Buf[2+10];
			Display_Add_Click_Area(canvas, temp_buf);

		}
		if(TS_Type == 2 || TS_Type == 3 || TS_Type== 4)
		{
			an1_L=Get_SF_Val(x_sfb, Buf, 11);
			an1_W=Get_SF_Val(y_sfb, Buf, 12);
			an1_x=x1+width+(L-width*2)/4-an1_L/2;
			an1_y=y1+High1+High2+r+(W-High1-High2-r-width)/2-an1_W/2-1;
			
			int temp_an1_x=an1_x*1000/x_sfb;
			int temp_an1_y=an1_y*1000/y_sfb;
			Buf[9]=temp_an1_x;Buf[10]= temp_an1_y;
			
			Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,
					an1_W+y_sfb*2/1000,x_sfb*7/1000,120,120,120);
			Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*7/1000,c1_an,c2_an,c3_an);
			anzt_x1=an1_x+an1_L/2-hx_w/2;
			anzt_y1=an1_y+an1_W/2-hx_h/2;
			Display_one_str_new(canvas, hx_h, hx_w, hx_zb, anzt_x1, anzt_y1, c1_anzt, c2_anzt, c3_anzt, "是");
            
            temp_buf[2] =Buf[2+7];temp_buf[3] =Buf[2+8];temp_buf[4] =Buf[2+9];temp_buf[5] =Buf[2+10];
			Display_Add_Click_Area(canvas, temp_buf);
            
            
			an1_L=Get_SF_Val( x_sfb, Buf, 15);
			an1_W=Get_SF_Val( y_sfb, Buf, 16);
			an1_x=x1+width+(L-width*2)*3/4-an1_L/2;
			an1_y=y1+High1+High2+r+(W-High1-High2-r-width)/2-an1_W/2-1;
			
			temp_an1_x=an1_x*1000/x_sfb;
			temp_an1_y=an1_y*1000/y_sfb;
			Buf[13]=temp_an1_x;Buf[14]= temp_an1_y;
			
			Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,
					an1_W+y_sfb*2/1000,x_sfb*7/1000,120,120,120);
			Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*7/1000,c1_an,c2_an,c3_an);
			anzt_x1=an1_x+an1_L/2-hx_w/2;
			anzt_y1=an1_y+an1_W/2-hx_h/2;
			Display_one_str_new(canvas, hx_h, hx_w, hx_zb, anzt_x1, anzt_y1, c1_anzt, c2_anzt, c3_anzt, "否");
            
            temp_buf[2] =Buf[2+11];temp_buf[3] =Buf[2+12];temp_buf[4] =Buf[2+13];temp_buf[5] =Buf[2+14];
			Display_Add_Click_Area(canvas, temp_buf);
		}
		if(TS_Type != 12 && TS_Type != 13)
		{
			hz_vx=Get_SF_Val( x_sfb, Buf, 43);
			hz_vy=Get_SF_Val( y_sfb, Buf, 44);
			// This is the number of characters per line. With L 600, hz_vx 30 and hd_w 30 it gives
			// 18, so 25 characters take two lines. Text beyond three lines all goes on the third.
			per_han_cx=(L-hz_vx*2)/hd_w;
			str_leng=TS_str1.length();
			han_cx = 0;
			if( str_leng<=per_han_cx ) han_cx = 1;
			if( str_leng>per_han_cx && str_leng<=per_han_cx*2 ) han_cx = 2;
			if( str_leng>per_han_cx*2 ) han_cx = 3;
			// Type 3 always uses two lines: a fixed prompt, then the file name.
			if( TS_Type==3 ) han_cx = 2;
	
			if( han_cx == 1 )
			{
				hz_x=x1+L/2-str_leng*hd_w/2;
				hz_y=y1+High1+(High2+r)/2-hd_h/2;
				Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 255, 255, 255, TS_str1);
			}
			if( han_cx == 2 )
			{
				hz_x=x1+hz_vx;
				int Dis_y = (High2+r-hz_vy*2)/2;
				hz_y=y1+High1+hz_vy+Dis_y*0+Dis_y/2-hd_h/2;
				String temp_str="";
				if (TS_Type != 3)
				{
					temp_str=TS_str1.substring(0, per_han_cx);
					Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y , 255, 255, 255, temp_str);
					temp_str=TS_str1.substring(per_han_cx, str_leng);
					Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y+Dis_y , 255, 255, 255, temp_str);
				}
				else
				{
					Display_one_str_new(canvas, hd_h-y_sfb*1/1000, hd_w-x_sfb*1/1000, hd_zb, hz_x, hz_y , 255, 255, 255, "是否删除下列文件:");
					// show the file name without its extension
					int dot = TS_str1.lastIndexOf('.');
					// A name whose only dot is at index 0 is shown whole.
					if (dot >= 1)
						temp_str = TS_str1.substring(0, dot);
					else
						temp_str = TS_str1;
					Display_one_str_new(canvas, hd_h-y_sfb*1/1000, hd_w-x_sfb*1/1000, 60, hz_x, hz_y+Dis_y , 255, 255, 255, temp_str);
				}
			}
			if( han_cx == 3 )
			{
				hz_x=x1+hz_vx;
				int Dis_y = (High2+r-hz_vy*2)/3;
				hz_y=y1+High1+hz_vy+Dis_y*0+Dis_y/2-hd_h/2;
				String temp_str="";
				temp_str=TS_str1.substring(0, per_han_cx);
				Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y , 255, 255, 255, temp_str);
				temp_str=TS_str1.substring(per_han_cx, per_han_cx*2);
				Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y+Dis_y , 255, 255, 255, temp_str);
				temp_str=TS_str1.substring(per_han_cx*2, str_leng);
				Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y+Dis_y*2 , 255, 255, 255, temp_str);
			}
		}
		else 
      {
			// These use the X_SFB and Y_SFB fields directly, not the per-dialog factors.
			hx_h1=(int)Y_SFB*23/1000;hx_w1=(int)X_SFB*24/1000;hx_zb1=55;
			hz_vx=Get_SF_Val(x_sfb, Buf, 43)-X_SFB*4/1000;
			hz_vy=Get_SF_Val(y_sfb, Buf, 44)-Y_SFB*3/1000;
			hz_x=x1+hz_vx;
			if(TS_Type == 12)
			{
				hz_vy+=Y_SFB*8/1000;
				int Dis_y = (High2+r-hz_vy*2)/2;
				hz_y=y1+High1+hz_vy+Dis_y*0+Dis_y/2-hd_h/2;
				Display_one_str_new_I(canvas, hx_h1, hx_w1, hx_zb1, hz_x, hz_y	 , 255, 255, 255, TS_str1_1);
				Display_one_str_new_I(canvas, hx_h1, hx_w1, 66, hz_x, hz_y+Dis_y , 255, 255, 255, TS_str1_2);
			}
			if(TS_Type == 13)
			{
				int Dis_y = (High2+r-hz_vy*2)/3;
				hz_y=y1+High1+hz_vy+Dis_y*0+Dis_y/2-hd_h/2;
				Display_one_str_new_I(canvas, hx_h1, hx_w1, hx_zb1, hz_x, hz_y	 , 255, 255, 255, TS_str1_1);
  				Display_one_str_new(canvas, hx_h1, hx_w1, hx_zb1, hz_x, hz_y+Dis_y , 255, 255, 255, TS_str1_2);
  				Display_one_str_new(canvas, hx_h1, hx_w1, hx_zb1, hz_x, hz_y+Dis_y*2 , 255, 255, 255, TS_str1_3);
  			}
       }
 		// The stored dialog position is cleared on every path after drawing.
 		Buf[2]=0;   Buf[3]=0;    
     }
}
