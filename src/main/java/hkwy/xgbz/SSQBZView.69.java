package hkwy.xgbz;

import android.view.View;

//++++++++++++++++++++++++++++++++++++++++++++++++++
public  class SSQBZView extends View
{
	int DaPan_View_Day;//-读数据到这一天为止
	public int Have_Login_YES;
	int Save_XG_Serial_No;
	int XG_Class_No;
	int XG_Dapan_Down_Val;
	int XG_Down_Div_Up;
	int XG_L_Day;
	int XG_Save_L_Day;
	int XG_Serial_No;

	int Timer_Make_POP_Voice_Open=0;//-选股完成后置1

	int Up_Stock_cx=0;//上涨的股票个数
	int Pp_Stock_cx=0;//平盘的股票个数
	int Down_Stock_cx=0;//下跌的股票个数

	int[ ] Market_Comp_Buf;//统计涨跌幅数组,24个涨跌幅范围
	int[ ] Comp_Bufer;//-[代码,涨跌幅]成对存放,按涨跌幅降序
	int Comp_CX;//-Comp_Bufer中的记录条数

	int Market_Select_6_CX;//-6涨跌幅结果集条数,Market_Comp_Buf[]存有24项涨跌幅范围的个数

	int Time2_cx;
	int Result_Gu_Max;

	byte[ ] Recode_buf;
	int[ ] Recode_Number_int_buf;//-股票代码

	int[ ] Result_Left_int_buf;//-待选股票代码
	int[ ] Result_Selected_int_buf;//-选中的股票代码

	public int Result_All_Zhu_Left;//-待选股票个数
	public int Result_All_Zhu_Selected;//-选中了多少股票
	public int Result_All_Zhu_Market;//-市场统计结果条数
	int Display_Market_Result_Open;//-显示市场统计结果
	String XG_TS1;
	String XG_TS2;

	String XG_TS4;
	String XG_TS5;

	//------------------------------------
	
	byte[ ] Methord_Bufer;
	int Methord_KT_All_Tiao;//-方法条数
	int Methord_KT_Tiao_Leng;
	
	int MOYI_OPEN_YES;//-模拟是否打开:0--最新日期,其它--读到MOYI_END_VIEW_DAY
	int MOYI_END_VIEW_DAY;//-模拟读到某天结束

	int Big_Pan_Yes;
	int RECODE_LENG;//-记录长度,字节单位=RECODE_LENG_UNIT*4
	int RECODE_LENG_UNIT;//-记录长度,4字节单位
	int HEAD_LENG;//-标题长度,字节单位=HEAD_LENG_UNIT*4
	int HEAD_LENG_UNIT;//-标题长度,4字节单位
	int Is_Day_Week_Month;
	//=======================================
	
	int GU_EXIT_YES;//-单支股票选股结果,0或4444表示不满足条件,4444时结束全部选股
	int CHECKED_OK_CX;//-满足全部条件的股票个数
	int CHECKED_ERR_CX;//-不满足条件的股票个数

	int XG_ING_YES;//-1--正在选股
	int XG_Stop_Yes;
	int Work_Js_No;
	int Work_Js_All;
	int Timer_XGQ_Open_Yes;

	int Display_XG_Result_HZ_Yes;//-选股结果汇总页面设置 1
	int[] XG_Val_Bufer;//-当前方法的输入值

	int XG_Down_CX;
	int XG_Up_CX;

	int Add_XG_L_Day;
	int Add_XG_Class_No;
	int Add_XG_Serial_No;
	int Add_XG_K_Add_ZB;

	int Read_DaPan_Type;

	int XG_K_Add_ZB;

	//====================================
	int NumInput_Bufer_Leng;
	
	public int TS_Type;//-提示类型
	public int TS_Open_Yes;//-打开提示
	String TS_str1;//-第1行提示信息

	
	String TS_str1_1;
	String TS_str1_2;
	String TS_str1_3;
	
	int[ ] Au_Buf;

    int[ ] S4_Buf; //-系统参数
    int[ ] W6_Buf; //-[4]进度总长,[6]当前进度
    int[ ] W8_Buf; //-[4]进度总长,[6]当前进度
    
    
    
	
    
    //++++++++++++++++++++++++++++++
	class Market_Thread extends Thread
	{
		public String Fname;
		
		public Market_Thread(String S)
		{
			Fname = S;
		}
		public void run() 
		{	  
			if(Read_DaPan_Type != 0 )
			{
			int Gu_cx;//-股票总个数
			int L_Day;//-统计天数

			int No;
			int Val;
			int Chk_cx;

			int if_Read_DaPan=0;//-第几支参与统计的股票
			int HEAD_LENG_UNIT_Saved=0;//备份Head_Leng_Unit
			int RECODE_LENG_UNIT_Saved=0;//备份RECODE_LENG_UNIT
			int is_day_week_month_Saved=0;
			int Big_Pan_Yes_Saved;

			int save_yes;

			
			{
				if(MOYI_OPEN_YES == 0)
			     {
					DaPan_View_Day = 22000001;
			     }
				else
				{
					DaPan_View_Day = MOYI_END_VIEW_DAY;//-模拟读到某天结束
				}
				
			HEAD_LENG_UNIT_Saved = HEAD_LENG_UNIT; RECODE_LENG_UNIT_Saved = RECODE_LENG_UNIT; is_day_week_month_Saved = Is_Day_Week_Month;       
			Big_Pan_Yes_Saved = Big_Pan_Yes;
			     
			CHECKED_OK_CX = 0; CHECKED_ERR_CX = 0; 
                  
			XG_ING_YES = 1;

			// The count is capped so that i never exceeds Result_Gu_Max in Recode_Number_int_buf.
			Gu_cx = (int)Get_4byte_from_Bufer(Recode_buf,0); if(Gu_cx > Result_Gu_Max){ Gu_cx = Result_Gu_Max;};
			Work_Js_No=0; Work_Js_All=Gu_cx;

			Time2_cx=0; W8_Buf[6+0] = 0;
				
			L_Day = S4_Buf[20+3];
			if_Read_DaPan = 0;
			Val = 0;

			// Slot pair 0 holds 0x01FFFFFF as a sentinel, so the insertion loop below stops at
			// slot 1 without a bound check as long as every stored value is no greater. Records
			// live in pairs 1..Comp_CX, so Comp_Bufer needs at least (Gu_cx+1)*2 entries.
			Comp_Bufer[0] = 0x01FFFFFF; 
			Comp_Bufer[1] = 0x01FFFFFF; Comp_CX = 0;
			     
			Chk_cx=0;
			Up_Stock_cx=0; Pp_Stock_cx=0; Down_Stock_cx=0;
			     
			for(int i=0;i<Gu_cx;i++)
			{    	 
				No = Recode_Number_int_buf[i];
			    
				if( (S4_Buf[20+2] == 1) && ((No == 999999) || (No == 399001)) )  No = 0; //-去掉指数
				if( (S4_Buf[20+2] == 2) && ((No == 999999) || (No < 600000)) )  No = 0; //-只要沪市股票
				if( (S4_Buf[20+2] == 3) && ((No >= 600000) || (No == 399001)) )   No = 0; //-只要深市股票
				//-------------------------------------------------------
				if(No != 0)
				{  
			      // -----------------------      
					save_yes = 0;
					
					Chk_cx++;
					// This is the 1-based position among the stocks that pass the market filter,
					// not among all stocks.
					if_Read_DaPan = Chk_cx;
					    
					 if( (S4_Buf[19] == 4) || (S4_Buf[19] == 5) || (S4_Buf[19] == 6) )
					 {
					 Val = Market_Get_Rise_Down_Range_Between_Some_Day(No,if_Read_DaPan,DaPan_View_Day,L_Day);//-涨跌幅
		             if( (Val != 0xFFFFFF) && (S4_Buf[19] == 4) && (Val > 0) ) { save_yes = 1;} //-涨幅大于0
		             // The drop is turned positive, so the descending sort puts the largest drops
		             // first.
		             if( (Val != 0xFFFFFF) && (S4_Buf[19] == 5) && (Val < 0) ) { save_yes = 1; Val=0-Val;} //-跌幅大于0-换成+
		             if( (Val != 0xFFFFFF) && (S4_Buf[19] == 6) ) { save_yes = 1;} //-全部涨跌幅
					 }
					 
					 if( (S4_Buf[19] == 7) )//-L_Day日内量能变化
					 {
						Val = Market_XuanGu_Sub_by_Volum_Change_Between_Some_Day(No,if_Read_DaPan,DaPan_View_Day,L_Day);
						if( Val != 0xFFFFFF ) {save_yes=1;};
					 }

			     //-------------------------------------
					if(save_yes == 1)
					{
						Comp_CX++; Comp_Bufer[Comp_CX*2+0] = No; Comp_Bufer[Comp_CX*2+1] = Val;

			        //-按涨跌幅降序插入,[0][1]为哨兵
			        int j = Comp_CX;
			        // Each new pair is pushed down until the slot above holds a larger or equal
			        // value. For example, after storing 5 in pair 1, storing 9 in pair 2 swaps
			        // them, then 9 meets the sentinel and stops.
			        while( ((Comp_Bufer[j*2+1] > Comp_Bufer[(j-1)*2+1]) ) )
			        {
						int temp_val = Comp_Bufer[(j-1)*2+1];
						Comp_Bufer[(j-1)*2+1] = Comp_Bufer[j*2+1];
						Comp_Bufer[j*2+1] = temp_val;

			            temp_val = Comp_Bufer[(j-1)*2+0];
						Comp_Bufer[(j-1)*2+0] = Comp_Bufer[j*2+0];
						Comp_Bufer[j*2+0] = temp_val;

			            j--;
			        }
					}
				}// if(No != 0)
				//-----------------------------------------------------
				Work_Js_No++; W8_Buf[6+0] = W8_Buf[6-2]*Work_Js_No/Work_Js_All; 
				if(W8_Buf[6+0] > W8_Buf[6-2]) {W8_Buf[6+0] = W8_Buf[6-2];};
			  
			}//-for(int i=0;i<Gu_cx;i++)
			
			W8_Buf[6+0] = W8_Buf[6-2];

			
			if(S4_Buf[19] == 4 || S4_Buf[19] == 5 || S4_Buf[19] == 7)
			{
			Result_All_Zhu_Market = Comp_CX;
				Display_Market_Result_Open = 1;
			}

			if(S4_Buf[19] == 6) //-各个范围内发生的个数
			{
				// The 24 counters are cleared on every run. Get_ZDF_Serial_No must return 0..23
				// for this indexing.
				for(int i=0;i<24;i++) { Market_Comp_Buf[i] = 0; };
				for(int i=1;i<=Comp_CX;i++)
				{
					Val = Comp_Bufer[i*2+1];
					No = Get_ZDF_Serial_No(Val);
		            Market_Comp_Buf[No]++;
				}
				Market_Select_6_CX = Comp_CX;
				Display_Market_Result_Open = 1;
			}

			//-以下恢复变量值
			HEAD_LENG_UNIT = HEAD_LENG_UNIT_Saved; HEAD_LENG = HEAD_LENG_UNIT*4;
			RECODE_LENG_UNIT = RECODE_LENG_UNIT_Saved;RECODE_LENG = RECODE_LENG_UNIT*4;
			Big_Pan_Yes = Big_Pan_Yes_Saved;
			XG_ING_YES = 0;
			}
			}
			else
			{
				// With Read_DaPan_Type 0 nothing is computed, and only the prompt is shown.
				TS_Type = 1;
				TS_str1 = XG_TS5;
				
				TS_Open_Yes = 1;
				invalidate();
			}
		}
	}

//+++++++++++++++++++++++++++++++++++++++++
	class Multi_XuanGu_Thread extends Thread
	{
		public String Fname;

		public Multi_XuanGu_Thread(String S)
		{
			Fname = S;
		}
		public void run() 
		{	 
			int No; int Class_No; int Serial_No; 
			
			
			if(Result_All_Zhu_Left == 0)
			{
				TS_Type = 1;
				TS_str1 = XG_TS1;
				TS_Open_Yes = 1; 
				invalidate();
			}
			else if (Methord_KT_All_Tiao == 0)
			{
				TS_Type = 1;
				TS_str1 = XG_TS2;
				TS_Open_Yes = 1;
				
				invalidate();
			}
			else
			{
			if(Read_DaPan_Type != 0 )
			{
				if(MOYI_OPEN_YES == 0)
			     {
					DaPan_View_Day = 22000001;
			     }
				else
				{
					DaPan_View_Day = MOYI_END_VIEW_DAY;//-模拟读到某天结束
				}
				
			int HEAD_LENG_UNIT_Saved = HEAD_LENG_UNIT;  //-备份---------计算前的值
			int RECODE_LENG_UNIT_Saved = RECODE_LENG_UNIT; 
			int is_day_week_month_Saved = Is_Day_Week_Month; 
			
			int Big_Pan_Yes_Saved = Big_Pan_Yes;

			CHECKED_OK_CX = 0; CHECKED_ERR_CX = 0; 
                  
			XG_ING_YES = 1; GU_EXIT_YES=0;
			Work_Js_No=0;
			Work_Js_All=Result_All_Zhu_Left;
			Time2_cx=0;
			Timer_XGQ_Open_Yes=1;
			
			W6_Buf[6+0] = 0;
			Au_Buf[0] =1;//-选股进行中
			
			XG_Stop_Yes = 0;
			for(int i=0;i<Result_All_Zhu_Left;i++)//-逐个待选股票
			{
				No = Result_Left_int_buf[i];
	
				// Serial_No only advances when a method passes, and any failure breaks out, so it
				// always equals k+1 at the top of each pass.
				Serial_No = 1;//-当前第几条方法,从1开始
				int k;
				for(k=0;k<Methord_KT_All_Tiao;k++)
				{
				//----------------------------
				int Bufer_SI = (Serial_No-1)*Methord_KT_Tiao_Leng;
				int HEX_No = Get_Class_No_Serial_No_from_DS_SI(Methord_Bufer,Bufer_SI);
				// For example, HEX_No 774 gives class 3, serial 6.
				XG_Class_No = HEX_No/256;//-高字节为类号,低字节为序号
				XG_Serial_No = HEX_No%256;
				
				if(XG_Class_No < 3 || Have_Login_YES !=0)//-第3类及以上方法需登录
				{
					Save_XG_Serial_No = XG_Serial_No;//-保存转换前的序号

					Class_No = XG_Class_No;
					XG_Serial_No = Get_Change_To_Old_Serial_No(Class_No,XG_Serial_No);
					//------------------------------------------------------------------
					for(int j=0;j<NumInput_Bufer_Leng;j++)
			        {
						// Method input fields are read from index 1, so field j+1 fills
						// XG_Val_Bufer[j].
						int Val = Get_Int_from_One_Tiao_Methord(Methord_Bufer,Bufer_SI,j+1);
						XG_Val_Bufer[j] = Val;
					}
					//-------------------------------------------------------------------
					if(XG_Stop_Yes != 1)//-未停止选股
					{
						ONE_GU_TO_XUANGU(No);
			                     
						if((GU_EXIT_YES == 4444) || (GU_EXIT_YES == 0)) {break;}//-不满足条件,结束本股
						else
						{
							Serial_No++;
							if(k == Methord_KT_All_Tiao-1)//-最后一条方法
							{
								// These fields are captured only when the last method passes for a
								// stock.
								Add_XG_L_Day=XG_L_Day; Add_XG_Class_No=XG_Class_No; Add_XG_Serial_No=XG_Serial_No; Add_XG_K_Add_ZB=XG_K_Add_ZB;
							}
						}
					 }
					else
					{
						break;
					}
				   }
				   else //-未登录,停止选股
				   {	
				    XG_ING_YES = 0;
				    TS_Type = 1; TS_str1 = XG_TS4; TS_Open_Yes = 1;
				    // Setting the stop flag also ends the outer stock loop after this stock is
				    // counted as a failure.
				    XG_Stop_Yes = 1;
				    break;
				   }
					//---------------------------------------------------------------------
				}//---for(k=0;k<Methord_KT_All_Tiao;k++)
				if( GU_EXIT_YES == 4444 )
				{
					// A 4444 result ends the whole selection, and the count is reset so no stocks
					// are reported. Entries already written to Result_Selected_int_buf are left in
					// place.
					CHECKED_OK_CX = 0;
					break;
				}

				// k reaches the method count only when no break happened, meaning every method
				// passed.
				if(k >= Methord_KT_All_Tiao) { Result_Selected_int_buf[CHECKED_OK_CX] = No;CHECKED_OK_CX++;}
				else { CHECKED_ERR_CX++;};
				 
				Work_Js_No++; W6_Buf[6+0] = W6_Buf[6-2]*Work_Js_No/Work_Js_All; 
				if(W6_Buf[6+0] > W6_Buf[6-2]) {W6_Buf[6+0] = W6_Buf[6-2];};

				if( (XG_Stop_Yes == 1) ) { break;}
			}//--for(int i=0;i<Result_All_Zhu_Left;i++)
			//----------------------------
			Result_All_Zhu_Selected = CHECKED_OK_CX;  
			if( XG_Stop_Yes != 1) 
				{ W6_Buf[6+0] = W6_Buf[6-2]; Au_Buf[0]=0; Display_XG_Result_HZ_Yes = 1; Timer_Make_POP_Voice_Open = 1;}
			else { CHECKED_OK_CX = -1; Display_XG_Result_HZ_Yes = 1; }//-选股被停止

			// This prompt appears only for combined selections of two or more methods where no
			// stock passed every method.
			if( (CHECKED_OK_CX == 0) && (GU_EXIT_YES != 4444) && (Methord_KT_All_Tiao >= 2) )
			{
				TS_Type = 13; 
				TS_str1_1 = "\u9009\u51fa\u80a1\u7968\u4e2a\u6570\u4e3a\u96f6\u3002\u7ec4\u5408\u9009\u80a1"; TS_str1_2 = "\u9700\u6ee1\u8db3\u6bcf\u4e2a\u65b9\u6cd5\u8bbe\u7f6e\u7684\u6761\u4ef6\u3002"; TS_str1_3="\u53ef\u51cf\u5c11\u65b9\u6cd5\u518d\u8bd5\u3002"; 
				TS_Open_Yes = 1;
			}
			
			if( GU_EXIT_YES == 4444 )//-大盘条件不满足,已结束选股
			{
				// This test reads the class and serial left by the method that returned 4444,
				// after serial conversion.
				if( (XG_Class_No == 3) && (XG_Serial_No == 6) ) //-方法b6:大盘涨跌幅
				{ 
					String str_x = Val_change_to_Percent_Display_Bufer(XG_Dapan_Down_Val);
					TS_Type = 12; 
					TS_str1_1 = "\u65b9\u6cd5b6\uff1a"+ XG_Save_L_Day + "\u65e5\u65e5\u5185\u6caa\u6307\u6da8\u8dcc\u5e45";
					TS_str1_2 = "("+str_x+")\uff0c\u4e0d\u6ee1\u8db3\u9009\u80a1\u6761\u4ef6"; 
					TS_Open_Yes = 1;
				}
			//---------------------
				if( (XG_Class_No == 3) && (XG_Serial_No == 7) ) //-方法b7:下跌家数与上涨家数之比
				{ 
					// The ratio is kept in hundredths. For example, 150 is shown as "1.50".
					float f1 = 1.0f * XG_Down_Div_Up / 100.0f;
					String str_x = String.format("%.2f", f1);
					TS_Type = 13; 
					TS_str1_1 = "\u65b9\u6cd5b7\uff1a"+XG_Save_L_Day+"\u65e5\u5185\u4e0b\u8dcc\u5bb6\u6570" + XG_Down_CX; 
					TS_str1_2 = "\u4e0e\u4e0a\u6da8\u5bb6\u6570"+ XG_Up_CX +"\u4e4b\u6bd4\u4e3a"+ str_x+"\uff0c";	
					TS_str1_3 = "\u4e0d\u6ee1\u8db3\u9009\u80a1\u6761\u4ef6"; 
					TS_Open_Yes = 1;
				}
			}

				HEAD_LENG_UNIT = HEAD_LENG_UNIT_Saved; HEAD_LENG = HEAD_LENG_UNIT*4;
				RECODE_LENG_UNIT = RECODE_LENG_UNIT_Saved;RECODE_LENG = RECODE_LENG_UNIT*4;
				Big_Pan_Yes = Big_Pan_Yes_Saved;

				XG_ING_YES = 0;
			}
			
			else
			{
			TS_Type = 1;
			TS_str1 = XG_TS5;
			
			TS_Open_Yes = 1;
			invalidate();
			}
			}
		}//------  end of public void run() 
	}

    //++++++++++++++++++++++++++++++

}//--------
