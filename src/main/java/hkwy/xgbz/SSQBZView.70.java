package hkwy.xgbz;

import android.view.View;

public class SSQBZView extends View {

   String  TS_str1,TS_str1_1 , TS_str1_2, TS_str1_3;
   String  XG_TS1,XG_TS2,XG_TS3,XG_TS4,XG_TS5 ;
    
   int [] W6_Buf;
   int [] Au_Buf;
   int [] F3_Buf;

   int DaPan_View_Day;
   int[] Result_Left_int_buf;
   int[] Result_Selected_int_buf;
   int Timer_Make_POP_Voice_Open = 0;
   int[] XG_Val_Bufer;
   int RECODE_LENG;
   int RECODE_LENG_UNIT;
   int HEAD_LENG;
   int HEAD_LENG_UNIT;
   int Is_Day_Week_Month;
   int MOYI_OPEN_YES;
   int MOYI_END_VIEW_DAY;
   byte [] Methord_Bufer;
   int Methord_KT_All_Tiao;
   int Methord_KT_Tiao_Leng;
   int Methord_KT_Selected_No;
   int Big_Pan_Yes;
   int XG_Stop_Yes;
   int GU_EXIT_YES;
   int Work_Js_No;    //循环次数
   int Work_Js_All;   //总次数
   int Timer_XGQ_Open_Yes;
   int XG_Save_L_Day;
   int Save_XG_Serial_No;
   int XG_Dapan_Down_Val;
   int XG_Down_Div_Up;
   int XG_Down_CX;
   int XG_Up_CX;
   int Time2_cx;
   int XG_ING_YES;
   int CHECKED_OK_CX;
   int CHECKED_ERR_CX;
   int Display_XG_Result_HZ_Yes;
   int XG_Class_No,XG_Serial_No;
   int Add_XG_L_Day,Add_XG_Class_No;
   int Add_XG_Serial_No,Add_XG_K_Add_ZB;
   int Read_DaPan_Type;
   int XG_K_Add_ZB,XG_L_Day;
   int NumInput_Bufer_Leng;
   public int Have_Login_YES ;   
   public int Result_All_Zhu_Left , Result_All_Zhu_Selected;
   public int TS_Type , TS_Open_Yes ;    
   
   class XuanGu_Thread extends Thread {
		public String Fname;

		public XuanGu_Thread(String Fname) {
			this.Fname = Fname;
		}

		@Override
		public void run() {

			// The checks run in this order, and the first one that fails shows its prompt and ends
			// the thread.
			if (Result_All_Zhu_Left == 0) {
				TS_Type = 1;    
				TS_str1 = XG_TS1; 
				TS_Open_Yes = 1;
				invalidate();
			} else if (Methord_KT_All_Tiao == 0) {                                              
				TS_Type = 1;    
				TS_str1 = XG_TS2;
				TS_Open_Yes = 1;
				invalidate();
			} else if (Read_DaPan_Type == 0) {                                                 
				TS_Type = 1;     
				TS_str1 = XG_TS5;
				TS_Open_Yes = 1;
				invalidate();
			} else {
				int Page_No = F3_Buf[12];
				int Page_Tiao_cx = F3_Buf[13];
				// The serial number is 1-based across pages. Page 2 with 10 rows per page and row
				// 3 selected gives 13. Zero or less means nothing is selected.
				int Serial_No = (Page_No - 1) * Page_Tiao_cx
                               + Methord_KT_Selected_No;
				if (Serial_No <=  0) {
					TS_Type = 1; 
					TS_str1 = XG_TS3;
					TS_Open_Yes = 1;
					invalidate();
				} else {     //得到序号
					// This is the byte offset of the selected fixed-length record in
					// Methord_Bufer.
					int Bufer_SI = (Serial_No - 1)
					               * Methord_KT_Tiao_Leng;
					int HEX_No = Get_Class_No_Serial_No_from_DS_SI(
					                                               Methord_Bufer, Bufer_SI);
					// The code holds the class number in the high byte and the serial in the low
					// byte. For example, 774 gives class 3, serial 6.
					XG_Class_No = HEX_No / 256;
					XG_Serial_No = HEX_No % 256;

					// Classes 3 and above require login.
					if ((XG_Class_No >= 3) && (Have_Login_YES == 0)) {
						TS_Type = 1;  
						TS_str1 = XG_TS4;
						TS_Open_Yes = 1;
						invalidate();
					} else {

						Save_XG_Serial_No = XG_Serial_No;

						XG_Serial_No = Get_Change_To_Old_Serial_No(
						                                           XG_Class_No, XG_Serial_No);
						// Leaving here skips the screening and shows no prompt.
						if (XG_Serial_No == 0) {        //老版本没有
						 return;
						}

						for (int i = 0; i < NumInput_Bufer_Leng; i++) {
							int Val = Get_Int_from_One_Tiao_Methord(
							                                        Methord_Bufer, Bufer_SI, i + 1);
							XG_Val_Bufer[i] = Val;
						}

						if (MOYI_OPEN_YES == 0) {
							DaPan_View_Day = 22000001;
						} else {
							DaPan_View_Day = MOYI_END_VIEW_DAY;
						}

						/*****
						 * 每次计算前都要保存
						 *******/
						int save1 = HEAD_LENG_UNIT;
						int save2 = RECODE_LENG_UNIT;
						int saved_day_week_month = Is_Day_Week_Month;
						int sava_Big_Pan_Yes = Big_Pan_Yes;

						CHECKED_OK_CX = 0;
						CHECKED_ERR_CX = 0;
						XG_ING_YES = 1;

						Work_Js_No = 0;
						Work_Js_All = Result_All_Zhu_Left;     //////总共需要选择的个数

						Time2_cx = 0; 

						Timer_XGQ_Open_Yes = 1;

						W6_Buf[6] = 0;
						Au_Buf[0] = 1;
						XG_Stop_Yes = 0;

						// Result_Selected_int_buf needs room for Result_All_Zhu_Left codes.
						for (int j = 0; j < Result_All_Zhu_Left; j++) {   ///////////////////////////////////所有个股选择一遍
							int Stock_Code = Result_Left_int_buf[j];

							int XG_L_Day_save = XG_L_Day;
							int XG_Class_No_save = XG_Class_No;
							int XG_Serial_No_save = XG_Serial_No;
							int XG_K_Add_ZB_save = XG_K_Add_ZB;

							/**** 给全局变量保存。 ***/
							Add_XG_L_Day = XG_L_Day;
							Add_XG_Class_No = XG_Class_No;
							Add_XG_Serial_No = XG_Serial_No;
							Add_XG_K_Add_ZB = XG_K_Add_ZB;
							ONE_GU_TO_XUANGU(Stock_Code);

							// On abort the selected count is reset, so no partial result is
							// reported.
							if (GU_EXIT_YES == 4444) { //终止选股
								CHECKED_OK_CX = 0;
								break;
							}
							if (GU_EXIT_YES == 1) {
								Result_Selected_int_buf[CHECKED_OK_CX] = Stock_Code;
								CHECKED_OK_CX++;
							} else {
								CHECKED_ERR_CX++;
							}

							Work_Js_No++;   /////////////已经选择的个数
							// Work_Js_All is non-zero because Result_All_Zhu_Left was checked
							// above. A width of 400 with 50 of 200 stocks done gives 100.
							W6_Buf[6] = W6_Buf[4] * Work_Js_No / Work_Js_All;   //////////////////进度条
							if (W6_Buf[6] > W6_Buf[4]){
								W6_Buf[6] = W6_Buf[4];
							}

							if (XG_Stop_Yes == 1) {
								break;
							}
						}
						Result_All_Zhu_Selected = CHECKED_OK_CX;
						// A user stop sets CHECKED_OK_CX to -1 after the selected total is stored.
						if (XG_Stop_Yes != 1) {
							W6_Buf[6] = W6_Buf[4];
							Au_Buf[0] = 0;
							Display_XG_Result_HZ_Yes = 1;
							Timer_Make_POP_Voice_Open = 1;
						} else {
							CHECKED_OK_CX = -1;
							Display_XG_Result_HZ_Yes = 1;
						}
						// GU_EXIT_YES keeps the value from the last stock handled.
						if (GU_EXIT_YES == 4444) {
							if ((XG_Class_No == 3) && (XG_Serial_No == 6)) {
								String Display_Now = Val_change_to_Percent_Display_Bufer(XG_Dapan_Down_Val);
								TS_Type = 12;
								TS_str1_1 = "方法b6：" + XG_Save_L_Day
								            + "日日内沪指涨跌幅";
								TS_str1_2 = "(" + Display_Now + ")，不满足选股条件";
								TS_Open_Yes = 1;
							}
							if ((XG_Class_No == 3) && (XG_Serial_No == 7)) {
								// XG_Down_Div_Up holds the ratio times 100, so 150 is shown as
								// "1.50".
								float Down_Per_Up = ((float) XG_Down_Div_Up) / 100;
								String ST_Down_Per_Up = String.format("%.2f",Down_Per_Up);

								TS_Type = 13;
								TS_str1_1 = "方法b7：" + XG_Save_L_Day
								            + "日内下跌家数" + XG_Down_CX;
								TS_str1_2 = "与上涨家数" + XG_Up_CX + "之比为"
								            + ST_Down_Per_Up + "，";
								TS_str1_3 = "不满足选股条件";
								TS_Open_Yes = 1;
							}
						}
						HEAD_LENG_UNIT = save1;
						// The byte lengths are always recomputed as 4 times the restored units.
						HEAD_LENG = 4 * HEAD_LENG_UNIT;
						RECODE_LENG_UNIT = save2;
						RECODE_LENG = 4 * RECODE_LENG_UNIT;

						Big_Pan_Yes = sava_Big_Pan_Yes;
						XG_ING_YES = 0;
					}
				}
			}

		}
	}
   
}
