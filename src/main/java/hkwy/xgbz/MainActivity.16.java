package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {

	int i;
	int Down_Open_Yes = 0;
	int[] AN_Buf2;
    
	/**
	 * Handles one touch at (x1, y1) on the stock input board. AN_Buf2 is reused as the area
	 * descriptor for each hit test, so every test rewrites the slots it needs first.
	 */
	private void Stock_Input_Board_Operation(SSQBZView ab, int x1, int y1) {
		AN_Buf2[0] = 1;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G1_Buf[2];
		AN_Buf2[3] = ab.G1_Buf[3];
		AN_Buf2[4] = ab.G1_Buf[4];
		AN_Buf2[5] = ab.G1_Buf[5];
		int ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
		// 输入窗口区域，且提示窗口未打开
		if (ret == 1 && ab.TS_Open_Yes == 0) {
			AN_Buf2[1] = ab.G1_Buf[38];
			AN_Buf2[2] = ab.G1_Buf[34];
			AN_Buf2[3] = ab.G1_Buf[35];
			AN_Buf2[4] = ab.G1_Buf[36];
			AN_Buf2[5] = ab.G1_Buf[37];
			ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
			// 窗格5区域
			if (ret == 1 && Down_Open_Yes == 0) {
				Beep(ab, 0);
				ab.Stock_Input_Board_Open = 0;
				int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
				Close_One_Scroll(ab, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
				return;
			}
			// 关闭按钮区域
			ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C8_Buf);
			if (ret == 1) {
				Beep(ab, 0);
				ab.Stock_Input_Board_Open = 0;
				int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
				Close_One_Scroll(ab, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
				return;
			}
			// 全键盘输入窗口区域
			AN_Buf2[0] = 1;
			AN_Buf2[1] = 0;
			AN_Buf2[2] = ab.G1_Buf[2] + ab.G1_Buf[14];
			AN_Buf2[3] = ab.G1_Buf[3] + ab.G1_Buf[15];
			AN_Buf2[4] = ab.G1_Buf[16];
			AN_Buf2[5] = ab.G1_Buf[17];
			ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
			if (ret == 1) {
				int num1_zb2_xzm3 = ab.G1_Buf[13]; // 1数字键盘，2字母键盘，3相似字母键盘
				// Base coordinates are scaled by X_SFB/1000 and Y_SFB/1000. For example, 200 with
				// X_SFB 1500 gives 300.
				int kt_x = (ab.G1_Buf[2] + ab.G1_Buf[14]) * ab.X_SFB / 1000;
				int kt_y = (ab.G1_Buf[3] + ab.G1_Buf[15]) * ab.Y_SFB / 1000;
				int num_L = ab.G1_Buf[18] * ab.X_SFB / 1000;
				int num_W = ab.G1_Buf[19] * ab.X_SFB / 1000;
				int zm_L = ab.G1_Buf[20] * ab.X_SFB / 1000;
				int zm_W = ab.G1_Buf[21] * ab.X_SFB / 1000;
				String str = "";
				if (num1_zb2_xzm3 == 1) {
					// 数字键盘
					// 先找哪个键盘区域
					int j = 0;
					int k = 0;
					int i;
					int Area_X;
					int Area_Y;
					int Area_L = num_L;
					int Area_W = num_W;
					// 20 keys numbered row by row, 5 per row. If nothing is hit the loop ends with
					// i at 21.
					for (i = 1; i <= 20; i++) {
						Area_X = kt_x + j * num_L;
						Area_Y = kt_y + k * num_W;
						// 坐标在键盘区域内
						if (x1 >= Area_X && x1 <= Area_X + Area_L
								&& y1 >= Area_Y && y1 <= Area_Y + Area_W) {
							break;
						}
						j++;
						if (j >= 5) {
							j = 0;
							k++;
						}
					}
					if (i <= 20) {
						// 删除一个数
						if (i == 5) {
							int leng = ab.Stock_Input_str.length();
							if (leng != 0) {
								Beep(ab, 0);
								ab.Stock_Input_str = ab.Stock_Input_str
										.substring(0, leng - 1);
								// 根据编号自动查找
								Find_Stock_With_Input_Str(ab,
										ab.Stock_Input_str);
								return;
							}
						}
						// 删除所有数
						if (i == 10) {
							Beep(ab, 0);
							ab.Stock_Input_str = "";
							// 根据编号自动查找
							Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
							return;
						}
						// 切换到字母键盘
						if (i == 16) {
							// Changes only the layout mode. The typed text is kept.
							ab.G1_Buf[13] = 2;
							Beep(ab, 0);
							return;
						}
						// 确认
						if (i == 20) {
							// 只找到一个结果时直接打开
							if (ab.Result_All_Zhu_Find == 1) {
								ab.D4_Buf[13] = 1;
								int Code_val = ab.Result_Find_int_buf[0];
								int retval = Open_File_and_Set_K_Line(ab,
										Code_val);
								if (retval != 0) {
									Beep(ab, 0);
									ab.Stock_Input_Board_Open = 0;
									int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
									Close_One_Scroll(ab,
											Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
									ab.D3_Buf[13] = 0;
									ab.D2_Buf[13] = 0;
									Back_ZB(ab);
									ab.XG_Kline_Open = 0;
									if (ab.Face1_Right2_Down3_Left4 == 1) {
										From_Face_Page_To_Right_Page(ab);
									}
									return;
								}
								// Opening failed. The board stays open and a prompt shows the code
								// with No_File_str.
								ab.TS_Type = 1;
								ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code_val)
										+ ab.No_File_str;
								ab.TS_Open_Yes = 1;
							}
							return;
						}
						Beep(ab, 0);
						str = ab.Key_StrBuf1[i - 1];
						// 连接
						ab.Stock_Input_str = ab.Stock_Input_str + str;
						int leng = ab.Stock_Input_str.length();
						// Input is capped at 6 characters.
						if (leng > 6) {
							ab.Stock_Input_str = ab.Stock_Input_str.substring(
									0, 6);
						}
						// 根据编号自动查找
						Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
					}
					return;
				}
				if (num1_zb2_xzm3 == 2) {
					// 字母键盘
					// 先找哪个键盘区域
					int First_x = kt_x;
					int j = 0;
					int k = 0;
					int i;
					int Area_X;
					int Area_Y;
					int Area_L = zm_L;
					int Area_W = zm_W;
					// 26 letter keys in rows of 10, 9 and 7. Row two starts half a key in. Row
					// three starts 1.5 keys in, leaving room for the toggle key on its left.
					for (i = 1; i <= 26; i++) {
						Area_X = First_x + j * zm_L;
						Area_Y = kt_y + k * zm_W;
						// 坐标在键盘区域内
						if (x1 >= Area_X && x1 <= Area_X + Area_L
								&& y1 >= Area_Y && y1 <= Area_Y + Area_W) {
							break;
						}
						j++;
						if (k == 0 && j >= 10) {
							j = 0;
							k = 1;
							First_x = kt_x + zm_L / 2;
						}
						if (k == 1 && j >= 9) {
							j = 0;
							k = 2;
							First_x = kt_x + zm_L + zm_L / 2;
						}
					}
					if (i <= 26) {
						// 键盘区域内
						int leng = ab.Stock_Input_str.length();
						// At 6 characters a letter key adds nothing, and the touch falls through
						// to the other key areas.
						if (leng < 6) {
							if (num1_zb2_xzm3 == 2) {
								str = ab.Key_StrBuf2[i - 1];
							}
							if (num1_zb2_xzm3 == 3) {
								str = ab.Key_StrBuf3[i - 1];
							}
							// 连接
							ab.Stock_Input_str = ab.Stock_Input_str + str;
							// 根据编号自动查找
							Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
							Beep(ab, 0);
							return;
						}
					}
					// 选中区域，相似字母或字母键盘
					Area_X = kt_x;
					Area_Y = kt_y + zm_W * 2;
					Area_L = zm_L + zm_L / 2;
					Area_W = zm_W;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						// Toggles G1_Buf[22] between 0 and 1.
						if (ab.G1_Buf[22] == 0) {
							ab.G1_Buf[22] = 1;
						} else {
							ab.G1_Buf[22] = 0;
						}
						Beep(ab, 0);
						return;
					}
					// 删除键盘区域
					Area_X = zm_L * 8 + kt_x + zm_L / 2;
					Area_Y = kt_y + zm_W * 2;
					Area_L = zm_L + zm_L / 2;
					Area_W = zm_W;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						int leng = ab.Stock_Input_str.length();
						if (leng != 0) {
							if (leng == 1) {
								Beep(ab, 0);
								ab.Stock_Input_str = "";
								// 根据编号自动查找
								Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
								return;
							} else {
								Beep(ab, 0);
								ab.Stock_Input_str = ab.Stock_Input_str
										.substring(0, leng - 1);
								// 根据编号自动查找
								Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
								return;
							}
						}
					}
					// 切换到数字键盘
					int kt_W = ab.G1_Buf[17] * ab.Y_SFB / 1000;
					// Bottom row height is the keyboard height minus three rows and a 2-unit
					// margin. For example, 400 - 2 - 300 = 98 when Y_SFB is 1000 and zm_W is 100.
					int y_H = kt_W - ab.Y_SFB * 2 / 1000 - zm_W * 3;
					Area_X = kt_x;
					Area_Y = kt_y + zm_W * 3;
					Area_L = zm_L * 2 + zm_L / 2;
					Area_W = y_H;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						ab.G1_Buf[13] = 1;
						Beep(ab, 0);
						return;
					}
					// 确认键盘
					Area_X = zm_L * 6 + kt_x + zm_L / 2;
					Area_Y = kt_y + zm_W * 3;
					Area_L = zm_L * 3 + zm_L / 2;
					Area_W = y_H;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						if (ab.Result_All_Zhu_Find == 1) {
							ab.D4_Buf[13] = 1;
							int Code_val = ab.Result_Find_int_buf[0];
							// 指标
							if (Code_val / 100 == 7000) {
								// An indicator applies only once a stock K-line is open. Otherwise
								// a prompt is shown.
								if (ab.K_Stock_Code != 0) {
									Beep(ab, 0);
									ab.ZhiBiao_No = Code_val - 700000;
									// 保存用户设置的指标编号
									ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
									ab.Stock_Input_Board_Open = 0;
									int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
									Close_One_Scroll(ab,
											Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
									ab.D3_Buf[13] = 0;
									ab.D2_Buf[13] = 0;
									if (ab.Face1_Right2_Down3_Left4 == 1) {
										From_Face_Page_To_Right_Page(ab);
									}
									return;
								}
								// 未打开股票时给出提示信息
								ab.TS_Type = 1;
								ab.TS_str1 = "先输入股票代码，打开股票Ｋ线图";
								ab.TS_Open_Yes = 1;
								return;
							}
							// 股票
							int retval = Open_File_and_Set_K_Line(ab, Code_val);
							if (retval != 0) {
								Beep(ab, 0);
								ab.Stock_Input_Board_Open = 0;
								int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
								Close_One_Scroll(ab,
										Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
								ab.D3_Buf[13] = 0;
								ab.D2_Buf[13] = 0;
								Back_ZB(ab);
								ab.XG_Kline_Open = 0;
								if (ab.Face1_Right2_Down3_Left4 == 1) {
									From_Face_Page_To_Right_Page(ab);
								}
								return;
							}
							ab.TS_Type = 1;
							ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code_val)
									+ ab.No_File_str;
							ab.TS_Open_Yes = 1;
						}
						return;
					}
					// The clear-all key lies between the switch key and the confirm key.
					Area_X = zm_L * 3 + kt_x + zm_L / 2;
					Area_Y = kt_y + zm_W * 3;
					Area_L = zm_L * 2;
					Area_W = y_H;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						Beep(ab, 0);
						ab.Stock_Input_str = "";
						// 根据编号自动查找
						Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
						return;
					}
					return;
				}
			}
			// 点击查找窗口区域
			if (ab.R4_Buf[0] == 1) {
				// 先找在哪里
				int Page_No = ab.D4_Buf[14];
				int Page_Tiao_cx = ab.D4_Buf[15];
				AN_Buf2[0] = 1;
				AN_Buf2[1] = 0;
				// Screen-scaled R4_Buf values are divided back by X_SFB/Y_SFB into the same base
				// units used for the G1_Buf areas.
				AN_Buf2[2] = ab.R4_Buf[23] * 1000 / ab.X_SFB;
				AN_Buf2[4] = ab.R4_Buf[25] * 1000 / ab.X_SFB;
				AN_Buf2[5] = ab.R4_Buf[26] * 1000 / ab.Y_SFB;
				int L1_dis = ab.R4_Buf[27] * 1000 / ab.Y_SFB;
				int Ctrl_val = 0;
				for (int i = 1; i <= Page_Tiao_cx; i++) {
					AN_Buf2[3] = ab.R4_Buf[24] * 1000 / ab.Y_SFB;
					// Row i is L1_dis below the first row.
					AN_Buf2[3] = AN_Buf2[3] + (i - 1) * L1_dis;
					ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
					if (ret == 1) {
						Ctrl_val = i;
						break;
					}
				}
				// 在查找窗口内
				if (Ctrl_val != 0) {
					// Absolute result number. For example, page 3 with 8 rows and row 2 gives 18,
					// which is array index 17.
					int temp_no = (Page_No - 1) * Page_Tiao_cx + Ctrl_val;
					// Rows past the last result on the final page are ignored.
					if (temp_no <= ab.Result_All_Zhu_Find) {
						ab.D4_Buf[13] = Ctrl_val;
						// 先判断是指标还是股票
						int Code_val = ab.Result_Find_int_buf[temp_no - 1];
						// 指标
						if (Code_val / 100 == 7000) {
							if (ab.K_Stock_Code != 0) {
								Beep(ab, 0);
								ab.ZhiBiao_No = Code_val - 700000;
								// 保存用户设置的指标编号
								ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
								ab.Stock_Input_Board_Open = 0;
								int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
								Close_One_Scroll(ab,
										Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
								ab.D3_Buf[13] = 0;
								ab.D2_Buf[13] = 0;
								if (ab.Face1_Right2_Down3_Left4 == 1) {
									From_Face_Page_To_Right_Page(ab);
								}
								return;
							}
							// 未打开股票时给出提示信息
							ab.TS_Type = 1;
							ab.TS_str1 = "先输入股票代码，打开股票Ｋ线图";
							ab.TS_Open_Yes = 1;
							return;
						}
						// 股票
						int retval = Open_File_and_Set_K_Line(ab, Code_val);
						if (retval != 0) {
							Beep(ab, 0);
							ab.Stock_Input_Board_Open = 0;
							int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
							Close_One_Scroll(ab,
									Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							ab.D3_Buf[13] = 0;
							ab.D2_Buf[13] = 0;
							Back_ZB(ab);
							ab.XG_Kline_Open = 0;
							if (ab.Face1_Right2_Down3_Left4 == 1) {
								From_Face_Page_To_Right_Page(ab);
							}
							return;
						}
						ab.TS_Type = 1;
						ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code_val)
								+ ab.No_File_str;
						ab.TS_Open_Yes = 1;
						return;
					}
				}
				return;
			}
		}
	}


}
