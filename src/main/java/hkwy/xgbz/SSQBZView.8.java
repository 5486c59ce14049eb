package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View
{
	int[] X1_Buf,B3_Buf,C2_Buf,C3_Buf,I3_Buf;	
    byte[] Get_Key_Buf,ZC_Input_Buf;
    public int X_SFB,Y_SFB,Select_FWQ_No,ZC_Proc_Val;
    String jqm;
		
	//绘制登录窗口
	private void Login_Window_SF(Canvas canvas,int[] Buf)
	{
		int i1,i2,n1;
		// Scale falls back from X1_Buf to the field and then to 1000. It must not end up zero,
		// because the click-area math below divides by x_sfb and y_sfb.
		int x_sfb=X1_Buf[0],y_sfb=X1_Buf[1];
		if( x_sfb==0 )
			x_sfb=X_SFB;
		if( x_sfb==0 )
			x_sfb=1000;
		if( y_sfb==0 )
			y_sfb=Y_SFB;
		if( y_sfb==0 )
			y_sfb=1000;

		int x=Get_SF_Val(x_sfb,Buf,2),y=Get_SF_Val(y_sfb,Buf,3);
		int L=Get_SF_Val(x_sfb,Buf,4),W=Get_SF_Val(y_sfb,Buf,5);
		int c1=Set_color_By_Val(B3_Buf[1],1), c2=Set_color_By_Val(B3_Buf[1],2), c3=Set_color_By_Val(B3_Buf[1],3);
		int width=Get_SF_Val(x_sfb,Buf,9),High1=Get_SF_Val(y_sfb,Buf,10);
		int c1_bt=Set_color_By_Val(B3_Buf[2],1), c2_bt=Set_color_By_Val(B3_Buf[2],2), c3_bt=Set_color_By_Val(B3_Buf[2],3);
		
		// Draw order matters. The whole frame is filled in the title color, the body is inset by
		// width, and the title bar is redrawn over the body's top.
		Display_Fill_RoundRect(canvas, x,y,L, W,n1=7,c1_bt,c2_bt,c3_bt );
		Display_Fill_RoundRect(canvas, x+width,y+width,L-width*2,W-width*2,n1,c1,c2,c3);
		Display_Fill_RoundRect(canvas, x+width,y+width,L-width*2,High1-width,n1,c1_bt,c2_bt,c3_bt);
		// Squares off the title bar's lower rounded corners where it meets the body.
		Display_Fill_Rect(canvas, x+width,y+High1-width,L-width*2,width,c1_bt,c2_bt,c3_bt);
		
		//画"关闭"按钮
		int can_L=C2_Buf[4], can_W=C2_Buf[5];
		// Uses the raw Buf values, not the scaled x and y. The position is stored in C2_Buf so the
		// drawn button and its click area share one position.
		int can_x1=Buf[2]+Buf[4]-4-can_L, can_y1=Buf[3]+Buf[10]/2-can_W/2;
		C2_Buf[2]=can_x1;
		C2_Buf[3]=can_y1;
		Close_Anniu(canvas, C2_Buf);
		Display_Add_Click_Area(canvas,C2_Buf);

		int hd_h=Get_SF_Val(y_sfb,Buf,14),hd_w=Get_SF_Val(x_sfb,Buf,15);
  	    int hd_zb=Buf[16];
  	    int hz_h=Get_SF_Val(y_sfb,Buf,17),hz_w=Get_SF_Val(x_sfb,Buf,18);
	    int hz_zb=Buf[19];
		int hx_h=Get_SF_Val(y_sfb,Buf,20),hx_w=Get_SF_Val(x_sfb,Buf,21);
	    int hx_zb=Buf[22];
		
  	    // Centers the title as four glyphs of width hd_w, matching the four characters drawn.
  	    int bthz_x1 = x+L/2-hd_w*4/2, bthz_y1 = y+ High1/2-hd_h/2;
	    Display_one_str_new(canvas,hd_h,hd_w,hd_zb,bthz_x1,bthz_y1, 255,255,255, "软件登录");
	    
	    int  ts_vx=Get_SF_Val(x_sfb,Buf,23), ts_vy=Get_SF_Val(y_sfb,Buf,24), ts_W=Get_SF_Val(y_sfb,Buf,25);	
	    int  ts_L=L-ts_vx*2;	    	    
	    // A dark fill with a lighter fill inset 1 pixel on each side leaves a 1-pixel border.
	    Display_Fill_RoundRect(canvas,x+ts_vx,y+ts_vy,ts_L,ts_W,n1=7,0,  0,  90);
		Display_Fill_RoundRect(canvas,x+ts_vx+1,y+ts_vy+1,ts_L-2,ts_W-2,n1,255,255,255);    

		int  U_vx=Get_SF_Val(x_sfb,Buf,28), U_vy=Get_SF_Val(y_sfb,Buf,29);	
		int  U_L=Get_SF_Val(x_sfb,Buf,30), U_W=Get_SF_Val(y_sfb,Buf,31);
		Display_Fill_RoundRect(canvas,x+U_vx,y+U_vy,U_L,U_W,n1=7,    0,  0,  90   );
		Display_Fill_RoundRect(canvas,x+U_vx+1,y+U_vy+1,U_L-2,U_W-2,n1=7,  c1,c2,c3   );

		int  sy_x=x+U_vx+U_L+U_vx-width, sy_y=y+U_vy, sy_L=x+L-U_vx-sy_x, sy_W=Get_SF_Val(y_sfb,Buf,52);	
		int  FWQ_W=Get_SF_Val(y_sfb,Buf,53), add_y=0+ 0*FWQ_W ;	
		Display_Fill_RoundRect(canvas,sy_x,sy_y+sy_W+add_y,sy_L,  FWQ_W,n1=7, 0, 0,   90);
		Display_Fill_RoundRect(canvas,sy_x+1,sy_y+sy_W+add_y+1,sy_L-2,FWQ_W-2,n1=7, c1,c2,c3);
		
		int hz_vx=Get_SF_Val(x_sfb,Buf,32), hz_vy=Get_SF_Val(y_sfb,Buf,33);
		Display_one_str_new(canvas,hz_h,hz_w+1,hz_zb,x+hz_vx,y+hz_vy,  140,0,0,"注册用户登录");
		
		Get_SF_Val(x_sfb,Buf,34);	Get_SF_Val(y_sfb,Buf,35);
		hz_vx=Get_SF_Val(x_sfb,Buf,36);	hz_vy=Get_SF_Val(y_sfb,Buf,37);
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+hz_vx,y+hz_vy,  0,0,0,"本机机器码");
		
		int  kt_vx=Get_SF_Val(x_sfb,Buf,44), kt_vy=Get_SF_Val(y_sfb,Buf,45);	
		int  kt_L=Get_SF_Val(x_sfb,Buf,46), kt_W=Get_SF_Val(y_sfb,Buf,47);
		My_ListBox(canvas,kt_vx+x, kt_vy+y,   kt_L,kt_W);
		Display_one_str_new(canvas,hx_h,hx_w,hx_zb,kt_vx+x+ hx_w/2,kt_vy+y+kt_W/2-hx_h/2,  0,0,200, jqm);
		hz_vx=Get_SF_Val(x_sfb,Buf,38);	hz_vy=Get_SF_Val(y_sfb,Buf,39);
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+hz_vx,y+hz_vy,  0,0,0,"输入注册码");
		
		kt_vx=Get_SF_Val(x_sfb,Buf,48);	kt_vy=Get_SF_Val(y_sfb,Buf,49);	
		kt_L=Get_SF_Val(x_sfb,Buf,50); kt_W=Get_SF_Val(y_sfb,Buf,51);
		My_ListBox(canvas,kt_vx+x, kt_vy+y, kt_L,kt_W);
		
		//每4个字符后插入一个空格
		i1=Get_Key_Buf[0];
		if( i1!=0 )
		{
			// One space follows each full group of four. For example, 16 characters become 20
			// bytes, including a trailing space.
			int i3 = i1+ i1/4, j=0;
			byte[] b_Buf = new byte[i3 ];
			for(i2=1;i2<=i1;i2++)
			{
				b_Buf[j]=Get_Key_Buf[i2];
				j++;
				if( i2%4==0)
				{
					b_Buf[j]=(byte) ' ';
					j++;
				}							
			}
			String s1=new String(b_Buf);
			Display_one_str_new(canvas,hx_h,hx_w,hx_zb,kt_vx+x+ hx_w* hx_zb/100 /2,kt_vy+y+kt_W/2-hx_h/2,  0,0,200,s1);
		 }
		
		//**********注册码分割线	
		int sx_x = kt_vx+x+ hx_w*5* hx_zb/100;
		int sx_y1 = kt_vy+y+1,  sx_y2 = kt_vy+y+kt_W-1;
		for(i2=0;i2<3;i2++) 
		{
			MyLine(canvas, sx_x,sx_y1,sx_x,sx_y2, 1, 0,  0,  0);
			sx_x += hx_w*5* hx_zb/100;
		}		

		//**********注册码输入区
		hz_vx=Get_SF_Val(x_sfb,Buf,40);	hz_vy=Get_SF_Val(y_sfb,Buf,41);
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+hz_vx,y+hz_vy,  0,0,0,"注册码输入区");

		I3_Buf[0]=Buf[2]+Buf[54];
		I3_Buf[1]=Buf[3]+Buf[55];
	    Input_Number_SF(canvas,  I3_Buf, ZC_Input_Buf,0);
		
		// 屏幕输入 区裁剪面板		
		int[]   temp_buf=new int[7]; 
		temp_buf[0]=1;temp_buf[1]=Buf[72];
		// temp_buf[0] stays 1 for every later click area that reuses this array.
		temp_buf[2]=I3_Buf[0];temp_buf[3]=I3_Buf[1];temp_buf[4]=I3_Buf[2]*10;
		temp_buf[5]=I3_Buf[3];
		Display_Add_Click_Area(canvas,temp_buf);
	    
		int back_vx=Get_SF_Val(x_sfb,Buf,56),  back_vy=Get_SF_Val(y_sfb,Buf,57),back_x=x+back_vx,back_y=y+back_vy;
	    C3_Buf[2]=Buf[2]+Buf[56];
		C3_Buf[3]=Buf[3]+Buf[57];
	    Close_Anniu(canvas, C3_Buf);
	    Display_Add_Click_Area(canvas,C3_Buf);
	    
		int back_L=Get_SF_Val(x_sfb,C3_Buf,4),back_W=Get_SF_Val(y_sfb,C3_Buf,5);
		int s_x1=back_L/2+back_x-(hz_w-2)/2,s_y1=back_y+back_W+1;
		Display_one_str_new(canvas,hz_h-2,hz_w-2,hz_zb,s_x1,s_y1,  0,0,0,"删");
	    
		int arrw_H=Get_SF_Val(x_sfb,Buf,76);
		int arrw_L=Get_SF_Val(x_sfb,Buf,77),arrw_width=Get_SF_Val(y_sfb,Buf,78);
		int  arrw_x=back_x-arrw_H-arrw_L,arrw_y=back_y+back_W/2;
		Arrow_Left_or_Right(canvas, arrw_x, arrw_y, arrw_H, arrw_L, arrw_width, 1, 0,  0,  0);
		
		//返回 按钮
		int add_click=Buf[70];
		// Fills Buf[60..61] with the absolute position before the button is drawn from the block
		// starting at index 58.
		Buf[60]=Buf[2]+Buf[58];
		Buf[61]=Buf[3]+Buf[59];
		i1=58;
		Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,i1,add_click,32);
		
		//重置 按钮
		Buf[66]=Buf[2]+Buf[64];
		Buf[67]=Buf[3]+Buf[65];
		i1=64;
		Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,i1,add_click,30);
   
//----------选择服务器
		hz_vx=Get_SF_Val(x_sfb,Buf,42);	hz_vy=Get_SF_Val(y_sfb,Buf,43);
		Display_one_str_new(canvas,hz_h,hz_w+1,hz_zb,x+hz_vx,y+hz_vy,  140,0,0,"任选服务器");

		int FWQ_an_L=Get_SF_Val(x_sfb,Buf,81);
		int FWQ_an_W=Get_SF_Val(y_sfb,Buf,82);
		int FWQ_an_x,FWQ_an_y;
		int fwq_h=Get_SF_Val(y_sfb,Buf,84),fwq_w=Get_SF_Val(x_sfb,Buf,85),fwq_zb=Buf[86];
	    // FWQ_W is split into five rows. Row 0 stays empty and servers 1 to 4 take rows 1 to 4.
	    int per_H = FWQ_W/5;
	    
		FWQ_an_x = sy_x+sy_L/2-FWQ_an_L/2;
		FWQ_an_y = sy_y+sy_W+add_y + per_H/2 - FWQ_an_W/2 -FWQ_an_W/6;
		// Stored back in 1000-based units. For example, x=540 with x_sfb=1080 gives 500.
		Buf[79]=FWQ_an_x*1000/x_sfb;Buf[80]=FWQ_an_y*1000/y_sfb;
		Buf[83]=per_H*1000/y_sfb;

		int fwq_hzx,fwq_hzy;
		for(i2=1;i2<=4;i2++)    //服务器编号从1开始
		{
			fwq_hzx = FWQ_an_x +FWQ_an_L/2-fwq_w*3/2-fwq_w/4;
		    fwq_hzy = FWQ_an_y + per_H*i2 + FWQ_an_W/2-fwq_h/2;
			Display_Fill_RoundRect(canvas,FWQ_an_x,FWQ_an_y + per_H*i2,FWQ_an_L,FWQ_an_W,x_sfb*5/1000,   0,0,120);

	    	if( Select_FWQ_No==i2 )
	    	{
	    		Display_Fill_RoundRect(canvas,FWQ_an_x+x_sfb*1/1000,per_H*i2+FWQ_an_y+1,
	    				FWQ_an_L-x_sfb*2/1000,FWQ_an_W-x_sfb*2/1000,x_sfb*5/1000,  110,0,0);			
	    		Display_one_str_new(canvas,fwq_h,fwq_w,fwq_zb,fwq_hzx,fwq_hzy,     255,255,255,"服务器"+i2);
	    	}
	    	else
	    	{
	    		Display_Fill_RoundRect(canvas,FWQ_an_x+x_sfb*1/1000,per_H*i2+FWQ_an_y+1,
	    				FWQ_an_L-x_sfb*2/1000,FWQ_an_W-x_sfb*2/1000,x_sfb*5/1000,   255,255,255);

	    		Display_one_str_new(canvas,fwq_h,fwq_w,fwq_zb,fwq_hzx,fwq_hzy,     0,0,0,"服务器"+i2);
	    	}

			// 服务器 裁剪面板		
			temp_buf[1]=Buf[71];
			// Click areas use the same 1000-based units as Buf[79..83].
			temp_buf[2]=FWQ_an_x*1000/x_sfb;
			temp_buf[3]=(per_H*i2 + FWQ_an_y)*1000/y_sfb;
			temp_buf[4]=FWQ_an_L*1000/x_sfb;temp_buf[5]=FWQ_an_W*1000/y_sfb;
			
			Display_Add_Click_Area(canvas, temp_buf);
			
		}   

	   //提示信息
	    if( ZC_Proc_Val!=-400004)
	    {
		    int str_leng, han_cx=0, ts_x=x + ts_vx, ts_y=y + ts_vy;
		    
		    hz_vx=Get_SF_Val(x_sfb,Buf,26);	   hz_vy=Get_SF_Val(y_sfb,Buf,27);
		    int ts_c1=130,ts_c2=0,ts_c3=0;		
			String str1="";
			
			// Only code 0 is drawn in blue. Every other code keeps the red default, and an
			// unlisted code leaves str1 empty.
			if(ZC_Proc_Val==0) {str1="注册用户在下方输入区输入注册码后，点击登录按钮（服务器可任选）";ts_c1=0;ts_c2=0;ts_c3=150;}		
			if(ZC_Proc_Val==2) str1="请稍等，正在连接服务器......";
			if(ZC_Proc_Val==-1) str1="登录失败，检查网络是否连接。如果连接正常，也可更换服务器重新登录。";

			if(ZC_Proc_Val==-10) str1="注册用户在下方输入区输入注册码后，点击登录按钮（服务器可任选）";
			if(ZC_Proc_Val==-11) str1="请输入16位完整的注册码";
			if(ZC_Proc_Val==-12) str1="注册码输入有误，请仔细核对注册码";
			if(ZC_Proc_Val==-13) str1="非本机注册码";
			if(ZC_Proc_Val==-14) str1="由于您的登录太过频繁，已超出设置的上限";
			if(ZC_Proc_Val==65524) str1="非有效的注册码";if(ZC_Proc_Val==65525) str1="登录失败，检查网络是否连接。如果连接正常，也可更换服务器重新登录。";
			if(ZC_Proc_Val==65526) str1="试用版接收数据已超限，将终止数据接收";if(ZC_Proc_Val==65527) str1="注册码超过有效期";
			if(ZC_Proc_Val==65530) str1="服务器验证失败，请换一个服务器重新登录";
			
			if(ZC_Proc_Val==65532)str1="数据传输错误";
			
	    	// Number of hd_w-wide characters that fit on one prompt line.
	    	int per_han_cx=(ts_L-hz_vx*2)/hd_w; 
	    	str_leng=str1.length();
	    	if( str_leng<=per_han_cx )   han_cx=1;
	    	if( str_leng>per_han_cx&&str_leng<=per_han_cx*2) han_cx=2;
	    	if( str_leng>per_han_cx*2&&str_leng<=per_han_cx*3) han_cx=3;
	    	if( han_cx==1)
	    	{
		    	int hz_x=ts_L/2 + ts_x - str_leng*hd_w/2,hz_y=ts_W/2 + ts_y - hd_h/2;
		    	Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,   ts_c1, ts_c2,ts_c3, str1);
	    	}
	    	if( han_cx==2)
	    	{
	    		// The inner height is split in two, and each line is centered in its half.
	    		int hz_x=ts_x + hz_vx, Dis_y = (ts_W-hz_vy*2)/2, hz_y=ts_y+hz_vy+0*Dis_y+Dis_y/2-hd_h/2;
	    		// The first per_han_cx characters go on line one and the rest on line two.
	    		String temp_str=str1.substring(0,per_han_cx);
	    		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,   ts_c1, ts_c2,ts_c3, temp_str );
 	    		temp_str=str1.substring(per_han_cx,str_leng);

	    		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y+Dis_y,   ts_c1, ts_c2,ts_c3, temp_str );
	    	} 
	    }
	}
}
