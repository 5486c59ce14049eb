package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/*
 * This file is one section of the SSQBZView class. The section draws the simulation
 * board on a canvas, with its buttons, date labels, scroll bar and page values.
 * Members used here but declared in other sections:
 *   private void Display_Circle(Canvas canvas, int x1, int y1, int r, int Width, int c1, int c2, int c3)
 *   private void Display_Fill_Circle(Canvas canvas, int x1, int y1, int r, int c1, int c2, int c3)
 *   private void Display_Fill_Rect(Canvas canvas, int x1, int y1, int L, int W, int c1, int c2, int c3)
 *   private void Display_Fill_RoundRect(Canvas canvas, int x1, int y1, int L, int W, int r, int c1, int c2, int c3)
 *   private void Display_one_str_new(Canvas canvas, int HZ_h, int HZ_w, int cha_ZB, int x1, int y1, int c1, int c2, int c3, String str)
 *   private void Display_one_str_new_I(Canvas canvas, int HZ_h, int HZ_w, int cha_ZB, int x1, int y1, int c1, int c2, int c3, String str)
 *   private void Dispaly_Scroll_Bar_SF(Canvas canvas, int[] Buf)
 *   private void Dispaly_Scroll_2_FK(Canvas canvas, int x, int y, int[] Buf, int if_connect_yes)
 *   private int Get_SF_Val(int x_sfb, int[] Buf, int SI)
 *   private int Set_color_By_Val(int Color_val, int H_M_L)
 *   private void Anniu_from_Buf_SF(Canvas canvas, int[] Buf, String str)
 *   private void Display_Add_Click_Area(Canvas canvas, int[] Buf)
 *   private void Close_Anniu(Canvas canvas, int[] Buf)
 *   private int Get_Buf_Int(byte[] Buf, int Si)
 *   private void Anniu_Picture_from_6int_Buf(Canvas canvas, int x, int y, int[] Buf, int si_6int, int add_click_area, int Pic_No)
 */
public class SSQBZView extends View
{
	byte[] DP_pBZbufer;
	
	public int X_SFB,Y_SFB,MONY_First_Day_PY_CX;
	int MOYI_OPEN_YES;
	int MOYI_END_VIEW_DAY_TEMP;
	int Sys_DaPan_EndDay;
	int Sys_DaPan_All_Day_CX;

	private void Set_MONY_Board(Canvas canvas, int[] Buf)
	{
		int x_sfb=X1_Buf[0];
		int y_sfb=X1_Buf[1];
		if(x_sfb==0)x_sfb=X_SFB;if(x_sfb==0)x_sfb=1000;
		if(y_sfb==0)y_sfb=Y_SFB;if(y_sfb==0)y_sfb=1000;
		int x=Get_SF_Val(x_sfb,Buf,2);
		int y=Get_SF_Val(y_sfb,Buf,3);
		int L=Get_SF_Val(x_sfb,Buf,4);
		int W=Get_SF_Val(y_sfb,Buf,5);
		int BTB_Color=B3_Buf[1];
		int c1=Set_color_By_Val(BTB_Color,1);
		int c2=Set_color_By_Val(BTB_Color,2);
		int c3=Set_color_By_Val(BTB_Color,3);

		BTB_Color=B3_Buf[2];
		int c1_bt=Set_color_By_Val(BTB_Color,1);
		int c2_bt=Set_color_By_Val(BTB_Color,2);
		int c3_bt=Set_color_By_Val(BTB_Color,3);

        int width=Get_SF_Val(x_sfb,Buf,6); //边框线宽度
        int High1=Get_SF_Val(y_sfb,Buf,7); //线上面的标头按钮框高度
    	// Order matters because each fill paints over the previous one. The full title-colour
    	// shape leaves a border of width. The last plain rectangle squares off the lower corners
    	// of the title bar.
    	Display_Fill_RoundRect(canvas, x , y , L , W, 7 , c1_bt,c2_bt,c3_bt);
    	Display_Fill_RoundRect(canvas, x+width , y+width , L-width*2 , W-width*2, 7 , c1,c2,c3);
    	Display_Fill_RoundRect(canvas, x+width , y+width , L-width*2 , High1-width, 7 , c1_bt,c2_bt,c3_bt);
    	Display_Fill_Rect(canvas, x+width , y+High1-width , L-width*2 , width , c1_bt,c2_bt,c3_bt);   
    	
    	int hd_h=Get_SF_Val(y_sfb,Buf,23);
        int hd_w=Get_SF_Val(x_sfb,Buf,24);
        int hd_zb=Buf[25];
    	int hz_h=Get_SF_Val(y_sfb,Buf,26);
        int hz_w=Get_SF_Val(x_sfb,Buf,27);
        int hz_zb=Buf[28];
        int hu_h=Get_SF_Val(y_sfb,Buf,29);
        int hu_w=Get_SF_Val(x_sfb,Buf,30);
        int hu_zb=Buf[31];
    	String str = "模拟功能设置"; //标头框内文字
    	// Centres the title by taking its width as length*hd_w. Six characters at hd_w=30 span
    	// 180, so the text starts 90 left of centre.
    	int bthz_x1=x+L/2-str.length()*hd_w/2;
    	int bthz_y1=y+High1/2-hd_h/2;
    	Display_one_str_new(canvas, hd_h ,hd_w , hd_zb,
				bthz_x1, bthz_y1 , 255,255,255, str);

        
        //关闭按钮
        C16_Buf[2]=(Buf[2]+Buf[4]-C16_Buf[4]-3);
        C16_Buf[3]=(Buf[3]+Buf[6]+1);
        Close_Anniu(canvas,C16_Buf);
        Display_Add_Click_Area(canvas,C16_Buf);

        //标头框以下文字区域框
       	int bk_y=y+High1; //边界框顶点（行）
    	int vx2=Get_SF_Val(x_sfb,Buf,21);
    	int vx3=Get_SF_Val(x_sfb,Buf,22);
    	int Left_Dis=Get_SF_Val(x_sfb,Buf,17);
        int Right_Dis=Get_SF_Val(x_sfb,Buf,18);
    	int Up_Dis=Get_SF_Val(y_sfb,Buf,19);
        int Down_Dis=Get_SF_Val(y_sfb,Buf,20);
        int board_H=Get_SF_Val(y_sfb,Buf,15);
        int r=Get_SF_Val(x_sfb,Buf,16);
        
        //第1个框
        int kt_x1=x+Left_Dis; //转换坐标（行）
        int kt_y1=bk_y+Up_Dis; //转换坐标（列）
        int kt_L=L-Left_Dis-Right_Dis;
        int kt_W=board_H ;
        // This is 0 while x_sfb is below 1000, and then the white fill covers the dark outline
        // completely.
        int lwidth=x_sfb*1/1000;
        Display_Fill_RoundRect(canvas, kt_x1 , kt_y1 , kt_L , kt_W, r , 0 , 0 , 90);
        Display_Fill_RoundRect(canvas, kt_x1+lwidth , kt_y1+lwidth , kt_L-lwidth*2 , kt_W-lwidth*2, r , 255 , 255 , 255);
        
        //第2个框
        kt_y1=kt_y1+Down_Dis+board_H;
        Display_Fill_RoundRect(canvas, kt_x1 , kt_y1 , kt_L , kt_W, r , 0 , 0 , 90);
        Display_Fill_RoundRect(canvas, kt_x1+lwidth , kt_y1+lwidth , kt_L-lwidth*2 , kt_W-lwidth*2, r, 255 , 255 , 255);
        
        
    	//开启模拟按钮
    	int bk_H=board_H;
        int temp_x=x+vx2;
    	int temp_y=bk_y+Up_Dis+bk_H/4;	
    	// Converts the pixel position back to thousandths of the scale, because the button buffer
    	// is stored unscaled. With temp_x=300 and x_sfb=1500 this gives 200. Integer division can
    	// lose a pixel on the round trip.
    	A35_Buf[2]=temp_x*1000/x_sfb;
        A35_Buf[3]=temp_y*1000/y_sfb;
		Anniu_from_Buf_SF(canvas,A35_Buf,"");
		
		int cr_x=(A35_Buf[2]+A35_Buf[4]/2)*x_sfb/1000;
		int cr_y=(A35_Buf[3]+A35_Buf[5]/2)*y_sfb/1000;
		int cr_r=A35_Buf[5]/2*y_sfb/1000;
		Display_Circle(canvas, cr_x , cr_y, cr_r,x_sfb*2/1000,0,0,190);
		// Only a value of 1 marks the open button. Any other value leaves it hollow.
		if(MOYI_OPEN_YES==1)Display_Fill_Circle(canvas, cr_x , cr_y, cr_r/2,   0 , 0 , 190);	
		
		int hz_x=temp_x+A35_Buf[4]*x_sfb/1000;
		int hz_y=temp_y+A35_Buf[5]*y_sfb/2000-hz_h/2;
		Display_one_str_new(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "开启模拟");

		
		//关闭模拟按钮
        temp_x=x+vx3;
    	temp_y=bk_y+Up_Dis+bk_H/4;	
    	A36_Buf[2]=temp_x*1000/x_sfb;
        A36_Buf[3]=temp_y*1000/y_sfb;
		Anniu_from_Buf_SF(canvas,A36_Buf,"");
		
		cr_x=(A36_Buf[2]+A36_Buf[4]/2)*x_sfb/1000;
		cr_y=(A36_Buf[3]+A36_Buf[5]/2)*y_sfb/1000;
		cr_r=A36_Buf[5]/2*y_sfb/1000;
		Display_Circle(canvas, cr_x , cr_y, cr_r,x_sfb*2/1000,0,0,190);		
		// Only 0 marks this button. A value other than 0 or 1 leaves both buttons hollow while the
		// status text reads closed.
		if(MOYI_OPEN_YES==0)Display_Fill_Circle(canvas, cr_x , cr_y, cr_r/2,   0 , 0 , 190);	
		
		hz_x=temp_x+A36_Buf[4]*x_sfb/1000;
		hz_y=temp_y+A36_Buf[5]*y_sfb/2000-hz_h/2;
		Display_one_str_new(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "关闭模拟");
    	
		if(MOYI_OPEN_YES==1) str = "模拟功能已开启";
		else str = "模拟功能已关闭";
    	hz_x=kt_x1+kt_L/2-str.length()*hz_w/2;
		hz_y=bk_y+Up_Dis+bk_H*3/4-hz_h/2;
		Display_one_str_new(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 123,123,123, str);
		
		str = "拉动左侧滑块设置模拟日期";
    	hz_x=kt_x1+kt_L/2-str.length()*hz_w/2;
		hz_y=kt_y1+Get_SF_Val(y_sfb,Buf,11);
		Display_one_str_new(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, str);
		
		str = "（该日之后视作未发生）";
    	hz_x=kt_x1+kt_L/2-str.length()*hz_w/2;
		hz_y=kt_y1+Get_SF_Val(y_sfb,Buf,12);
		Display_one_str_new(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, str);
		
		//日期框
		int jx_x=kt_x1+Get_SF_Val(x_sfb,Buf,13);//转换坐标（行）
		int jx_y=kt_y1+Get_SF_Val(y_sfb,Buf,14);//转换坐标（列）
		int jx_L=kt_L-Get_SF_Val(x_sfb,Buf,13)*2;
		int jx_W=kt_W-Get_SF_Val(y_sfb,Buf,14)*2;
		Display_Fill_RoundRect(canvas, jx_x , jx_y , jx_L , jx_W, x_sfb*7/1000 , 0 , 0 , 190);
		
	    //日期编号信息
		int page_no = D7_Buf[14];
    	if(page_no==0)page_no=1;
    	// page_no 0 counts as the first page. Larger values are capped at the number of days from
    	// the simulation start to the end.
    	if(page_no>Sys_DaPan_All_Day_CX-MONY_First_Day_PY_CX)page_no=Sys_DaPan_All_Day_CX-MONY_First_Day_PY_CX;
		int Tiao_Leng=7,HEAD_Tiao_LENG_UNIT=8;
    	// Byte offset of the record for the day shown: an 8-byte header, then 7-byte records
    	// indexed from MONY_First_Day_PY_CX. With MONY_First_Day_PY_CX=100 and page_no=3 that is
    	// 100*7+8+2*7=722. The result is kept in a field and reused for the position label below.
    	MOYI_END_VIEW_DAY_TEMP = Get_Buf_Int(DP_pBZbufer,MONY_First_Day_PY_CX*Tiao_Leng+HEAD_Tiao_LENG_UNIT +(page_no-1)*Tiao_Leng);
        int hz_h1=Get_SF_Val(y_sfb,B2_Buf,21);
        int hz_w1=Get_SF_Val(x_sfb,B2_Buf,22);
	    int hz_zb1 =B2_Buf[23];	
		// Shifts left by half of eight glyph widths scaled by hz_zb1. For example, hz_w1=20 and
		// hz_zb1=100 gives 80.
		hz_x=jx_L/2+jx_x-hz_w1*8*hz_zb1/200;
		hz_y=jx_W/2+jx_y-hz_h1/2;
		Display_one_str_new(canvas, hz_h1 ,hz_w1 , hz_zb1,
				hz_x, hz_y , 255,255,255, new StringBuilder(String.valueOf(MOYI_END_VIEW_DAY_TEMP)).toString());
		
		
		//画看板上面的按钮
		int add_click=Buf[38];
		// The picture-button record is six ints from Buf[32]. The click-area flag follows at
		// Buf[38].
		int si_6int=32;
		BTB_Color=B3_Buf[3];
		c1=Set_color_By_Val(BTB_Color,1);
		c2=Set_color_By_Val(BTB_Color,2);
		c3=Set_color_By_Val(BTB_Color,3);
		
    	//画向下按钮
    	Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,si_6int,add_click,3); //向下

		// The direction flag and the position, given relative to the board in unscaled units, must
		// be set before the bar is drawn.
		D7_Buf[12]=1; //向下
		D7_Buf[0]=Buf[2]+Buf[8];
		D7_Buf[1]=Buf[3]+Buf[9];
		Dispaly_Scroll_Bar_SF(canvas,D7_Buf);
        int x1=Get_SF_Val(x_sfb,D7_Buf,0);
        int y1=Get_SF_Val(y_sfb,D7_Buf,1);
        
        int if_connect_yes =0;
        Dispaly_Scroll_2_FK(canvas,x1,y1, D7_Buf,if_connect_yes);
        // The second control sits 90 unscaled units to the left. The -10/+10 labels use the same
        // 90.
        x1=x1-90*x_sfb/1000;
        if_connect_yes =1;
        Dispaly_Scroll_2_FK(canvas,x1,y1, D7_Buf,if_connect_yes);
        
        hz_x=(D7_Buf[0]+D7_Buf[2]+5)*x_sfb/1000;
        hz_y=(D7_Buf[1]+D7_Buf[3]/2)*y_sfb/1000-hz_h/2;
        Display_one_str_new_I(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "-1");
       
        hz_y=(D7_Buf[1]+D7_Buf[3]+D7_Buf[5]+D7_Buf[3]/2)*y_sfb/1000-hz_h/2;
        Display_one_str_new_I(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "+1");
        
        hz_x=(D7_Buf[0]+D7_Buf[2]+5-90)*x_sfb/1000;
        hz_y=(D7_Buf[1]+D7_Buf[3]/2)*y_sfb/1000-hz_h/2;
        Display_one_str_new_I(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "-10");
       
        hz_y=(D7_Buf[1]+D7_Buf[3]+D7_Buf[5]+D7_Buf[3]/2)*y_sfb/1000-hz_h/2;
        Display_one_str_new_I(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "+10");
        
        
      	//文字信息
    	int vx1=Get_SF_Val(x_sfb,Buf,10);
    	hz_x=x+vx1;
        hz_y=(D7_Buf[1]-5)*y_sfb/1000 - hz_h;
	    // Same record layout as above with page_no=1, so this reads the first day that can be
	    // simulated.
	    int MONY_First_Day = Get_Buf_Int(DP_pBZbufer,
	    		MONY_First_Day_PY_CX*Tiao_Leng+HEAD_Tiao_LENG_UNIT );
	    Display_one_str_new(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "始"+MONY_First_Day);
	    
	    hz_y=(D7_Buf[1]+D7_Buf[3]*2+D7_Buf[5]+4)*y_sfb/1000;
	    Display_one_str_new(canvas, hz_h ,hz_w , hz_zb,
				hz_x, hz_y , 0,0,0, "终"+Sys_DaPan_EndDay);
	    
	    //当前位置显示编号
	    hz_x=(D7_Buf[0]-1)*x_sfb/1000 - hu_w*8*hu_zb/100;
        hz_y=(D7_Buf[10]+D7_Buf[11]/2)*y_sfb/1000-hu_h/2;
        Display_one_str_new(canvas, hu_h ,hu_w , hu_zb,
				hz_x, hz_y , 180,0,0, new StringBuilder(String.valueOf(MOYI_END_VIEW_DAY_TEMP)).toString());
        
        
	}
		
	int[] X1_Buf;
	
	int[] B2_Buf;
	
	int[] B3_Buf;
	
	int[] A35_Buf;

    int[] A36_Buf;

	int[] C16_Buf;
	
	int[] D7_Buf;

}
