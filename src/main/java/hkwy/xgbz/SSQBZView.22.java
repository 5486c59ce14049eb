package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

//****************建立界面形状********************
public class SSQBZView extends View {
	public int X_SFB;
	public int Y_SFB;

	int[] X1_Buf;
	int[] E0_Buf;
	int[] Edit_Buf;
	int[] F2_Buf;

	//在F2框中以红色高亮显示一条文字
	private void Display_one_tiao_HZ(Canvas canvas,int[] Buf,
			                       int v_py1,int v_py2,int zt_py1,int zt_py2,int zt_py3,
			                       String str) {
		 int hz_x,hz_y,hz_h,hz_w,hz_zb,vx,vy;
		 int x_sfb = X1_Buf[0];
		 int y_sfb = X1_Buf[1];
		 // A zero scale in X1_Buf falls back to the public X_SFB, and then to 1000. This keeps the
		 // later scale*n/1000 offsets from all collapsing to zero.
		 if(x_sfb ==0) x_sfb = X_SFB;
		 if(x_sfb ==0) x_sfb = 1000;
		 if(y_sfb ==0) y_sfb = Y_SFB;
		 if(y_sfb ==0) y_sfb = 1000;

		 // The text is placed relative to the F2 frame origin held at F2_Buf indexes 2 and 3.
		 int x = Get_SF_Val(x_sfb,F2_Buf,2);
		 int y = Get_SF_Val(y_sfb,F2_Buf,3);
		 Get_SF_Val(x_sfb,F2_Buf,4);
		 Get_SF_Val(y_sfb,F2_Buf,5);

		 vx = Get_SF_Val(x_sfb, Buf, v_py1);
		 vy = Get_SF_Val(y_sfb, Buf, v_py2);

		 hz_x = x + vx; //显示文字x坐标
		 hz_y = y + vy;
		 hz_h = Get_SF_Val(y_sfb, Buf, zt_py1); //文字高除以1000
		 hz_w = Get_SF_Val(x_sfb, Buf, zt_py2);
		 // Text size and width ratio come from the caller's Buf here. The edit-board methods below
		 // read them from E0_Buf instead.
		 hz_zb = Buf[zt_py3];
		 Display_one_str_Color(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,190,0,0,str);
	}
	//按颜色值在编辑框中显示一条文字
	private void Edit_Board_Display_one_tiao_HZ(Canvas canvas,int Color_val,
			int[] Buf,
			int v_py1,int v_py2,int zt_py1,
			int zt_py2,int zt_py3,String str) {
		 int hz_x,hz_y,hz_h,hz_w,hz_zb,vx,vy;
		 int x_sfb = X1_Buf[0];
		 int y_sfb = X1_Buf[1];
		 if(x_sfb ==0) x_sfb = X_SFB;
		 if(x_sfb ==0) x_sfb = 1000;
		 if(y_sfb ==0) y_sfb = Y_SFB;
		 if(y_sfb ==0) y_sfb = 1000;

		 int x = Get_SF_Val(x_sfb,E0_Buf,2);
		 int y = Get_SF_Val(y_sfb,E0_Buf,3);
		 Get_SF_Val(x_sfb,E0_Buf,4);
		 Get_SF_Val(y_sfb,E0_Buf,5);

		 vx = Get_SF_Val(x_sfb, Buf, v_py1);
		 vy = Get_SF_Val(y_sfb, Buf, v_py2);

		 hz_x = x + vx; //显示文字x坐标
		 hz_y = y + vy;
		 // Only the position offsets come from Buf. Size indexes are read from E0_Buf, so
		 // zt_py1..3 must be valid E0_Buf indexes.
		 hz_h = Get_SF_Val(y_sfb, E0_Buf, zt_py1); //文字高除以1000
		 hz_w = Get_SF_Val(x_sfb, E0_Buf, zt_py2);
		 hz_zb = E0_Buf[zt_py3];
		 int BTB_Color = Color_val;
		 int c1,c2,c3;
		 c1 = Set_color_By_Val(BTB_Color,1);
		 c2 = Set_color_By_Val(BTB_Color,2);
		 c3 = Set_color_By_Val(BTB_Color,3);

		 Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,str);
	}
	 //  py1,py2为编辑框相对父框的偏移量-- Edit_No--第几次编辑 5为子编辑1
	 //显示编辑框表示  N=  日
	private void Edit_Board_Display_N_Edit(Canvas canvas,int Edit_No,
			int[] Buf,
			int py1, //NX1 X方向像素偏移量
			int py2, //NX1 Y方向像素偏移量
			int zt_py1, //文字尺寸Y方向
			int zt_py2, //文字尺寸X方向
			int zt_py3) //西文字符宽度倍率
	{
		  int hz_x,hz_y,hz_h,hz_w,hz_zb,vx,vy;
		  int x_sfb = X1_Buf[0];
		  int y_sfb = X1_Buf[1];
		  if(x_sfb ==0) x_sfb = X_SFB;
		  if(x_sfb ==0) x_sfb = 1000;
		  if(y_sfb ==0) y_sfb = Y_SFB;
		  if(y_sfb ==0) y_sfb = 1000;

		  int x = Get_SF_Val(x_sfb,E0_Buf,2); //父编辑框坐标
		  int y = Get_SF_Val(y_sfb,E0_Buf,3);
		  Get_SF_Val(x_sfb,E0_Buf,4);
		  Get_SF_Val(y_sfb,E0_Buf,5);
		  vx = Get_SF_Val(x_sfb, Buf, py1); //文字相对父编辑框的坐标偏移量
		  vy = Get_SF_Val(y_sfb, Buf, py2);
		  hz_x = x + vx; //显示文字x坐标
		  hz_y = y + vy;
		  hz_h = Get_SF_Val(y_sfb, E0_Buf, zt_py1); //文字高除以1000
		  hz_w = Get_SF_Val(x_sfb, E0_Buf, zt_py2);
		  hz_zb = E0_Buf[zt_py3];
		  int c1,c2,c3;
		  c1 = c2 = c3 = 0;
		  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,
				  c1,c2,c3,"\uFF2E\uFF1D" ); //"N="-显示文字
		  //=======编辑框坐标-------
		  int Edit_x = hz_x +  x_sfb *(55)/1000; //显示编辑框的X坐标
		  int Edit_y = hz_y - y_sfb *(5)/1000; //显示编辑框的Y坐标
		  // Each edit number owns a block of 15 ints in Edit_Buf, and Edit_No must be at least 5.
		  // Slot +2 holds X and +3 holds Y, so Edit_No 5 writes indexes 2 and 3, and Edit_No 6
		  // writes 17 and 18.
		  Edit_Buf[(Edit_No-5)*15+2] = Edit_x;//保存编辑框显示坐标
		  Edit_Buf[(Edit_No-5)*15+3] = Edit_y;
		  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x+ x_sfb *(160)/1000,hz_y,
				  c1,c2,c3,"日");
	}
	 //  py1,py2为编辑框相对父框的偏移量-- Edit_No--第几次编辑 5为子编辑1
	 //显示编辑框及其前面的文字
		private void Edit_Board_Display_Str_Edit( Canvas canvas, int Edit_No,
				int[] Buf, int py1, //X方向偏移量
				int py2, //Y方向偏移量
				int zt_py1, //文字尺寸Y方向
				int zt_py2, //文字尺寸X方向
				int zt_py3, //西文字符宽度倍率
				String str,int hz_cx,int num_cx) {
			  int hz_x,hz_y,hz_h,hz_w,hz_zb,vx,vy;
			  int x_sfb = X1_Buf[0];
			  int y_sfb = X1_Buf[1];
			  if(x_sfb ==0) x_sfb = X_SFB;
			  if(x_sfb ==0) x_sfb = 1000;
			  if(y_sfb ==0) y_sfb = Y_SFB;
			  if(y_sfb ==0) y_sfb = 1000;

			  int x = Get_SF_Val(x_sfb,E0_Buf,2); //父编辑框坐标
			  int y = Get_SF_Val(y_sfb,E0_Buf,3);
			  Get_SF_Val(x_sfb,E0_Buf,4);
			  Get_SF_Val(y_sfb,E0_Buf,5);
			  vx = Get_SF_Val(x_sfb, Buf, py1); //文字相对父编辑框的坐标偏移量
			  vy = Get_SF_Val(y_sfb, Buf, py2);
			  //=======编辑框坐标-------
			  int Edit_x =  x + vx; //显示编辑框的X坐标
			  int Edit_y =  y + vy; //显示编辑框的Y坐标
			  Edit_Buf[(Edit_No-5)*15+2] = Edit_x;//保存编辑框显示坐标
			  Edit_Buf[(Edit_No-5)*15+3] = Edit_y;
			  hz_h = Get_SF_Val(y_sfb, E0_Buf, zt_py1); //文字高除以1000
			  hz_w = Get_SF_Val(x_sfb, E0_Buf, zt_py2);
			  hz_zb  = E0_Buf[zt_py3];
			  // Steps left from the box by hz_cx full-width characters plus num_cx narrow ones at
			  // hz_zb percent of hz_w. For example, hz_w 20, hz_cx 2, num_cx 1 and hz_zb 50 give
			  // 40 + 10, so the text starts 50 pixels left of Edit_x.
			  hz_x = Edit_x - hz_cx*(hz_w) - num_cx*hz_w*hz_zb/100;
			  hz_y = Edit_y + y_sfb*(5)/1000;

			  int c1,c2,c3;
			  c1 = c2 = c3 = 0;
			  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,
					  c1,c2,c3,str ); //显示文字

			  int ge_L = Get_SF_Val(x_sfb, E0_Buf, 8); //编辑框间隔长度
			  int cx =   Edit_Buf[(Edit_No-5)*15+4];
			  // Slot +4 of this edit's block gives the gap count, so "日" lands cx gaps of ge_L
			  // past the box start.
			  hz_x = ge_L*(cx) + Edit_x +x_sfb*2/1000;
			  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,
					  c1,c2,c3,"日");
		}
		//两只编辑框 并复选框
		private void Edit_Board_Display_Edit1_Edit2(Canvas canvas,int Edit_No1,int Edit_No2,
				                                int bfb_yes,
				                                int[] Buf,
				int py1, //编辑框1的X方向像素偏移量
				int py2, //编辑框1的Y方向像素偏移量
				int zt_py1, //文字尺寸Y方向
				int zt_py2, //文字尺寸X方向
				int zt_py3) //西文字符宽度倍率
		{
			  int hz_x,hz_y,hz_h,hz_w,hz_zb,vx,vy;
			  int x_sfb = X1_Buf[0];
			  int y_sfb = X1_Buf[1];
			  if(x_sfb ==0) x_sfb = X_SFB;
			  if(x_sfb ==0) x_sfb = 1000;
			  if(y_sfb ==0) y_sfb = Y_SFB;
			  if(y_sfb ==0) y_sfb = 1000;

			  int x = Get_SF_Val(x_sfb,E0_Buf,2); //父编辑框坐标
			  int y = Get_SF_Val(y_sfb,E0_Buf,3);
			  Get_SF_Val(x_sfb,E0_Buf,4);
			  Get_SF_Val(y_sfb,E0_Buf,5);
			  int ge_L = Get_SF_Val(x_sfb, E0_Buf, 8); //编辑框间隔长度

			  vx = Get_SF_Val(x_sfb, Buf, py1); //文字相对父编辑框的坐标偏移量
			  vy = Get_SF_Val(y_sfb, Buf, py2);
			  //=======编辑框坐标-------
			  int Edit_x =  x + vx; //显示编辑框的X坐标
			  int Edit_y =  y + vy; //显示编辑框的Y坐标
			  Edit_Buf[(Edit_No1-5)*15+2] = Edit_x;//保存编辑框显示坐标 X
			  Edit_Buf[(Edit_No1-5)*15+3] = Edit_y;//保存编辑框显示坐标 Y

			  Edit_x =  x + vx + x_sfb*(130)/1000; //显示编辑框的X坐标
			  // For Edit_No1 14, the second box, the checkbox and the percent sign all move left
			  // by two gaps. These three shifts must stay in step.
			  if(Edit_No1==14)Edit_x = Edit_x - ge_L*2;
			  Edit_y =  y + vy ; //显示编辑框的Y坐标
			  Edit_Buf[(Edit_No2-5)*15+2] = Edit_x;//保存编辑框显示坐标 X
			  Edit_Buf[(Edit_No2-5)*15+3] = Edit_y;//保存编辑框显示坐标 Y

			  //复选框
			  int c_x,c_y,c_r;
			  c_x = x + vx +x_sfb*(115)/1000; //复选框的X坐标
			  if(Edit_No1==14)c_x = c_x -ge_L*2;
			  c_y = y + vy + y_sfb*(20)/1000; //复选框的Y坐标
			  // Integer division makes the radius 0 when x_sfb is below 250, because 249*4/1000 is
			  // 0.
			  c_r = x_sfb *(4)/1000; //复选半径
	          Display_Fill_Circle(canvas,c_x,c_y,c_r,0,0,0);

			  hz_h = Get_SF_Val(y_sfb, E0_Buf, zt_py1); //文字高除以1000
			  hz_w = Get_SF_Val(x_sfb, E0_Buf, zt_py2);
			  hz_zb  = E0_Buf[zt_py3];

			  hz_x = x + vx +x_sfb*(185)/1000;
			  if(Edit_No1==14)hz_x = hz_x -ge_L*2;
			  hz_y = y + vy + y_sfb*(6)/1000;
			  if(bfb_yes==1){
			  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,
					  0,0,0,"\uFF05" ); //显示百分号
			  }

		}
		//画复选框实心圆
		private void Edit_Board_Fill_Circle( Canvas canvas,
				int[] Buf,
				int v_py1, //复选框X坐标偏移量
				int v_py2, //复选框Y坐标偏移量
				int v_py3, //复选框半径
				int c1,int c2,int c3)//圆的颜色
		{
			  int x_sfb = X1_Buf[0];
			  int y_sfb = X1_Buf[1];
			  if(x_sfb ==0) x_sfb = X_SFB;
			  if(x_sfb ==0) x_sfb = 1000;
			  if(y_sfb ==0) y_sfb = Y_SFB;
			  if(y_sfb ==0) y_sfb = 1000;

			  int x = Get_SF_Val(x_sfb,E0_Buf,2); //父编辑框坐标
			  int y = Get_SF_Val(y_sfb,E0_Buf,3);
			  Get_SF_Val(x_sfb,E0_Buf,4);
			  Get_SF_Val(y_sfb,E0_Buf,5);

			  //复选框
			  int c_x,c_y,c_r;
			  c_x = x + Get_SF_Val(x_sfb,Buf,v_py1); //复选框的X坐标
			  c_y = y + Get_SF_Val(y_sfb,Buf,v_py2); //复选框的Y坐标
			  c_r = Get_SF_Val(x_sfb,Buf,v_py3); //复选半径
	          Display_Fill_Circle(canvas,c_x,c_y,c_r,c1,c2,c3);
		}

}
