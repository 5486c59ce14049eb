package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	//输入的屏幕数据
	  public int Screen_X_Max;//屏幕长度
	  public int Screen_Y_Max;//屏幕高度
	  public int X_SFB; //输入长度分辨率
	  public int Y_SFB; //输入高度分辨率

	  //输入的状态栏数据
	  public  int statusBarHeight;//状态栏高度
	  
	  int First_Tiao_No;//所取的分页首行号
	  int Display_Market_Result_Open;//行情分析结果显示状态
	  int MOYI_OPEN_YES;//模拟是否发生0-没有，1-发生
	  int MOYI_END_VIEW_DAY;//模拟交易日
	  int Sys_DaPan_EndDay;//大盘末交易日
	  int[] X1_Buf;//1数组
	  int[] B3_Buf;//3数组
	  int[] A49_Buf;//49数组
	  int[] A51_Buf;//51数组
	  int[] A52_Buf;//52数组
	  int[] A53_Buf;//53数组
	  int[] A54_Buf;//54数组
	  int[] A55_Buf;//55数组
	  int[] A56_Buf;//56数组
	  int[] A57_Buf;//57数组
	  int[] A58_Buf;//58数组
	  int[] A59_Buf;//59数组
	  int[] A60_Buf;//60数组
	  int[] A61_Buf;//61数组
	  int[] A50_Buf;//50数组
	  int[] C22_Buf;//22数组
	  int[] D8_Buf;//8数组
	  int[] D9_Buf;//9数组
	  int[] Q1_Buf;//1询问
	  int[] R8_Buf;//返回数组
	  int[] S4_Buf;//4输入数组
	  int[] W8_Buf;//8作图数组
	  public int TS_Open_Yes;//询问提示状态
	  private void Market_FX_Page(Canvas canvas,int[] Buf){
		  //Buf:
		  //4:程序菜单栏高度
		  //5:行情标题栏标识高度
		  //6:行情标题栏标识宽度
		  //7:行情标题栏标识字型
		  //8:行情当刷新标识高度
		  //9:行情当刷新标识宽度
		  //10:行情当刷新标识字型
		  //11:行情点击位置标识高度
		  //12:行情点击位置标识宽度
		  //13:行情点击位置标识字型
		  //14:查询分项首位置X
		  //15:查询分项首位置Y
		  //16:查询分项长度
		  //17:查询分项宽度
		  //18:查询分项下移值
		  //19:所选查询分项
		  //21:行情日期显示位置Y
	      //22:行情点击所选市场
	      //23:行情点击所选交易日

	      int x_sfb,y_sfb;
	      // Positions in the button buffers are kept in thousandths of this resolution and turned
	      // into pixels with value*sfb/1000. The fallback chain (X1_Buf, then X_SFB, then 1000)
	      // keeps the divisor nonzero for every later *1000/x_sfb.
	      x_sfb = X1_Buf[0];y_sfb = X1_Buf[1];
	      if(x_sfb == 0) x_sfb = X_SFB; if(x_sfb == 0) x_sfb = 1000;
	      if(y_sfb == 0) y_sfb = Y_SFB; if(y_sfb == 0) y_sfb = 1000;
		  //关闭所有滚动
	      Close_All_Scroll();
	      
	      int up_H,Temp_x;
	      up_H = Get_SF_Val(y_sfb,Buf,4);
          int BTB_Color;
          int color1,color2,color3;
          int jx_x,jx_y,jx_L,jx_W;
          BTB_Color = B3_Buf[2];//窗口上端颜色
	      color1 = Set_color_By_Val(BTB_Color,1);
	      color2 = Set_color_By_Val(BTB_Color,2);
	      color3 = Set_color_By_Val(BTB_Color,3);
          jx_x = 0;  jx_y = 0; 
          jx_L = Screen_X_Max; jx_W = up_H;
	      Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,color1,color2,color3);
          // The oversized heights run past the screen bottom, so nothing below is left unpainted.
          Display_Fill_Rect(canvas,0,Screen_Y_Max - statusBarHeight,Screen_X_Max,Screen_Y_Max*2,0,0,0);
          Display_Fill_Rect(canvas,Screen_X_Max-1,0,Screen_X_Max,Screen_Y_Max*3,0,0,0);
          MyLine(canvas,0,0,0,Screen_Y_Max,X_SFB*1/1000,0,0,0);
          BTB_Color = B3_Buf[1];//窗口下端颜色
	      color1 = Set_color_By_Val(BTB_Color,1);
	      color2 = Set_color_By_Val(BTB_Color,2);
	      color3 = Set_color_By_Val(BTB_Color,3);
          jx_x = 0;  jx_y = up_H; 
          jx_L = Screen_X_Max; jx_W = Screen_Y_Max - statusBarHeight - up_H;
	      Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,color1,color2,color3);
          
          //设置关闭按钮
          Temp_x = Screen_X_Max-Get_SF_Val(x_sfb,C22_Buf,4);
          // This converts the pixel x back to thousandths before storing it. With Screen_X_Max
          // 1080, a 60 px button and x_sfb 1080, Temp_x is 1020 and 1020*1000/1080 stores 944.
          C22_Buf[2] = Temp_x*1000/x_sfb;
          // This centres the close button in the menu bar, in buffer units.
          C22_Buf[3] = Buf[4]/2-C22_Buf[5]/2;
          Close_Anniu(canvas,C22_Buf);
          Display_Add_Click_Area(canvas,C22_Buf);
          
          
          //标题解释：行情分析标题
	      int hz_h,hz_w,hz_zb;  
	      int hx_h,hx_w,hx_zb;
          int hz_x,hz_y,str_leng;
          String str;
          int hd_h = Get_SF_Val(y_sfb,Buf,5);    	       
          int hd_w = Get_SF_Val(x_sfb,Buf,6);    	       
          int hd_zb = Buf[7];
	      hz_h = Get_SF_Val(y_sfb,Buf,8); 		        
	      hz_w = Get_SF_Val(x_sfb,Buf,9);		        
	      hz_zb = Buf[10];		        
	      hx_h = Get_SF_Val(y_sfb,Buf,11); 		        
	      hx_w = Get_SF_Val(x_sfb,Buf,12);		        
	      hx_zb = Buf[13];
	      
          color1 = 255;
          color2 = 255;
          color3 = 255;
          str = "行情分析";
	      // This centring assumes every character is hz_w wide.
	      hz_x = Screen_X_Max/2-str.length()*hz_w/2;
	      hz_y = up_H/2-hz_h/2;
          BTB_Color = hz_zb;
	      Display_one_str_new(canvas,hz_h,hz_w,BTB_Color,hz_x,hz_y,color1,color2,color3,str);

          
          
          //显示小方图片
          int save_hz_x = hz_x;
          Anniu_Picture_from_Buf_SF(canvas,A49_Buf,3);
          //显示分项按钮
          jx_x = Get_SF_Val(x_sfb,Buf,14);jx_y = Get_SF_Val(y_sfb,Buf,15);
          jx_L = Get_SF_Val(x_sfb,Buf,16);jx_W = Get_SF_Val(y_sfb,Buf,17);
          int jx_Dis = Get_SF_Val(y_sfb,Buf,18);
          //设置按钮X位置
          A51_Buf[2] = A52_Buf[2] = A53_Buf[2] = A54_Buf[2] = A55_Buf[2] = A56_Buf[2] = A57_Buf[2] = Buf[14];
          //设置按钮长度
          A51_Buf[4] = A52_Buf[4] = A53_Buf[4] = A54_Buf[4] = A55_Buf[4] = A56_Buf[4] = A57_Buf[4] = Buf[16];
          //设置按钮宽度
          A51_Buf[5] = A52_Buf[5] = A53_Buf[5] = A54_Buf[5] = A55_Buf[5] = A56_Buf[5] = A57_Buf[5] = Buf[17];
          //设置按钮Y位置
          A51_Buf[3] = Buf[15]+Buf[18]*0;
          // The seven category buttons stack downward Buf[18] apart. With Buf[15] 100 and Buf[18]
          // 60, the seventh sits at 460.
          A52_Buf[3] = Buf[15]+Buf[18]*1;
          A53_Buf[3] = Buf[15]+Buf[18]*2;
          A54_Buf[3] = Buf[15]+Buf[18]*3;
          A55_Buf[3] = Buf[15]+Buf[18]*4;
          A56_Buf[3] = Buf[15]+Buf[18]*5;
          A57_Buf[3] = Buf[15]+Buf[18]*6;
          //边框宽度
          int lwidth = x_sfb*1/1000; 
          int cornerR = x_sfb*7/1000;
          int Select_No = Buf[19];
          int tiao_cx;
          tiao_cx = 7;
          // i runs 1..7, matching the names in Get_Selct_Input_Str. Only the selected one gets a
          // red fill and white text.
          for(int i=1;i<=tiao_cx;i = i + 1){
	          if(i == 1) Anniu_3D_from_Buf_SF(canvas,A51_Buf,"");//外框
	          if(i == 2) Anniu_3D_from_Buf_SF(canvas,A52_Buf,"");//外框
	          if(i == 3) Anniu_3D_from_Buf_SF(canvas,A53_Buf,"");//外框
	          if(i == 4) Anniu_3D_from_Buf_SF(canvas,A54_Buf,"");//外框
	          if(i == 5) Anniu_3D_from_Buf_SF(canvas,A55_Buf,"");//外框
	          if(i == 6) Anniu_3D_from_Buf_SF(canvas,A56_Buf,"");//外框
	          if(i == 7) Anniu_3D_from_Buf_SF(canvas,A57_Buf,"");//外框
	          
        	  str = Get_Selct_Input_Str(i);
        	  //绘边框  
              Display_Fill_RoundRect(canvas,jx_x,jx_y+(i-1)*jx_Dis,jx_L,jx_W,cornerR,0,0,90);
              //绘框内
        	  if(i == Select_No){
                  // The inner fill is inset by lwidth on every side, so the dark outer rectangle
                  // shows as a border.
                  Display_Fill_RoundRect(canvas,jx_x+lwidth,(i-1)*jx_Dis+jx_y+lwidth,jx_L-lwidth*2,jx_W-lwidth*2,cornerR,140,0,0);
        	  }
        	  else{
                  Display_Fill_RoundRect(canvas,jx_x+lwidth,(i-1)*jx_Dis+jx_y+lwidth,jx_L-lwidth*2,jx_W-lwidth*2,cornerR,255,255,255);        	  
              }
        	  hz_x = jx_L/2+jx_x-str.length()*hz_w/2+hz_w/5;
        	  hz_y = (i-1)*jx_Dis+jx_y+jx_W/2-hz_h/2;
        	  if(i == Select_No)
        		  Display_one_str_new(canvas,hx_h,hx_w,hx_zb,hz_x,hz_y,255,255,255,str);
        	  else
        		  Display_one_str_new(canvas,hx_h,hx_w,hx_zb,hz_x,hz_y,0,0,0,str);
          }

          
          //标识历史日期日期：YYYY-MM-DD
          int box_W = hd_h+y_sfb*2/1000;
          int box_L,box_x,box_y;
          box_L = hd_w*10; box_x = save_hz_x-hd_w*2;
          box_y = Get_SF_Val(y_sfb,Buf,21);

          if(MOYI_OPEN_YES == 0)
        	  str = "交易日" + Get_Format_Date(Sys_DaPan_EndDay);
          else    
              str = "模拟日" + Get_Format_Date(MOYI_END_VIEW_DAY);
          
	      // This estimates the date text width as 3 full-width characters plus 10 characters at
	      // hd_zb percent of hd_w. With hd_w 30 and hd_zb 50, it gives 90+150 = 240 px.
	      str_leng = hd_w*3+hd_w*10*hd_zb/100;
          hz_x = box_L/2+box_x-str_leng/2;
          hz_y = box_W/2+box_y-hd_h/2;
	      color1 = 170;
	      color2 = 0;
	      color3 = 0;
	      Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,color1,color2,color3,str);

          //画市场减按钮
          Temp_x = box_x-hd_w*2-(A58_Buf[4]+A59_Buf[4])*x_sfb/1000-hz_w*2;
          A58_Buf[2] = Temp_x*1000/x_sfb;
          // This is the vertical centre of the date box in buffer units, minus half the button
          // height. The plus button shares the same y.
          A58_Buf[3] = A59_Buf[3] = (box_W/2+box_y)*1000/y_sfb-A58_Buf[5]/2;
          Anniu_from_Buf_SF(canvas,A58_Buf,"-");
          Sub_Anniu(canvas,A58_Buf);
          //画市场标识框
          My_ListBox(canvas,(A58_Buf[2]+A58_Buf[4])*x_sfb/1000,A58_Buf[3]*y_sfb/1000,(int)(hz_w*2),A58_Buf[5]*y_sfb/1000);
          //画市场标识
          hz_x = (A58_Buf[2]+A58_Buf[4])*x_sfb/1000+x_sfb*2/1000;
          hz_y = (A58_Buf[3]+A58_Buf[5]/2)*y_sfb/1000-hz_h/2;
          
          str = Get_Market_Name(Buf[22]);
          
	      Display_one_str_new(canvas,hx_h,hx_w,hx_zb,hz_x,hz_y,0,0,0,str);
	      
          //画市场加按钮
          A59_Buf[2] = (A58_Buf[2]+A58_Buf[4])+Buf[9]*2;
          Anniu_from_Buf_SF(canvas,A59_Buf,"+");
          Add_Anniu(canvas,A59_Buf);
          //画交易日减按钮
          if(S4_Buf[19] == 1 || //1.热门板块 
        	  S4_Buf[19] == 2 || //2.资金流入 
        	  S4_Buf[19] == 3)   //3.资金流出 
          {
	          A60_Buf[0] = 0;
	          A61_Buf[0] = 0;
          }
          else{
              A60_Buf[0] = 1;
              A61_Buf[0] = 1;
          }
          Temp_x = box_x+box_L+hd_w*4;
          A60_Buf[2] = Temp_x*1000/x_sfb;
          A60_Buf[3] = A61_Buf[3] = (box_W/2+box_y)*1000/y_sfb-A60_Buf[5]/2;
          Anniu_from_Buf_SF(canvas,A60_Buf,"-");
          Sub_Anniu(canvas,A60_Buf);
          //画交易日标识框
          if(A60_Buf[0] == 1)
          My_ListBox(canvas,(A60_Buf[2]+A60_Buf[4])*x_sfb/1000,A60_Buf[3]*y_sfb/1000,(int)(hz_w*2+hz_w*hz_zb/100),A60_Buf[5]*y_sfb/1000);
          //画交易日标识
          hz_x = (A60_Buf[2]+A60_Buf[4])*x_sfb/1000+x_sfb*3/1000;
          // "今日" is one character shorter than "近N日", so it is shifted right to stay centred.
          if(Buf[23] == 1)
        	  hz_x = (A60_Buf[2]+A60_Buf[4])*x_sfb/1000+x_sfb*2/1000+hx_w*hx_zb/200;
          hz_y = (A60_Buf[3]+A60_Buf[5]/2)*y_sfb/1000-hz_h/2;
          str = Get_N_Day_Str(Buf[23]);
          if(A60_Buf[0] == 1)
              Display_one_str_new(canvas,hx_h,hx_w,hx_zb,hz_x,hz_y,0,0,0,str);
	      
          //画交易日加按钮
          A61_Buf[2] = (A60_Buf[2]+A60_Buf[4])+Buf[9]*2+Buf[9]*Buf[10]/100;
          Anniu_from_Buf_SF(canvas,A61_Buf,"+");
          Add_Anniu(canvas,A61_Buf);

          //画工作按钮(下转)
          A50_Buf[2] = box_x*1000/x_sfb;
          Anniu_Picture_from_Buf_SF(canvas,A50_Buf,29);
          //设置按钮工作按钮状态栏
          W8_Buf[2] = A50_Buf[2]+A50_Buf[4]+hd_w*1000/x_sfb;
          Temp_x = A50_Buf[3]+A50_Buf[5]/2-W8_Buf[5]/2;
          W8_Buf[3] = Temp_x;
          // The work bar stretches from after the drop-down button up to the close button's x.
          Temp_x = C22_Buf[2]-W8_Buf[2];
          W8_Buf[4] = Temp_x;
          Work_Bar_SF(canvas,W8_Buf);

          //标识交易结果
          int Page_Max_L = Screen_X_Max-(A57_Buf[2]+A57_Buf[4])*x_sfb/1000;
          int Mid_x = (A57_Buf[2]+A57_Buf[4])*x_sfb/1000+Page_Max_L/2;      
          // 0 shows hints and 1 shows results. Any other value draws neither.
          if(Display_Market_Result_Open == 0){//初始无内容
        	  D9_Buf[12] = 0;//滚动条变灰
              if(MOYI_OPEN_YES == 0){ //没有模拟交易
            	  str = "（交易日为数据最新日期。首页【下载】可更新数据）";
            	  hz_x = Mid_x-str.length()*hx_w/2;
              }
              else{                   //有模拟交易
            	  str = "（模拟日可在首页【模拟】按钮设置）";
            	  hz_x = box_L/2+box_x-str.length()*hx_w/2;
              }
        	  hz_y = box_y+box_W+hd_h*1;
        	  Display_one_str_new_I(canvas,hx_h,hx_w,hx_zb,hz_x,hz_y,0,0,0,str);
        	  

        	  str = "（左侧选取分项后，点下方【刷新】按钮）";
        	  hz_x = Mid_x-hd_w*18/2-hd_w;
        	  hz_y = Screen_Y_Max/2;
        	  Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,0,0,0,str);
          }
          if(Display_Market_Result_Open == 1){//显示结果
        	  if(S4_Buf[19] == 1 || //1.热门板块 
            	 S4_Buf[19] == 2 || //2.资金流入 
            	 S4_Buf[19] == 3){   //3.资金流出 
                  int tiao_cx_i;
                  tiao_cx_i = First_Tiao_No+1;
                  Display_One_Page_BK(canvas,First_Tiao_No);
                  //画滚动条
                  D9_Buf[0] = S4_Buf[35]+S4_Buf[37];
                  D9_Buf[12] = 1;
                  Dispaly_Scroll_Bar_SF(canvas,D9_Buf);
        	  }

        	  // Categories 4, 5 and 7 show a ranked list. 6 shows a chart, and 1 to 3 are handled
        	  // above.
        	  if(S4_Buf[19] == 4 || 
               	 S4_Buf[19] == 5 || 
               	 S4_Buf[19] == 7 ){   
	        	  D9_Buf[12] = 0;//滚动条变灰
                  //设置结果列表位置
                  R8_Buf[2] = A59_Buf[2]+A59_Buf[4]*2;
                  D8_Buf[0] = R8_Buf[2]+R8_Buf[4];
                  // The same view number must go to both the scroll opener and the result display.
                  // Every other scroll was closed at the start.
                  int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8 = 8;
                  Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8);
                  Display_One_Page_Result_SF(canvas,R8_Buf,Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8);
                  //画滚动条
                  Dispaly_Scroll_Bar_SF(canvas,D8_Buf);
                  //显示点击解释
                  str = "（点击个股，";
                  hz_x = ((R8_Buf[2]+R8_Buf[4]+D8_Buf[2])+20)*x_sfb/1000;
                  hz_y = Screen_Y_Max/2-y_sfb*35/1000;
                  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,str);
                  str = "可打开K线图）";
                  hz_y = Screen_Y_Max/2;
                  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,str);
        	  }
        	  if(S4_Buf[19] == 6){//涨跌分布图
	        	  D9_Buf[12] = 0;//滚动条变灰
        		  Draw_ZDF_FBT(canvas);
        	  }
          }
          

          if(TS_Open_Yes == 1){
        	  //绘制询问按钮 
        	  Q1_Buf[2] = Screen_X_Max*1000/x_sfb/2-Q1_Buf[4]/2;  
        	  Q1_Buf[3] = 120;
              Y_or_N_TS_KT_SF(canvas,Q1_Buf);
          }

	  }
	  /**
	   * The value must have at least 8 decimal digits. A shorter one such as 0 makes substring
	   * throw StringIndexOutOfBoundsException.
	   */
	  private String Get_Format_Date(int Date){
		  //功能：将YYYYMMDD格式化为YYYY-MM-DD
		  String Date_str = ""+Date;
		  String DATE_exe = "";
		  DATE_exe = Date_str.substring(0,4)+"-"
				   + Date_str.substring(4,6)+"-"
				   + Date_str.substring(6,8);
		  return DATE_exe;
	  }
	  /**
	   * The result is market + day span + category. Any unknown code adds an empty piece.
	   */
	  private String Get_Market_Head_TXT_Str(){
		  String str = "";
		  str = Get_Market_Name(S4_Buf[22]);
		  str = str+Get_N_Day_Str(S4_Buf[23]);
		  str = str+Get_Selct_Input_Str(S4_Buf[19]);
		  return str;
	  }
	  /**
	   * Numbers outside 1..7 give an empty string.
	   */
	  private String Get_Selct_Input_Str(int No){
		  //功能：获取该类值字串
		  String str = "";
		  if(No == 1) str = "热门板块";
		  else
			  if(No == 2) str = "资金流入";
			  else
				  if(No == 3) str = "资金流出";
				  else
					  if(No == 4) str = "涨幅排行";
					  else
						  if(No == 5) str = "跌幅排行";
						  else
							  if(No == 6) str = "涨跌分布";
							  else
								  if(No == 7) str = "换手排行";
		  return str;
	  }
	  /**
	   * Codes other than 1..3 give an empty string.
	   */
	  private String Get_Market_Name(int Market_No){
		  //功能：取市场名称
		  String str = "";
		  if(Market_No == 1) str = "两市";
		  if(Market_No == 2) str = "沪市";
		  if(Market_No == 3) str = "深市";
		  return str;
	  }
	  /**
	   * Values outside 1..5 give an empty string.
	   */
	  private String Get_N_Day_Str(int Day_N){
		  //功能：获取该交易日标识字串
		  String str = "";
		  if(Day_N == 1) str = "今日";
		  else
			  if(Day_N == 2) str = "近2日";
			  else
				  if(Day_N == 3) str = "近3日";
				  else
					  if(Day_N == 4) str = "近4日";
					  else
						  if(Day_N == 5) str = "近5日";
		  return str;
	  }
	  /**
	   * The colour is packed as first*1000000+second*1000+third. 255128064 gives 255, 128 and 64
	   * for 1, 2 and 3. Any other selector returns 0.
	   */
	  private int Set_color_By_Val(int Color_val,int H_M_L){
		  //功能：从颜色值（每个分量3位十进制）中取出三个分量之一
		  int Color_val1;
		  int H = 1;
		  int M = 2;
		  int L = 3;
		  int Color = 0;
		  if(H_M_L == L)
		       Color = Color_val%1000;
		  else if (H_M_L == M){
		       Color_val1 = Color_val/1000;
		       Color = Color_val1%1000;
		  }
		  else if (H_M_L == H){
	       // The first component takes no modulo, so anything above 999 here is returned whole.
	       Color = Color_val/1000;
	       Color = Color/1000;
		  }
		  return Color;
	  }
}
