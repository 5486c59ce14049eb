package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * 画图视图：滚动结果表、按钮、K线及指标画面
 */

public class SSQBZView extends View {

	//屏幕参数（分辨率比例、屏幕大小、状态栏高度）
	public int X_SFB ;								//X方向分辨率比例
	public int Y_SFB ;								//Y方向分辨率比例
	public int Screen_X_Max;						//设备屏幕宽度
	public int Screen_Y_Max;						//设备屏幕高度
	public int statusBarHeight;						//状态栏高度
	
	int XGBZ_RIGHT_Menu_cx;//右侧画面绘制计数
	
	/**
	 * A表示按钮专用buf
	 */
	int[] Av_Buf, AB_Buf, AC_Buf, AD_Buf, AE_Buf;
	int[] A20_Buf, A23_Buf, A24_Buf, A25_Buf, A26_Buf, A27_Buf;
	
	/**
	 *  J表示箭头专用buf
	 */
    int[] Jg_Buf;  //Jg: 箭头
    int[] Jd_Buf;  //Jd: 箭头
    int[] Ji_Buf;  //Ji: 上下箭头
    int[] G1_Buf;  //G1 : 股票输入面板
    
	int[] X1_Buf; // X1 分辨率比例
    int[] K1_Buf; // K1 K线及指标画面
    int[] Q1_Buf; // Q1 提示框
    int[] R2_Buf; // R2 右侧结果显示
    int[] D2_Buf; // D2 R2的滚动条
    int[] D3_Buf; // D3 R3的滚动条
    int[] C6_Buf; // C6 关闭按钮
    int[] R3_Buf; // R3 自选股显示
    int[] C9_Buf; // C9 关闭按钮
    int[] C10_Buf; // C10 关闭按钮

	/**
	 * 个股的相关画面
	 */
	int K_Line_Board_Open,Stock_Input_Board_Open;//Board操作开关
	
	public int TS_Open_Yes;//提示框打开开关
	
	int Is_Day_Week_Month;    // 1.日K 2.周K 3.月K
    int CQ0_QFQ1_HFQ2;     // 0.不复权　1.前复权　２．后复权
    
    /**
     *@see 界面头部的显示
     */
	String D3_Head_Str; // 界面头部显示字符
	public int Result_All_Zhu_Self;//自选结果数目

	private void XGBZ_RIGHT(Canvas canvas, int[] Buf) {
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000; // 根据标准屏幕的比率调整
		if (y_sfb == 0)
			y_sfb = Y_SFB;
		
		XGBZ_RIGHT_Menu_cx ++;

		//画面清空刷新
		Display_Fill_Rect(canvas, 0, Screen_Y_Max - statusBarHeight, Screen_X_Max, Screen_Y_Max * 2, 0, 0, 0); // 显示画面清空刷新
		Display_Fill_Rect(canvas, Screen_X_Max, 0, Screen_X_Max, Screen_Y_Max * 3, 0, 0, 0); // 显示画面清空刷新
		
		//创建返回按钮
		Anniu_from_Buf_SF(canvas, Av_Buf, "返回");
		Anniu_Picture_from_Buf_SF(canvas, AB_Buf, 22);// 按钮图片 22

		//创建箭头
		Jd_Buf[2] = 1;
		// Puts the arrow at the vertical centre of the back button.
		Jd_Buf[3] = Av_Buf[3] + Av_Buf[5] / 2;
		Arrow_Left_or_Right_from_Bufer_SF(canvas, Jd_Buf);

		//显示滚动表
		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6;
		R2_Buf[2] = 1;
		D2_Buf[0] = 86;
		Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 2;// 1左2右3自选4查找5菜单
		Display_One_Page_Result_SF(canvas, R2_Buf, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		Dispaly_Scroll_Bar_SF(canvas, D2_Buf);// 竖状滚动条
		
		Close_Anniu(canvas, C6_Buf);// 关闭按钮
		Display_Add_Click_Area(canvas, C6_Buf); // 显示虚拟按钮框
		
		//关闭单屏滚动
		Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 1;// 1左2右3自选4查找5菜单
		Close_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		
		//关闭单屏滚动
		Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;// 1左2右3自选4查找5菜单
		Close_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);

		//关闭单屏滚动
		Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 5;// 1左2右3自选4查找5菜单
		Close_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);

		//指标画面显示
		if (K_Line_Board_Open == 1)
			K_Line_Board(canvas, K1_Buf);// K及指标画面打开
		
		//提示框
		if (TS_Open_Yes == 1) {
			// Screen_X_Max*1000/x_sfb is the screen width in 1:1000 units (1080 px at x_sfb 1500
			// gives 720), so subtracting half of Q1's width centres the box. x_sfb is never 0 here
			// because of the 1000 fallback.
			Q1_Buf[2] = Screen_X_Max * 1000 / x_sfb / 2 - Q1_Buf[4] / 2;// 放在中间
			Q1_Buf[3] = 120; // 在标准比例(1:1000)下Y坐标120处显示
			Y_or_N_TS_KT_SF(canvas, Q1_Buf);// 提示框
		}

		// 输入面板显示（是否显示输入框）
		if (Stock_Input_Board_Open == 1) {
			int temp_x = Screen_X_Max * 1000 / x_sfb;// Tempx
			// The panel's right edge lands exactly on the right edge of the screen.
			G1_Buf[2] = temp_x - G1_Buf[4]; // 在X轴上面正好显示到屏右边
			Stock_Input_Board(canvas, G1_Buf);// 显示股票输入面板
		}

		Check_U_Key_1(canvas);
	}

	/*******************************************************************************************************/
	
	//K线画面按钮
	private void K_Line_Set_Auniu(Canvas canvas) {
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000; // 根据标准屏幕的比率调整
		if (y_sfb == 0)
			y_sfb = Y_SFB;
		if (y_sfb == 0)
			y_sfb = 1000; // 根据标准屏幕的比率调整

      // Leaves room on the right for the D3 scroll bar width plus 2 units, so R3 and its bar
      // together end at the screen edge.
      int temp_x = Screen_X_Max*1000/x_sfb - R3_Buf[4]-D3_Buf[2]-2;// Tempx
      R3_Buf[2] = temp_x ;// 在X轴上面
      D3_Buf[0] = R3_Buf[2] + R3_Buf[4]+1;
      D3_Head_Str = "自选股";// 显示头部字符

      int Left1_Right2_Self3_Menu4;
      Left1_Right2_Self3_Menu4 = 3;// 1左2右3自选
      Display_One_Page_Result_SF(canvas,R3_Buf,Left1_Right2_Self3_Menu4);
      Dispaly_Scroll_Bar_SF(canvas,D3_Buf);// 竖状滚动条

      C9_Buf[2] = R3_Buf[2] + 13;
      Close_Anniu(canvas, C9_Buf);// 关闭按钮
      Display_Add_Click_Area(canvas,C9_Buf); // 显示虚拟按钮框

      C10_Buf[2] = K1_Buf[2]+K1_Buf[4]-C10_Buf[4];// 放在K线画面右上角
      C10_Buf[3] = K1_Buf[3];
      // The flag is 1 only when both R2_Buf[0] and R3_Buf[0] are 0.
      if(R2_Buf[0]==0 && R3_Buf[0]==0)
	      C10_Buf[0] = 1;
      else
    	  C10_Buf[0] = 0;
      
      Close_Anniu(canvas, C10_Buf);// 关闭按钮
      Display_Add_Click_Area(canvas,C10_Buf); // 显示虚拟按钮框

      AC_Buf[2] = R3_Buf[2]+4;
      Anniu_Picture_from_Buf_SF(canvas,AC_Buf,22);// 按钮图片 22

      AD_Buf[2] = R3_Buf[2]-AD_Buf[4]/2;
      AE_Buf[2] = D3_Buf[0]-AE_Buf[4]/2;
      Anniu_from_Buf_SF(canvas,AD_Buf,"");
      
      Add_Anniu(canvas,AD_Buf);//按钮加框
      Anniu_from_Buf_SF(canvas,AE_Buf,"自选");
      Jg_Buf[2] = AE_Buf[2];// 箭头
      Arrow_Left_or_Right_from_Bufer_SF(canvas,Jg_Buf);

      // 放大镜按钮
      A20_Buf[2] = AD_Buf[2]-A20_Buf[4]-A20_Buf[4];
      Anniu_from_Buf_SF(canvas,A20_Buf,"");
      
      //放大镜(参照原点为屏幕左上角)
      int c_x = (A20_Buf[2]+A20_Buf[4]/2)*x_sfb/1000;
      int c_y = (A20_Buf[3]+A20_Buf[5]/3+2)*y_sfb/1000;
      int r = (A20_Buf[5]*2/5)*x_sfb/1000;
      int Width = 3*x_sfb/1000;
      Draw_Find_Glass(canvas,c_x,c_y,r,Width,0,0,0); // 画放大镜
      // 显示自选股数目
      int hz_h =  Get_SF_Val(y_sfb,K1_Buf,27);    // 显示汉字高
      int hz_w =  Get_SF_Val(x_sfb,K1_Buf,28);    // 显示汉字宽
      int hz_zb =  K1_Buf[29];    				  // 字符高/宽比例
      String str1 = ""+Result_All_Zhu_Self;
      // Starts from AE's left edge, moves left by half the gap after AD's right edge, then back by
      // half the text width scaled by hz_zb.
      int hz_x = AE_Buf[2]*x_sfb/1000-(AE_Buf[2]-AD_Buf[2]-AD_Buf[4])*x_sfb/2000-str1.length()*(x_sfb*1/1000+hz_w)*hz_zb/200;
      int hz_y = AE_Buf[3]*y_sfb/1000;
      Display_one_str_new(canvas,hz_h+y_sfb*1/1000,hz_w+x_sfb*1/1000,hz_zb,hz_x,hz_y, 0, 0, 190,str1);

      // 五个按钮等距排列
      int temp_x1 = Av_Buf[2]+Av_Buf[4]+Av_Buf[4]*30/100;
      int temp_x2 = A20_Buf[2]-A20_Buf[4]*50/100;
      int per_x = (temp_x2-temp_x1)/5;
      temp_x1 = temp_x1+per_x/2 ;
      A23_Buf[2] = temp_x1-A23_Buf[4]/2;
      A24_Buf[2] = per_x*1+temp_x1-A24_Buf[4]/2;
      A25_Buf[2] = per_x*2+temp_x1-A25_Buf[4]/2;
      A26_Buf[2] = per_x*3+temp_x1-A26_Buf[4]/2;
      A27_Buf[2] = per_x*4+temp_x1-A27_Buf[4]/2;
      Anniu_from_Buf_SF(canvas,A23_Buf,"风格");//风格
      Anniu_from_Buf_SF(canvas,A24_Buf,"大盘");// 大盘
      // If Is_Day_Week_Month is not 1–3, str1 still holds the count text.
      if(Is_Day_Week_Month == 1)
      str1 = "日Ｋ";
      if(Is_Day_Week_Month == 2)
      str1 = "周Ｋ";
      if(Is_Day_Week_Month == 3)
      str1 = "月Ｋ";
      Anniu_from_Buf_SF(canvas,A25_Buf,str1);
      // If CQ0_QFQ1_HFQ2 is not 0–2, str1 keeps the K-line label.
      if(CQ0_QFQ1_HFQ2 == 0)
      str1 = "不复权";
      if(CQ0_QFQ1_HFQ2 == 1)
      str1 = "前复权";
      if(CQ0_QFQ1_HFQ2 == 2)
      str1 = "后复权";
      Anniu_from_Buf_SF(canvas,A26_Buf,str1);// 复权方式
      Ji_Buf[2] = A26_Buf[2]+A26_Buf[4]+6+Ji_Buf[4]/2;
      Ji_Buf[3] = A26_Buf[3]+A26_Buf[5]/2-Ji_Buf[4]/2;
      Arrow_Up_or_Down_from_Bufer_SF(canvas,Ji_Buf);
      Anniu_from_Buf_SF(canvas,A27_Buf,"指标");// 指标
    }
    

}
