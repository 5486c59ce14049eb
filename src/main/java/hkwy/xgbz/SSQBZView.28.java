package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {
	public int Have_Login_YES;
	public int X_SFB;
	public int Y_SFB;
	public int DownLoad_Type;
	public int SJ_FWQ_No;
	int X1_Buf[],B2_Buf[],B3_Buf[];
	int AA_Buf[];
	int A37_Buf[],A38_Buf[];
	int C4_Buf[];
	int W7_Buf[];
	
	int Down_Active_No;
	int Down_Code_Val;
	int History1_Have_Load_Yes,History2_Have_Load_Yes,History3_Have_Load_Yes;
	int MOYI_OPEN_YES;
	String History_No_Selected;	
	String Down_str1,Down_str2,Down_str3,Down_str4;
	String Stock_Code_Bufer;
	String History_File_Name ;
	
	/**
	 * Draws the stock data download dialog. Buf holds layout values in thousandths of the scale
	 * factor, and DownLoad_Type chooses which status lines appear.
	 */
	private void DownLoad_Board(Canvas canvas, int Buf[]) {
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];

		// Each scale factor falls back from X1_Buf to the X_SFB or Y_SFB field and then to 1000.
		// This keeps every divisor below nonzero.
		if (x_sfb == 0) {
			x_sfb = X_SFB;
		}
		if (x_sfb == 0) {
			x_sfb = 1000;
		}
		if (y_sfb == 0) {
			y_sfb = Y_SFB;
		}
		if (y_sfb == 0) {
			y_sfb = 1000;
		}

		int x = Get_SF_Val(x_sfb, Buf, 2);
		int y = Get_SF_Val(y_sfb, Buf, 3);
		int L = Get_SF_Val(x_sfb, Buf, 4);
		int W = Get_SF_Val(y_sfb, Buf, 5);
		
		int angle_ZB = 7;
		
		int BTB_Color = B3_Buf[1];
		int c1, c2, c3;
		int c1_bt, c2_bt, c3_bt;
		c1 = Set_color_By_Val(BTB_Color, 1);
		c2 = Set_color_By_Val(BTB_Color, 2);
		c3 = Set_color_By_Val(BTB_Color, 3);
		BTB_Color = B3_Buf[2];
		c1_bt = Set_color_By_Val(BTB_Color, 1);
		c2_bt = Set_color_By_Val(BTB_Color, 2);
		c3_bt = Set_color_By_Val(BTB_Color, 3);

		int width = Get_SF_Val(x_sfb, Buf, 6);
		int High1 = Get_SF_Val(y_sfb, Buf, 7);

		// 画底
		Display_Fill_RoundRect(canvas, x, y, L, W, angle_ZB, c1_bt, c2_bt,
				c3_bt);
		// The body is inset by the border width. The title bar then covers the top High1 - width
		// of it.
		Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width,
				W - 2 * width, angle_ZB, c1, c2, c3);
		Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width,
				High1 - width, angle_ZB, c1_bt, c2_bt, c3_bt);
		// A square strip fills the bottom of the title bar so that its lower corners are not
		// rounded.
		Display_Fill_Rect(canvas, x + width, y + High1 - width, L - 2 * width,
				width, c1_bt, c2_bt, c3_bt);
		// 画标题
		int hd_h = Get_SF_Val(y_sfb, Buf, 13);
		int hd_w = Get_SF_Val(x_sfb, Buf, 14);
		int hd_zb = Buf[15];
		// 文章
		int hz_h = Get_SF_Val(y_sfb, Buf, 16);
		int hz_w = Get_SF_Val(x_sfb, Buf, 17);
		int hz_zb = Buf[18];

		int hu_h = Get_SF_Val(y_sfb, Buf, 19);
		int hu_w = Get_SF_Val(x_sfb, Buf, 20);
		int hu_zb = Buf[21];
		
		// 画标题文字
		String Head_str = "股票数据下载";
		int bthz_x1, bthz_y1;

		bthz_x1 = (L / 2) + x - Head_str.length() * hd_w / 2;
		bthz_y1 = (High1 / 2) + y - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 255, 255, 255, Head_str);
		// 画关闭按钮

		C4_Buf[2] = Buf[2] + Buf[4] - C4_Buf[4] - 3;
		C4_Buf[3] = Buf[3] + Buf[6] + 1;
		Close_Anniu(canvas, C4_Buf);
		Display_Add_Click_Area(canvas, C4_Buf);

		//画list小方块
		int sort_x1, sort_y1, sort_dis;
		int sort_L, sort_W;

		sort_x1 = x + Get_SF_Val(x_sfb, Buf, 8);
		sort_y1 = y + Get_SF_Val(y_sfb, Buf, 9);
		sort_L = Get_SF_Val(x_sfb, Buf, 10);
		sort_W = Get_SF_Val(y_sfb, Buf, 11);
		My_ListBox(canvas, sort_x1, sort_y1, sort_L, sort_W);

		sort_dis = Get_SF_Val(y_sfb, Buf, 12);
		My_ListBox(canvas, sort_x1, sort_y1 + sort_dis, sort_L, sort_W);
		//画Spin加减按钮
		int temp_y;
		
		// Converts a pixel position back into thousandths of the scale factor, because the button
		// buffers store design units. With y_sfb 2000, a position of 501 px becomes 250, and the
		// remainder is dropped.
		temp_y = (sort_y1+sort_W+1)*1000/y_sfb;
		// Both spin buttons share this y, one unit below the first list box.
		A37_Buf[3] = temp_y;
		A37_Buf[2] = Buf[2]+Buf[26];
		Anniu_from_Buf_SF(canvas , A37_Buf , "-");
		Sub_Anniu(canvas , A37_Buf);
		
		A38_Buf[3] = temp_y;
		A38_Buf[2] = Buf[2]+Buf[27];
		Anniu_from_Buf_SF(canvas , A38_Buf , "+");
		Add_Anniu(canvas , A38_Buf);
		
		//画假下拉条
		int  jx_x1,jx_x2,jx_y1,jx_y2;
		// The fake dropdown spans from the right edge of the "-" button to the left edge of the
		// "+" button, at the same height as the "-" button.
		jx_x1 = (A37_Buf[2]+A37_Buf[4])*x_sfb/1000;
		jx_y1 = A37_Buf[3]*y_sfb/1000;
		jx_x2 = A38_Buf[2]*x_sfb/1000;
		jx_y2 = (A37_Buf[3]+A37_Buf[5])*y_sfb/1000;
		Display_Fill_Rect(canvas,jx_x1,jx_y1,jx_x2-jx_x1,jx_y2-jx_y1,0,0,90);
		// The white fill is inset by one design unit on each side, which is 1 px at a scale of
		// 1000. This leaves a dark blue frame.
		Display_Fill_Rect(canvas,jx_x1+x_sfb*1/1000,jx_y1+y_sfb*1/1000,jx_x2-jx_x1-x_sfb*2/1000,jx_y2-jx_y1-y_sfb*2/1000,255,255,255);
		//画SPINBOX上文字
		int hz_h1,hz_w1,hz_zb1;
		hz_h1 = Get_SF_Val(y_sfb , B2_Buf , 6);
		hz_w1 = Get_SF_Val(x_sfb , B2_Buf , 7);
		hz_zb1 = B2_Buf[8];
		
		Display_one_str_new(canvas,hz_h1,hz_w1,hz_zb1,jx_x1+x_sfb*2/1000,(jx_y2-jx_y1)/2+jx_y1-hz_h1/2,0,0,0,"服务器"+SJ_FWQ_No);
		
		// 画确定按钮
		int add_click;
		add_click = Buf[40];
			BTB_Color = 225225225;
			c1 = Set_color_By_Val(BTB_Color, 1);
			c2 = Set_color_By_Val(BTB_Color, 2);
			c3 = Set_color_By_Val(BTB_Color, 3);

			BTB_Color = B3_Buf[3];
			c1 = Set_color_By_Val(BTB_Color, 1);
			c2 = Set_color_By_Val(BTB_Color, 2);
			c3 = Set_color_By_Val(BTB_Color, 3);
		// 检测按钮
		int si_6int;
		
		si_6int = 34;
		Anniu_Picture_from_6int_Buf(canvas, x, y, Buf, si_6int, add_click,25);
		// 取消按钮
		si_6int = 28;
		Anniu_Picture_from_6int_Buf(canvas, x, y, Buf, si_6int, add_click,3);
		// 开始下载按钮
		si_6int = 41;
		Anniu_Picture_from_6int_Buf(canvas, x, y, Buf, si_6int, add_click,26);
		// 暂停下载按钮
		si_6int = 47;
		Anniu_Picture_from_6int_Buf(canvas, x, y, Buf, si_6int, add_click,26);
		
		//画下载进度条
		W7_Buf[3] = Buf[3]+Buf[25];
		// Centres the progress bar in design units. With x+L/2 = 540 px, x_sfb 1080 and W7_Buf[4]
		// 600, this gives 500 - 300 = 200.
		W7_Buf[2] = (x+L/2)*1000/x_sfb-W7_Buf[4]/2;
		
		
		Work_Bar_SF(canvas , W7_Buf);
		
		String str;
		int hz_x, hz_y;
		str = "点【检测】，智能检出需下载数据，然后点【下载】";
		hz_x = sort_x1+x_sfb*80/1000;
		hz_y = y +Get_SF_Val(y_sfb,Buf,22);
		Display_one_str_new_I(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,str);
		
		//下载状态
		if(DownLoad_Type == 1){
			str = "正在连接服务器...";
			int	vx1 = Get_SF_Val(x_sfb ,Buf ,23);
			hz_x = x+vx1;
		 	// Only Buf[39] is halved here. The row is placed from Buf[37] plus half of Buf[39],
		 	// then scaled to pixels.
		 	hz_y = (Buf[37]+(Buf[39])/2+1)*y_sfb/1000-hd_h/2;
		 	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y,0,0,190,str);
		}
		if(DownLoad_Type == 2){
			str = "请检查网络是否连接";
			int	vx1 = Get_SF_Val(x_sfb ,Buf ,23);
			hz_x = x+vx1;
		 	hz_y = (Buf[37]+(Buf[39])/2+1)*y_sfb/1000-hd_h/2;
		 	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y,0,0,190,str);
		}
		if (DownLoad_Type == 3) {
			str = "服务器正在更新，请稍后再下载";
			int vx1 = Get_SF_Val(x_sfb, Buf, 23);
			hz_x = x + vx1;
			hz_y = (Buf[37] + (Buf[39]) / 2 + 1) * y_sfb / 1000 - hd_h / 2;
			Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x + hz_w * 2,hz_y, 0, 0, 190, str);
		}
		if(DownLoad_Type == -1){
			str = "请先点击【检测】,查找需要更新的数据";
			int	vx1 = Get_SF_Val(x_sfb ,Buf ,23);
			hz_x = x+vx1;
			hz_y = (Buf[44]+(Buf[46])/2+1)*y_sfb/1000-hd_h/2;
			Display_one_str_new_I(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y,0,0,190,str);
		}
		if(DownLoad_Type == 4){
			int	vx1 = Get_SF_Val(x_sfb ,Buf ,23);
			int vx2 = Get_SF_Val(x_sfb ,Buf ,24);
			hz_x = x+vx1;
			hz_y = (Buf[37]+(Buf[39])/2+1)*y_sfb/1000-hd_h/2;
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,"当前截止");
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_w*4+hz_x+hz_w/4,hz_y,0,0,190,Down_str1);
			hz_y = (Buf[44]+(Buf[46])/2+1)*y_sfb/1000-hd_h/2;
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,"下载文件");
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_w*4+hz_x+hz_w/4,hz_y,0,0,190,Down_str3);
		}
		if(DownLoad_Type == 5){
			int	vx1 = Get_SF_Val(x_sfb ,Buf ,23);
			int vx2 = Get_SF_Val(x_sfb ,Buf ,24);
			hz_x = x+vx1;
			hz_y = (Buf[37]+(Buf[39])/2+1)*y_sfb/1000-hd_h/2;
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,"当前截止");
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_w*4+hz_x+hz_w/4,hz_y,0,0,190,Down_str1);
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+vx2,hz_y,0,0,0,"需下载");
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+vx2+hz_w*3+hz_w/4,hz_y,0,0,190,Down_str2);
			hz_y = (Buf[44]+(Buf[46])/2+1)*y_sfb/1000-hd_h/2;
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,"下载文件");
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_w*4+hz_x+hz_w/4,hz_y,0,0,190,Down_str3);
		}
		if(DownLoad_Type == 6 || DownLoad_Type == 7){
			int	vx1 = Get_SF_Val(x_sfb ,Buf ,23);
			int vx2 = Get_SF_Val(x_sfb ,Buf ,24);
			hz_x = x+vx1;
			hz_y = (Buf[37]+(Buf[39])/2+1)*y_sfb/1000-hd_h/2;
			if(MOYI_OPEN_YES == 1 && Have_Login_YES != 0){
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,190,0,0,"模拟日期");
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_w*4+hz_x+hz_w/4,hz_y,190,0,0,Down_str1);
			}else{
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,"当前截止");
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_w*4+hz_x+hz_w/4,hz_y,0,0,190,Down_str1);
			}
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+vx2,hz_y,0,0,0,"需下载");
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+vx2+hz_w*3+hz_w/4,hz_y,0,0,190,Down_str2);
			hz_y = (Buf[44]+(Buf[46])/2+1)*y_sfb/1000-hd_h/2;
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,"下载文件");
			Display_one_str_new_I_NoHWZS(canvas,hz_h,hz_w,hz_zb,hz_w*4+hz_x+hz_w/4,hz_y,0,0,190,Down_str3);
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+vx2,hz_y,0,0,0,"大　小");
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x+vx2+hz_w*3+hz_w/4,hz_y,0,0,190,Down_str4);
		}
		
		// Down_Code_Val 0 shows no status. -1 means downloading, and 999999 or more means
		// finished. Any other value is shown as a code after "安装".
		if (Down_Code_Val != 0) {
			// 画下载状态文字
			hz_y = (W7_Buf[3] - 9) * y_sfb / 1000 - hu_h;
			hz_x = (A38_Buf[2] + A38_Buf[4] * 3) * x_sfb / 1000;
			if (Down_Code_Val == -1) {
				Display_one_str_new(canvas, hu_h, hu_w, hu_zb, hz_x, hz_y, 0, 0,
						190, "正在下载...");
			} else if (Down_Code_Val >= 999999) {
				Display_one_str_new(canvas, hu_h, hu_w, hu_zb, hz_x, hz_y, 190,
						0, 0, "安装完成");
			} else {
				Display_one_str_new(canvas, hu_h, hu_w, hu_zb, hz_x, hz_y, 190,
						0, 0, "安装");
				// Stock_Code_Bufer is read right after this call, so the call must come first.
				Stock_Code_Val_to_Stock_Code_Str(Down_Code_Val);
				Display_one_str_new(canvas, hu_h, hu_w, hu_zb, hz_x + hu_w * 2
						+ hu_w / 3, hz_y, 190, 0, 0, Stock_Code_Bufer);
			}
		}
		// 画停止按钮
		AA_Buf[2] = W7_Buf[2] + W7_Buf[4] + 5;
		AA_Buf[3] = Buf[3] + Buf[9] + Buf[12]-AA_Buf[5] -5;
		// The stop button is clickable for any nonzero Down_Code_Val except exactly 999999.
		if(Down_Code_Val != 0 && Down_Code_Val != 999999){
			AA_Buf[0] = 1 ; // 可点
		}else{
			AA_Buf[0] = 0 ; // 不可点
		}
		Anniu_3D_from_Buf_SF(canvas, AA_Buf , "停止");
		
		/////////////显示历史数据下载///////////
		int i,k_dis,k_L,k_W,k_x,k_y;
		int hz_c1,hz_c2,hz_c3;
		int temp_buf[] = new int[7] ;
		temp_buf[0] = 1 ;
		temp_buf[1] = Buf[63];
		
		hz_y = y + Get_SF_Val(y_sfb , Buf , 58);
		hz_x = x + Get_SF_Val(x_sfb , Buf , 59);
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,"历史数据下载");
		hz_x = x + Get_SF_Val(x_sfb , Buf , 60);
		str = "（选取相应数据后点【下载】）";
		Display_one_str_new_I(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,str);
		k_x = x + Get_SF_Val(x_sfb , Buf , 53);
		k_y = y + Get_SF_Val(y_sfb , Buf , 54);
		k_L = Get_SF_Val(x_sfb , Buf , 55);
		k_W = Get_SF_Val(y_sfb , Buf , 56);
		k_dis = Get_SF_Val(y_sfb , Buf , 57);
		
		// This is reset on every draw. If Down_Active_No is not 1 to 3, it stays null and
		// History_No_Selected is shown instead.
		History_File_Name = null ;
		for(i=1;i<=3;i++){
			
			if (i == 1) {
				// History_File_Name takes the label before "[已装]" is appended. Item 1 checks
				// History3_Have_Load_Yes and item 3 checks History1_Have_Load_Yes.
				str = "BZ2014年-2018年（63.51M）";
				if(i == Down_Active_No){
					History_File_Name = str ;
				}
				if(History3_Have_Load_Yes == 1){
					str = str+"[已装]";
				}
			}
			if (i == 2) {
				str = "BZ2000年-2013年（97.71M）";
				if(i == Down_Active_No){
					History_File_Name = str ;
				}
				if(History2_Have_Load_Yes == 1){
					str = str+"[已装]";
				}
			}
			if (i == 3) {
				str = "BZ1990年-1999年（14.46M）";
				if(i == Down_Active_No){
					History_File_Name = str ;
				}
				if(History1_Have_Load_Yes == 1){
					str = str+"[已装]";
				}
			}
			
			if(i == Down_Active_No){
				hz_c1 = 0;
				hz_c2 = 0;
				hz_c3 = 190;
			}else{
				hz_c1 = 0;
				hz_c2 = 0;
				hz_c3 = 0;
			}
			
			My_ListBox(canvas , k_x , k_y + (i-1)*k_dis , k_L , k_W);
			
			// The click area uses raw Buf values in design units. Its row step Buf[57] matches the
			// pixel step k_dis used to draw the list box.
			temp_buf[2] = Buf[2]+Buf[53];
			temp_buf[3] = Buf[3]+Buf[54]+(i-1)*Buf[57];
			temp_buf[4] = Buf[55];
			temp_buf[5] = Buf[56];
			Display_Add_Click_Area(canvas , temp_buf);
	
			hz_x = k_L/2+k_x -hz_w*hz_zb/200;
			hz_y = (i-1)*k_dis + k_y + k_W/2 -hz_w/2;
			if(i == Down_Active_No){
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,190,0,0,"√");
			}
			hz_x = k_x+k_L+hz_w/3;
			Display_one_str_new_I_NoHWZS(canvas,hu_h,hu_w,hu_zb,hz_x,hz_y,hz_c1,hz_c2,hz_c3,str);
		}
		
		hz_x = x + Get_SF_Val(x_sfb , Buf , 61);
		hz_y = y + Get_SF_Val(y_sfb , Buf , 62);
		if(History_File_Name != null){
			Display_one_str_new_I_NoHWZS(canvas,hu_h,hu_w,hu_zb,hz_x,hz_y,0,0,190,History_File_Name );
		}else{
			Display_one_str_new_I_NoHWZS(canvas,hu_h,hu_w,hu_zb,hz_x,hz_y,0,0,190, History_No_Selected);
		}
		
	}
	
}
