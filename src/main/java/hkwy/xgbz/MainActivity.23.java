package hkwy.xgbz;

import android.graphics.Color;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class MainActivity extends ActionBarActivity {
	TextView Mtextview = null;
	int Come_From_XG_Yes = 0;
	int[] AN_Buf2;
	   int i;
	/**
	 * Lays out and styles Mtextview from S_Buf. Entries 4..7 are margins and 16 is text size, each
	 * scaled by X_SFB or Y_SFB per 1000; 14 and 15 are colors.
	 */
	private void Set_Mtextview(SSQBZView ab,int []S_Buf ,String str )
	{
		int left,up,right,down;

		ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) Mtextview
				.getLayoutParams();
 
		// Scaling example: S_Buf[5] = 100 with Y_SFB = 1500 gives a top margin of 150 px.
		up=S_Buf[5] * ab.Y_SFB / 1000;;
		left=S_Buf[4] * ab.X_SFB / 1000;
		right=S_Buf[6] * ab.X_SFB / 1000;
		down=S_Buf[7]* ab.Y_SFB / 1000;
    //save TextView_Head;TextView_High
  
		ab.TextView_Head=up;
		// Visible text height is the screen height minus the status bar and the top and bottom
		// margins.
		ab.TextView_High=(ab.Screen_Y_Max-ab.statusBarHeight-down-up);
		((ViewGroup.MarginLayoutParams) lp).setMargins(left, up, right, down);
		Mtextview.setLayoutParams(lp);
	    //text_hz
		up=S_Buf[16] * ab.Y_SFB / 1000;
		Mtextview.setTextSize(TypedValue.COMPLEX_UNIT_PX,up);	
		 
		
		int BTB_Color;
         //textcolor
		BTB_Color=S_Buf[15];
		// Components 1, 2 and 3 of the packed value feed red, green and blue.
		left=Set_color_By_Val(BTB_Color,1);
		up=Set_color_By_Val(BTB_Color,2);
		down=Set_color_By_Val(BTB_Color,3);
		Mtextview.setTextColor( Color.rgb(left,up,down));
		//back_color
		BTB_Color=S_Buf[14];
		left=Set_color_By_Val(BTB_Color,1);
		up=Set_color_By_Val(BTB_Color,2);
		down=Set_color_By_Val(BTB_Color,3);
		Mtextview.setBackgroundColor( Color.rgb(left,up,down));
	
		Mtextview.setGravity(Gravity.LEFT);
	 
		// Reset the scroll so the new text starts at the top rather than at the old offset.
		Mtextview.scrollTo(0, 0);
		Mtextview.setText(str);
		
	}
	

	
	/**
	 * Handles a touch on the market page. Buttons are tested before the result rows, and the first
	 * hit returns.
	 */
	private void Market_FX_Page_Operation(SSQBZView ab,int x1, int y1) {
		int ret;
		int temp_no;

		 
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C22_Buf);
		if (ret == 1) {
			Beep(ab, 0);
			if (ab.Have_Move_Data_to_Result_Right_Buf == 1)
				ab.Result_All_Zhu_Right = 0;
			ab.Face1_Right2_Down3_Left4 = 1;
			ab.invalidate();
			return;

		}

		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A49_Buf);
		if (ret == 1) {
			Beep(ab, 0);
			if (ab.Have_Move_Data_to_Result_Right_Buf == 1)
				ab.Result_All_Zhu_Right = 0;
			ab.Face1_Right2_Down3_Left4 = 1;
			ab.invalidate();
			return;
		}
		// A51..A57 select market mode 1..7 in S4_Buf[19]. Only a real change clears the old result
		// and redraws.
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A51_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] != 1) {
				Beep(ab, 0);
				ab.S4_Buf[19] = 1;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
			}
			return;
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A52_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] != 2) {
				Beep(ab, 0);
				ab.S4_Buf[19] = 2;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
			}
			return;
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A53_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] != 3) {
				Beep(ab, 0);
				ab.S4_Buf[19] = 3;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
			}
			return;
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A54_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] != 4) {
				Beep(ab, 0);
				ab.S4_Buf[19] = 4;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
			}
			return;
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A55_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] != 5) {
				Beep(ab, 0);
				ab.S4_Buf[19] = 5;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
			}
			return;
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A56_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] != 6) {
				Beep(ab, 0);
				ab.S4_Buf[19] = 6;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();

			}
			return;
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A57_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] != 7) {
				Beep(ab, 0);
				ab.S4_Buf[19] = 7;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
			}
			return;
		}
		// A58/A59 keep S4_Buf[22] within 1..3, and A60/A61 keep S4_Buf[23] within 1..5. A press at
		// the limit does not return, so the touch falls through to the tests below.
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A58_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[22] > 1) {
				Beep(ab, 0);
				ab.S4_Buf[22]--;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
				return;
			}
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A59_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[22] < 3) {
				Beep(ab, 0);
				ab.S4_Buf[22]++;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();

				return;
			}
		}

		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A60_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[23] > 1) {
				Beep(ab, 0);
				ab.S4_Buf[23]--;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();
				return;
			}
		}
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A61_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[23] < 5) {
				Beep(ab, 0);
				ab.S4_Buf[23]++;
				ab.Result_All_Zhu_Market = 0;
				ab.Display_Market_Result_Open = 0;
				ab.W8_Buf[6] = 0;
				ab.invalidate();

				return;
			}
		}
		// A50 starts the search. Mode 0 only shows a prompt, modes 4..7 run Market_Thread on
		// scroll 8, and modes 1..3 run Market_BK_Thread on scroll 9.
		ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A50_Buf);
		if (ret == 1) {
			if (ab.S4_Buf[19] == 6 && ab.Display_Market_Result_Open == 1)
				return;
			if (ab.S4_Buf[19] == 0) {
				ab.TS_Type = 1;
				ab.TS_str1 = ab.Market_TS1;
				ab.TS_Open_Yes = 1;
				ab.invalidate();
				return;
			}
			if (ab.S4_Buf[19] == 4 || ab.S4_Buf[19] == 5 || ab.S4_Buf[19] == 6
					|| ab.S4_Buf[19] == 7) {

				int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 = 8;
				{
					Clear_One_Scroll(ab,
							Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9);
		  			   ab.D8_Buf[13] = 0;
					 ab.D8_Buf[14] =1;
					ab.Display_Market_Result_Open = 0;	
					ab.new Market_Thread("Name").start();
					ab.invalidate();
				}
			  	return;
			}

			if (ab.S4_Buf[19] == 1 || ab.S4_Buf[19] == 2 || ab.S4_Buf[19] == 3) {
				int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 = 9;
				{
					Clear_One_Scroll(ab,
							Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9);
					ab.D9_Buf[13] = 0;
					ab.D9_Buf[14] =1;
					ab.Display_Market_Result_Open = 0;	
					ab.new Market_BK_Thread("Name").start();
					ab.invalidate();
				}
			 	return;
			}

		}
		if (ab.R8_Buf[0] == 1 && ab.Display_Market_Result_Open == 1
				&& (ab.S4_Buf[19] == 4 || ab.S4_Buf[19] == 5 || ab.S4_Buf[19] == 7)) {
			int Page_No = ab.D8_Buf[14];
			int Page_Tiao_cx = ab.D8_Buf[15];

			AN_Buf2[0] = 1;
			AN_Buf2[1] = 0;
			// Button areas are divided back by SFB per 1000, the inverse of the scaling used for
			// drawing.
			AN_Buf2[2] = ab.R8_Buf[23] * 1000 / ab.X_SFB;
			AN_Buf2[4] = ab.R8_Buf[25] * 1000 / ab.X_SFB - 40;
			AN_Buf2[5] = ab.R8_Buf[26] * 1000 / ab.Y_SFB;
			int L1_dis = ab.R8_Buf[27] * 1000 / ab.Y_SFB;
			int Ctrl_val = 0;
 			// Row i's top is the first row's top plus (i - 1) row pitches.
 			for (int i = 1; i <= Page_Tiao_cx; i++) {
				AN_Buf2[3] = ab.R8_Buf[24] * 1000 / ab.Y_SFB;
				AN_Buf2[3] = AN_Buf2[3] + (i - 1) * L1_dis;

				ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
				if (ret == 1) {
					Ctrl_val = i;
					break;
				}

			}
			if (Ctrl_val != 0) {
				// Absolute result index. Page 2 with 10 rows per page and row 3 gives 13. Rows
				// past the last result are ignored.
				temp_no = (Page_No - 1) * Page_Tiao_cx + Ctrl_val;
				if (temp_no <= ab.Result_All_Zhu_Market) {
					Beep(ab, 0);
					ab.D8_Buf[13] = Ctrl_val;
					ab.Result_All_Zhu_Right = ab.Result_All_Zhu_Market;

					// Results are stored in pairs from Comp_Bufer[2], and only the first of each
					// pair is copied.
					for ( i = 0; i < ab.Result_All_Zhu_Right; i++)
						ab.Result_Right_int_buf[i] = ab.Comp_Bufer[i * 2 + 2
								+ 0];

					ab.Have_Move_Data_to_Result_Right_Buf = 1;
					int Open_Stock_No = temp_no;
					Open_Selected_K_Line(ab, Open_Stock_No);
					ab.Return_Page_No = 92;
					ab.D2_Head_Str = Get_Selct_Input_Str(ab.S4_Buf[19]);
					Come_From_XG_Yes = 0;
					Back_ZB(ab);
					ab.XG_Kline_Open = 0;
					ab.invalidate();
					return;
				} else
					return;

			}

		}

		if (ab.Display_Market_Result_Open == 1 && ab.S4_Buf[19] == 6) {

			AN_Buf2[0] = 1;
			AN_Buf2[1] = 0;
			AN_Buf2[3] = ab.S4_Buf[29] - ab.S4_Buf[31];
			// Mode 6 splits the width between margins S4_Buf[24] and S4_Buf[26] into 11 equal
			// columns.
			AN_Buf2[4] = ((ab.Screen_X_Max * 1000 / ab.X_SFB) - ab.S4_Buf[24] - ab.S4_Buf[26]) / 11;
			AN_Buf2[5] = ab.S4_Buf[31];
			int L1_dis = AN_Buf2[4];
			int left = ab.S4_Buf[24];
			int Ctrl_val = 0;
			for (int i = 1; i <= 11; i++) {
				AN_Buf2[2] = (i - 1) * L1_dis + left;
				ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
				if (ret == 1) {
					Ctrl_val = i;
					break;
				}

			}
			if (Ctrl_val != 0) {
			
				Beep(ab, 0);
				int cx=ab.Market_Select_6_CX;
		 		int ok_cx=0;
			 	int Val,No;
			 	// Comp_Bufer pairs are read from i = 1, with the code at i*2 and the value at
			 	// i*2+1. Only codes whose value falls in the touched column's band are kept.
			 	for ( i = 1; i <= cx; i++) {
			 	  Val=ab.Comp_Bufer[i * 2 + 1];
				  No=Get_ZDF_Serial_No(ab, Val);
				  if(No==Ctrl_val)
					  {
					  ab.Result_Right_int_buf[ok_cx]= ab.Comp_Bufer[i * 2 + 0];
					  ok_cx++;
					  }
				 }
			 		ab.Result_All_Zhu_Right = ok_cx;
					ab.Have_Move_Data_to_Result_Right_Buf = 1;
					int Open_Stock_No = 1;
					Open_Selected_K_Line(ab, Open_Stock_No);
 					ab.Return_Page_No = 92;
					ab.D2_Head_Str = Get_Selct_Input_Str(ab.S4_Buf[19]);
					Come_From_XG_Yes = 0;
					Back_ZB(ab);
					ab.XG_Kline_Open = 0;
					ab.invalidate();
					return;
				 
			}
			// The second row of columns maps to bands 12..22.
			AN_Buf2[3] = ab.S4_Buf[28] - ab.S4_Buf[31];
			 Ctrl_val = 0;
			for (int i = 1; i <= 11; i++) {
				AN_Buf2[2] = (i - 1) * L1_dis + left;
				ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
				if (ret == 1) {
					Ctrl_val = i;
					break;
				}

			}
			if (Ctrl_val != 0) {
		
				Beep(ab, 0);
				int cx=ab.Market_Select_6_CX;
		 		int ok_cx=0;
			 	int Val,No;
			 	for ( i = 1; i <= cx; i++) {
			 	  Val=ab.Comp_Bufer[i * 2 + 1];
				  No=Get_ZDF_Serial_No(ab, Val);
				  if(No==Ctrl_val+11)
					  {
					  ab.Result_Right_int_buf[ok_cx]= ab.Comp_Bufer[i * 2 + 0];
					  ok_cx++;
					  }
				 }
			 		ab.Result_All_Zhu_Right = ok_cx;
					ab.Have_Move_Data_to_Result_Right_Buf = 1;
					int Open_Stock_No = 1;
					Open_Selected_K_Line(ab, Open_Stock_No);
 					ab.Return_Page_No = 92;
					ab.D2_Head_Str = Get_Selct_Input_Str(ab.S4_Buf[19]);
					Come_From_XG_Yes = 0;
					Back_ZB(ab);
					ab.XG_Kline_Open = 0;
					ab.invalidate();
					return;
				 
			}
		}

		if (ab.D9_Buf[12] == 1 && ab.Display_Market_Result_Open == 1
				&& (ab.S4_Buf[19] == 1 || ab.S4_Buf[19] == 2 || ab.S4_Buf[19] == 3)) {
			int Page_No = ab.D9_Buf[14];
			int Page_Tiao_cx = ab.D9_Buf[15];
			AN_Buf2[0] = 1;
			AN_Buf2[1] = 0;
			AN_Buf2[2] = ab.S4_Buf[42] * 1000 / ab.X_SFB;
			AN_Buf2[4] = ab.S4_Buf[44] * 1000 / ab.X_SFB - 40;
			AN_Buf2[5] = ab.S4_Buf[45] * 1000 / ab.Y_SFB;
			int L1_dis = ab.S4_Buf[45] * 1000 / ab.Y_SFB;
			int Ctrl_val = 0;
			for (int i = 1; i <= Page_Tiao_cx; i++) {
				AN_Buf2[3] = ab.S4_Buf[43] * 1000 / ab.Y_SFB;
				AN_Buf2[3] = AN_Buf2[3] + (i - 1) * L1_dis;
				ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
				if (ret == 1) {
					Ctrl_val = i;
					break;
				}

			}
			if (Ctrl_val != 0) {
				// Unlike the market list, D9_Buf[14] here is the first index of the page, not a
				// page number.
				temp_no = Page_No + Ctrl_val - 1;
				if (temp_no <= ab.Result_All_Zhu_BK) {
					Beep(ab, 0);
					ab.D9_Buf[13] = Ctrl_val;

					int BK_serial_No = temp_no;
					int all_bk_cx = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf, 0);
					// Out-of-range board numbers are ignored. The board count is the 2-byte value
					// at offset 0.
					if (all_bk_cx == 0 || BK_serial_No > all_bk_cx)
						return;

					// skip the records of the boards before the selected one
					int Result_Nod = 16;
					for (int i = 0; i < BK_serial_No - 1; i++) {
						int Stock_cx = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf, Result_Nod);

						int BK_Name_Leng = ab.BK_Stock_Result_Buf[Result_Nod + 5];
						Result_Nod = Result_Nod + 6 + BK_Name_Leng + Stock_cx * 6;
					}
					int Stock_cx = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf, Result_Nod);
					int BK_Name_Leng = ab.BK_Stock_Result_Buf[Result_Nod + 5];
					Result_Nod = Result_Nod + 6 + BK_Name_Leng;

					for (int i = 0; i < Stock_cx; i++) {

						// Each 6-byte stock entry begins with a 3-byte unsigned stock code.
						int stock_code = Get_3byte_from_UnChar_ab_Bufer(ab,
								ab.BK_Stock_Result_Buf, i * 6 + Result_Nod + 0);
						ab.Result_Right_int_buf[i] = stock_code; 
					}
					ab.Result_All_Zhu_Right = Stock_cx;
					ab.Have_Move_Data_to_Result_Right_Buf = 1;
					int Open_Stock_No = 1;
					Open_Selected_K_Line(ab, Open_Stock_No);
					ab.Return_Page_No = 92;
					ab.D2_Head_Str = ab.BK_Name_Buf[Ctrl_val-1];
					Come_From_XG_Yes = 0;
					Back_ZB(ab);
					ab.XG_Kline_Open = 0;
					ab.invalidate();
					return;

				} else
					return;

			}
		}

	}

	
}
