package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * A view that draws strategy parameter boards. Each strategy has an int layout buffer, and one of
 * them is copied into E_Buf by reference before drawing. Several strategies share a buffer.
 */
public class SSQBZView extends View {
    /**
     * This is set to 0 by whichever strategy branch runs. Nothing in this file sets it to any
     * other value.
     */
    int Can_Set_Edit_Open;
	int[] E201_Buf;
	int[] E202_Buf;
	int[] E203_Buf;
	int[] E206_Buf;
	int[] E207_Buf;
	int[] E208_Buf;
	int[] E209_Buf;
	int[] E301_Buf;
	int[] E306_Buf;
	int[] E307_Buf;
	int[] E309_Buf;
	int[] E30a_Buf;
	int[] E30b_Buf;
	int[] E30c_Buf;
	int[] E312_Buf;
	int[] E313_Buf;
	int[] E314_Buf;
	int[] E315_Buf;
	int[] E316_Buf;
	int[] E317_Buf;
	int[] E318_Buf;
	int[] E31b_Buf;
	int[] E31c_Buf;
	int[] E31e_Buf;
	int[] E31f_Buf;
	int[] E329_Buf;
	int[] E335_Buf;
	int[] E0_Buf;
	/**
	 * This points at the layout buffer of the last strategy drawn, and it stays there after the
	 * method returns. Indexes 2 upward hold coordinate and text-slot pairs for that strategy.
	 */
	int[] E_Buf;
	/**
	 * The 15-int slots describe edit positions. The layout loops read x, y and the width count
	 * from the slots.
	 */
	int[] Edit_Buf;
	/**
	 * These scales are passed to Get_SF_Val, X_SFB for widths and Y_SFB for heights.
	 */
	public int X_SFB, Y_SFB;
	
	
	
	
	/**
	 * Sets up and draws the parameter board for one stock-picking strategy. It closes all edits,
	 * and then the single branch for the combined code refills the values, places and opens the
	 * edits, and draws the fixed text from the chosen layout buffer.
	 */
	private void Display_Head_TXT_and_Set_To_Set_Board( Canvas canvas, int Class_No, int Serial_No)
	{
		int cs_val, ge;
		int Old_Serial_No, Hex_Serial_No;
		// Class 1 returns before the edits are closed below. Whatever edits were open stay open,
		// and nothing is drawn.
		if( Class_No == 0x0001 ) return ;
		Old_Serial_No = Get_Change_To_Old_Serial_No( Class_No, Serial_No);
		// A zero serial also returns before the edits are closed, with the same effect as the
		// class 1 return.
		if( Old_Serial_No == 0 ) return ; 
		// Class and serial combine into one code whose hex digits match the strategy numbers in
		// the comments below. Class 3 with serial 0x1f gives 0x31f, which is 799. Old_Serial_No
		// must stay below 0x100, or it carries into the class digit and selects another class's
		// strategy: class 2 with serial 0x101 lands on 0x301, which is 769.
		Hex_Serial_No = Class_No * 0x0100 + Old_Serial_No;
		// Edits 5 to 13 and edit 14 are all closed first, and each branch then reopens only its
		// own. A code that no branch matches, such as 776, 785, 808, 819 or 820, ends with every
		// edit closed and nothing drawn.
		Set_Edit_5_13_Open_or_Close( 0, 0, 0, 0, 0, 0, 0, 0, 0);
		Set_Edit_14_Open_or_Close( 0);
		
		// 选股策略 201
		if( Hex_Serial_No == 513 )
		{
			E_Buf = E201_Buf;
			
			// The stored value is split into its hundreds and its last two digits. 1250 puts 12 in
			// edit 5 and 50 in edit 12. Java division truncates toward zero, so -1250 gives -12
			// and -50, and both edits carry the sign.
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 12, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 6, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 13, E_Buf[8], E_Buf[9]);

			
			// The nine flags line up with edits 5 to 13 in order. Here edits 5, 6, 12 and 13 open,
			// the same four that were filled above. Every other branch keeps this pairing between
			// flags and the edits it fills.
			Set_Edit_5_13_Open_or_Close( 1, 1, 0, 0, 0, 0, 0, 1, 1);
			// The cursor goes to the edit laid out at E_Buf[2] and E_Buf[3], the first field on
			// the board. In branches that start with "Ｎ", that is edit 7.
			Set_Cursor_to_End( 5);
			// Every branch that matches clears this after opening its edits. An early return or an
			// unmatched code leaves it unchanged.
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 10, 11, 13, 14, 15, "选取股价(Ｊ)在下列范围的股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "元");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "≦Ｊ≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "元");  
			Edit_Board_Fill_Circle( canvas, E_Buf,18,19,20, 0, 0, 0); 
			Edit_Board_Fill_Circle( canvas, E_Buf,21,22,23, 0, 0, 0); 
		}
		
		// 选股策略 202
		if( Hex_Serial_No == 514 )
		{
			E_Buf = E202_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			// Here each edit takes one stored value whole, with no split into hundreds and last
			// two digits.
			Set_Edit_Val( 10, cs_val);                       // 10
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 11, cs_val);                       // 11
			

			Set_Edit_XY ( 10, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 11, E_Buf[4], E_Buf[5]);
			
			Set_Edit_5_13_Open_or_Close( 0, 0, 0, 0, 0, 1, 1, 0, 0);
			Set_Cursor_to_End ( 10);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 6, 7, 13, 14, 15, "选取流通股本(ＧＢ)在下列范围的股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "(万股)");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "≦ＧＢ≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "(万股)");
		}

		// 选股策略 203
		if( Hex_Serial_No == 515 )
		{
			// Strategies 203, 204 and 205 all use E203_Buf. Any change to its layout moves all
			// three boards together.
			E_Buf = E203_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			

			Set_Edit_XY ( 7, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 5, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 12, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 6, E_Buf[8], E_Buf[9]);
			Set_Edit_XY ( 13, E_Buf[10], E_Buf[11]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取Ｎ日内涨幅(ZF)在下列范围的股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "％");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "≦ZF≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 18, 19, 13, 14, 15, "％");
			Edit_Board_Fill_Circle( canvas, E_Buf,20,21,22, 0, 0, 0); 
			Edit_Board_Fill_Circle( canvas, E_Buf,23,24,25, 0, 0, 0); 
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 26, 27, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 28, 29, 13, 14, 15, "日 （N=1,为当日）");
		}

		// 选股策略 204
		if( Hex_Serial_No == 516 )
		{
			// This uses 203's layout buffer, so edit positions and text slots must stay in step
			// with strategy 203.
			E_Buf = E203_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			

			Set_Edit_XY ( 7, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 5, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 12, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 6, E_Buf[8], E_Buf[9]);
			Set_Edit_XY ( 13, E_Buf[10], E_Buf[11]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取Ｎ日内跌幅(DF)在下列范围的股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "％");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "≦DF≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 18, 19, 13, 14, 15, "％");
			Edit_Board_Fill_Circle( canvas, E_Buf,20,21,22, 0, 0, 0); 
			Edit_Board_Fill_Circle( canvas, E_Buf,23,24,25, 0, 0, 0); 
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 26, 27, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 28, 29, 13, 14, 15, "日 （N=1,为当日）");
		}

		// 选股策略 205
		if( Hex_Serial_No == 517 )
		{
			// This also uses E203_Buf, the third strategy on that layout.
			E_Buf = E203_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			

			Set_Edit_XY ( 7, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 5, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 12, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 6, E_Buf[8], E_Buf[9]);
			Set_Edit_XY ( 13, E_Buf[10], E_Buf[11]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取Ｎ日内换手(HS)在下列范围的股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "％");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "≦HS≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 18, 19, 13, 14, 15, "％");
			Edit_Board_Fill_Circle( canvas, E_Buf,20,21,22, 0, 0, 0); 
			Edit_Board_Fill_Circle( canvas, E_Buf,23,24,25, 0, 0, 0); 
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 26, 27, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 28, 29, 13, 14, 15, "日 （N=1,为当日）");
		}
		

		// 选股策略 206
		if( Hex_Serial_No == 518 )
		{
			E_Buf = E206_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			

			Set_Edit_XY ( 7, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 5, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 12, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 6, E_Buf[8], E_Buf[9]);
			Set_Edit_XY ( 13, E_Buf[10], E_Buf[11]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "成交量为前Ｎ日平均量的如下倍数（BS）:");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "倍");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "≦BS≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 18, 19, 13, 14, 15, "倍");
			Edit_Board_Fill_Circle( canvas, E_Buf,20,21,22, 0, 0, 0); 
			Edit_Board_Fill_Circle( canvas, E_Buf,23,24,25, 0, 0, 0); 
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 26, 27, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 28, 29, 13, 14, 15, "日 （若N=1,和前一日比较）");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 30, 31, 16, 17, 18, "（倍数大于1,为放量；倍数小于1,为缩量）");
		}

		
		// 选股策略 207
		if( Hex_Serial_No == 519 )
		{
			E_Buf = E207_Buf;
			
			// Edits 5 to 9 each take one stored value whole. Only the sixth value is split into
			// edits 14 and 13.
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 7, cs_val);                       // 7			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 3);
			Set_Edit_Val( 8, cs_val);                       // 8			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 4);
			Set_Edit_Val( 9, cs_val);                       // 9		

			cs_val = CS_bufer( Class_No, Old_Serial_No, 5);
			// Values of 9000 or more are capped before splitting, so edit 14 shows at most 90 and
			// then edit 13 shows 0. For example, 12345 becomes 9000, giving 90 and 0, and 250
			// gives 2 and 50.
			if( cs_val >= 9000 ) cs_val = 9000;
			
			ge = cs_val/100;
			Set_Edit_Val( 14, ge);                          // 14	
			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                          // 13			

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 6, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 7, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 8, E_Buf[8], E_Buf[9]);
			Set_Edit_XY ( 9, E_Buf[10], E_Buf[11]);
			Set_Edit_XY ( 14, E_Buf[12], E_Buf[13]);
			Set_Edit_XY ( 13, E_Buf[14], E_Buf[15]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 1, 1, 0, 0, 0, 1);
			// Edit 14 has its own switch. It must be opened here, or the integer part set above
			// would not be shown.
			Set_Edit_14_Open_or_Close( 1);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 16, 17, 13, 14, 15, "选取下列均线粘合的个股:");
			
			int hd_h, hd_w, hd_zb, ge_L, ge_W;
			int i, x1, y1, hz_x, hz_y, cx;
			String cs;
			// Heights take Y_SFB and widths take X_SFB, so labels follow each axis's scale
			// separately. hd_zb is used as stored, without scaling.
			hd_h = Get_SF_Val( Y_SFB, E0_Buf, 13);
			hd_w = Get_SF_Val( X_SFB, E0_Buf, 14);
			hd_zb = E0_Buf[ 15];
			ge_L = Get_SF_Val( X_SFB, E0_Buf, 8);
			ge_W = Get_SF_Val( Y_SFB, E0_Buf, 9);
			// label "Ｎi＝" before and "日" after each of the five day-count edits
			for( i = 1; i <= 5; i ++)
			{
				// Edit_Buf holds 15 ints per edit slot, and slot 0 is edit 5. Offsets 2 and 3 are
				// read as the edit's x and y, and offset 4 is a count multiplied by ge_L to reach
				// the edit's right end. Slot 2 starts at index 30.
				x1 = Edit_Buf[ (i-1)*15 + 2];
				y1 = Edit_Buf[ (i-1)*15 + 3];
				cx = Edit_Buf[ (i-1)*15 + 4];
				// The "Ｎi＝" label starts two and a half glyph widths left of the edit. With hd_w
				// of 20 that is 50 pixels. With hd_w of 15, the integer halving gives 30 + 7 = 37.
				hz_x = x1 - hd_w*2 - hd_w/2;
				// This centres the label vertically on the edit box. With y1 of 200, ge_W of 30
				// and hd_h of 20, the result is 200 + 15 - 10 = 205.
				hz_y = y1 + ge_W/2 - hd_h/2;
				cs = "Ｎ" + i + "＝";
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, cs);
				// "日" goes just past the edit's right end. With x1 of 100, cx of 3, ge_L of 12 and
				// hd_w of 20, the result is 100 + 36 + 6 = 142.
				hz_x = x1 + cx*ge_L + hd_w/3;
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, "日");
			}
			
			Edit_Board_Fill_Circle( canvas, E_Buf,18,19,20, 0, 0, 0); 
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf,21,22, 13, 14, 15, "％");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf,23,24, 13, 14, 15, "粘合度NH≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf,25,26, 16, 17, 18, "（粘合度是指最大、最小两条均线间隔占收盘价百分百）");
		}
		
		// 选股策略 208
		if( Hex_Serial_No == 520 )
		{
			E_Buf = E208_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			
			Set_Edit_5_13_Open_or_Close( 1, 0, 0, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 4, 5, 13, 14, 15, "选取收盘价上穿Ｎ日均线个股:");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 6, 7, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "日");
		}
		

		// 选股策略 209
		if( Hex_Serial_No == 521 )
		{
			E_Buf = E209_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 6, E_Buf[4], E_Buf[5]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 0, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 6, 7, 13, 14, 15, "短期均线Ｎ和中期均线Ｍ金叉的个股:");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "日");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "Ｍ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "日");
		}
		
		// 选股策略 301 - 305
		if( Hex_Serial_No == 769 || Hex_Serial_No == 770 || Hex_Serial_No == 771 || Hex_Serial_No == 772 || Hex_Serial_No == 773 )
		{
			// One layout serves codes 769 to 773. The title line comes from a different index pair
			// in E_Buf for each code, while the "Ｎ＝" and "日" labels are shared.
			E_Buf = E301_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			
			Set_Edit_5_13_Open_or_Close( 1, 0, 0, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 4, 5, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 6, 7, 13, 14, 15, "日");
			
			if( Hex_Serial_No == 769)
			{
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取向上突破Ｎ日内前高点的股票");
			}
			
			if( Hex_Serial_No == 770)
			{
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 10, 11, 13, 14, 15, "选取Ｎ日内做平台整理的股票");
			}
			
			if( Hex_Serial_No == 771)
			{
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取向上突破Ｎ日内平台的股票");
			}
			
			if( Hex_Serial_No == 772)
			{
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 14, 15, 13, 14, 15, "选取Ｎ日内做箱体整理的股票");
			}
			
			if( Hex_Serial_No == 773)
			{
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 16, 17, 13, 14, 15, "选取向上突破Ｎ日内箱体的股票");
			}
		}	
		
		// 选股策略 306
		if( Hex_Serial_No == 774 )
		{
			E_Buf = E306_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			// This is declared inside the branch, so other branches can declare their own bfb_yes
			// without clashing.
			int bfb_yes = 1;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, bfb_yes, E_Buf, 6, 7, 13, 14, 15);
            
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取Ｎ日内大盘暴跌逆势上涨股");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "N日内沪市大盘跌幅超过");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "N日内逆势个股涨幅超过");
		}

		// 选股策略 307
		if( Hex_Serial_No == 775 )
		{
			E_Buf = E307_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			

			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			int bfb_yes = 1;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, bfb_yes, E_Buf, 6, 7, 13, 14, 15);
            
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取Ｎ日内普跌逆势上涨个股");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "Ｎ日内下跌/上涨家数之比大于");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "Ｎ日内逆势个股涨幅超过");
		}

	// 选股策略 309
		if( Hex_Serial_No == 777 )
		{
			E_Buf = E309_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 7, cs_val);                       // 7			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 3);
			Set_Edit_Val( 8, cs_val);                       // 8			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 4);
			Set_Edit_Val( 9, cs_val);                       // 9		
			
			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 6, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 7, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 8, E_Buf[8], E_Buf[9]);
			Set_Edit_XY ( 9, E_Buf[10], E_Buf[11]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 1, 1, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取下列均线呈多头排列个股:");
			int hd_h, hd_w, hd_zb, ge_L, ge_W;
			int i, x1, y1, hz_x, hz_y, cx;
			String cs;
			hd_h = Get_SF_Val( Y_SFB, E0_Buf, 13);
			hd_w = Get_SF_Val( X_SFB, E0_Buf, 14);
			hd_zb = E0_Buf[ 15];
			ge_L = Get_SF_Val( X_SFB, E0_Buf, 8);
			ge_W = Get_SF_Val( Y_SFB, E0_Buf, 9);
			for( i = 1; i <= 5; i ++)
			{
				x1 = Edit_Buf[ (i-1)*15 + 2];
				y1 = Edit_Buf[ (i-1)*15 + 3];
				cx = Edit_Buf[ (i-1)*15 + 4];
				hz_x = x1 - hd_w*2 - hd_w/2;
				hz_y = y1 + ge_W/2 - hd_h/2;
				cs = "Ｎ" + i + "＝";
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, cs);
				hz_x = x1 + cx*ge_L + hd_w/3;
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, "日");
			}
			
		}
		
		// 选股策略 30a
		if( Hex_Serial_No == 778 )
		{
			E_Buf = E30a_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			// This uses the same 9000 cap and split as strategy 207, so edit 14 never exceeds 90.
			if( cs_val >= 9000 ) cs_val = 9000;
			ge = cs_val/100;
			Set_Edit_Val( 14, ge);                          // 14	
			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                          // 13	
            int bfb_yes = 1;
			Edit_Board_Display_Edit1_Edit2( canvas, 14, 13, bfb_yes, E_Buf, 2, 3, 13, 14, 15);

			// Only edit 13 among 5 to 13 opens. Edit 14 is opened separately, since it sits
			// outside the nine flags.
			Set_Edit_5_13_Open_or_Close( 0, 0, 0, 0, 0, 0, 0, 0, 1);
			Set_Edit_14_Open_or_Close( 1);
			Set_Cursor_to_End( 14);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 4, 5, 13, 14, 15, "5,10,20,30,60日均线粘合后向上突破");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 6, 7, 13, 14, 15, "粘合度NH≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 16, 17, 18, "（粘合度是指最大、最小两条均线间隔占收盘价百分百）");
		} 

		// 选股策略 30b
		if( Hex_Serial_No == 779 )
		{
			E_Buf = E30b_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 7, cs_val);                       // 7			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 3);
			Set_Edit_Val( 8, cs_val);                       // 8			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 4);
			Set_Edit_Val( 9, cs_val);                       // 9		
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 5);
			if( cs_val >= 9000 ) cs_val = 9000;
			
			ge = cs_val/100;
			Set_Edit_Val( 14, ge);                          // 14	
			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                          // 13		

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 6, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 7, E_Buf[6], E_Buf[7]);
			Set_Edit_XY ( 8, E_Buf[8], E_Buf[9]);
			Set_Edit_XY ( 9, E_Buf[10], E_Buf[11]);
			Set_Edit_XY ( 14, E_Buf[12], E_Buf[13]);   // 14 
			Set_Edit_XY ( 13, E_Buf[14], E_Buf[15]);   // 13 
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 1, 1, 0, 0, 0, 1);
			Set_Edit_14_Open_or_Close( 1);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 16, 17, 13, 14, 15, "下列均线粘合且向上突破的个股:");
			
			int hd_h, hd_w, hd_zb, ge_L, ge_W;
			int i, x1, y1, hz_x, hz_y, cx;
			String cs;
			hd_h = Get_SF_Val( Y_SFB, E0_Buf, 13);
			hd_w = Get_SF_Val( X_SFB, E0_Buf, 14);
			hd_zb = E0_Buf[ 15];
			ge_L = Get_SF_Val( X_SFB, E0_Buf, 8);
			ge_W = Get_SF_Val( Y_SFB, E0_Buf, 9);
			for( i = 1; i <= 5; i ++)
			{
				x1 = Edit_Buf[ (i-1)*15 + 2];
				y1 = Edit_Buf[ (i-1)*15 + 3];
				cx = Edit_Buf[ (i-1)*15 + 4];
				hz_x = x1 - hd_w*2 - hd_w/2;
				hz_y = y1 + ge_W/2 - hd_h/2;
				cs = "Ｎ" + i + "＝";
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, cs);
				hz_x = x1 + cx*ge_L + hd_w/3;
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, "日");
			}
			
			Edit_Board_Fill_Circle( canvas, E_Buf,18,19,20, 0, 0, 0); 
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf,21,22, 13, 14, 15, "％");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf,23,24, 13, 14, 15, "粘合度NH≦");
				Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf,25,26, 16, 17, 18, "（粘合度是指最大、最小两条均线间隔占收盘价百分百）");
		}

		// 选股策略 30c - 30e
		if( Hex_Serial_No == 780 || Hex_Serial_No == 781 || Hex_Serial_No == 782 )
		{
			E_Buf = E30c_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 7, cs_val);                       // 7			

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 6, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 7, E_Buf[6], E_Buf[7]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;

			if( Hex_Serial_No == 780 )
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "出水芙蓉：收盘价上穿下列三条均线");
			if( Hex_Serial_No == 781 )
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 10, 11, 13, 14, 15, "下列三条均线呈金蜘蛛的个股:");
			if( Hex_Serial_No == 782 )
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "下列三条均线呈银山谷的个股:");

			int hd_h, hd_w, hd_zb, ge_L, ge_W;
			int i, x1, y1, hz_x, hz_y, cx;
			String cs;
			hd_h = Get_SF_Val( Y_SFB, E0_Buf, 13);
			hd_w = Get_SF_Val( X_SFB, E0_Buf, 14);
			hd_zb = E0_Buf[ 15];
			ge_L = Get_SF_Val( X_SFB, E0_Buf, 8);
			ge_W = Get_SF_Val( Y_SFB, E0_Buf, 9);
			// Only three slots are labelled, matching edits 5 to 7, the only ones this branch
			// opens.
			for( i = 1; i <= 3; i ++)
			{
				x1 = Edit_Buf[ (i-1)*15 + 2];
				y1 = Edit_Buf[ (i-1)*15 + 3];
				cx = Edit_Buf[ (i-1)*15 + 4];
				hz_x = x1 - hd_w*2 - hd_w/2;
				hz_y = y1 + ge_W/2 - hd_h/2;
				cs = "Ｎ" + i + "＝";
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, cs);
				hz_x = x1 + cx*ge_L + hd_w/3;
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, "日");
			}
			
		}

		// 选股策略 30f
		if( Hex_Serial_No == 783 )
		{
			// Strategy 30f reuses E209_Buf, so its edits and labels sit where strategy 209's do.
			E_Buf = E209_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			Set_Edit_XY ( 6, E_Buf[4], E_Buf[5]);
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 0, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 6, 7, 13, 14, 15, "均线Ｎ和均线Ｍ死叉后金叉的个股:");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "日");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "Ｍ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "日");
		}
		
		// 选股策略 310
		if( Hex_Serial_No == 784 )
		{
			// Strategy 310 reuses E208_Buf with the same single edit as strategy 208.
			E_Buf = E208_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			

			Set_Edit_XY ( 5, E_Buf[2], E_Buf[3]);
			
			Set_Edit_5_13_Open_or_Close( 1, 0, 0, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 4, 5, 13, 14, 15, "收盘价跌破Ｎ日均线后重返均线:");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 6, 7, 13, 14, 15, "Ｎ＝");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "日");
		}

		// 选股策略 312
		if( Hex_Serial_No == 786 )
		{
			E_Buf = E312_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			int bfb_yes = 0;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, bfb_yes, E_Buf, 6, 7, 13, 14, 15);
            
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取Ｎ日相对强弱指标RSI在下列范围股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "（Ｎ范围2-100）");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "≦RSI值≦");
		}

		// 选股策略 313
		if( Hex_Serial_No == 787 )
		{
			E_Buf = E313_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			int bfb_yes = 0;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, bfb_yes, E_Buf, 6, 7, 13, 14, 15);
            
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取Ｎ日正乖离率BIAS在下列范围股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "（Ｎ范围1-300）");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "≦BIAS≦");
		}

		// 选股策略 314
		if( Hex_Serial_No == 788 )
		{
			E_Buf = E314_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			int bfb_yes = 0;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, bfb_yes, E_Buf, 6, 7, 13, 14, 15);
            
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取Ｎ日负乖离率BIAS在下列范围股票：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "（Ｎ范围1-300）");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "≦BIAS≦");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 16, 17, 18, "一");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 19, 20, 21, "一");
		}
		
		// 选股策略 315
		if( Hex_Serial_No == 789 )
		{
			E_Buf = E315_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			// Edits 7, 8 and 9 take values 0 to 2 whole, and values 3 and 4 are split into the two
			// limit pairs.
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 8, cs_val);                       // 8
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 9, cs_val);                       // 9			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 3);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 4);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 1, 1, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			Set_Edit_XY ( 8, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 9, E_Buf[6], E_Buf[7]);
			
			int hd_h, hd_w, hd_zb, ge_L, ge_W;
			int i, x1, y1, hz_x, hz_y, cx;
			String cs;
			hd_h = Get_SF_Val( Y_SFB, E0_Buf, 13);
			hd_w = Get_SF_Val( X_SFB, E0_Buf, 14);
			hd_zb = E0_Buf[ 15];
			ge_L = Get_SF_Val( X_SFB, E0_Buf, 8);
			ge_W = Get_SF_Val( Y_SFB, E0_Buf, 9);
			// labels for edits 8 and 9 (the 4th and 5th edit slots)
			for( i = 1; i <= 2; i ++)
			{
				x1 = Edit_Buf[ (i+2)*15 + 2];
				y1 = Edit_Buf[ (i+2)*15 + 3];
				cx = Edit_Buf[ (i+2)*15 + 4];
				hz_x = x1 - hd_w*2 - hd_w/2;
				hz_y = y1 + ge_W/2 - hd_h/2;
				// The label number comes from i, not from the slot, so edits 8 and 9 read "Ｍ1＝"
				// and "Ｍ2＝".
				cs = "Ｍ" + i + "＝";
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, cs);
				hz_x = x1 + cx*ge_L + hd_w/3;
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, "日");
			}
			           
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, 0, E_Buf, 8, 9, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, 0, E_Buf, 10, 11, 13, 14, 15);
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取K值在下列范围个股：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "随机指标KDJ(Ｎ、Ｍ1、Ｍ2)");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "≦Ｋ值≦");
		}

		// 选股策略 316
		if( Hex_Serial_No == 790 )
		{
			E_Buf = E316_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 8, cs_val);                       // 8
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 9, cs_val);                       // 9			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 3);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			// Only one split pair is opened here (edits 5 and 12), while edits 6 and 13 stay
			// closed. This strategy therefore has a single limit, drawn as "Ｊ值≦".
			Set_Edit_5_13_Open_or_Close( 1, 0, 1, 1, 1, 0, 0, 1, 0);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			Set_Edit_XY ( 8, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 9, E_Buf[6], E_Buf[7]);
			
			int hd_h, hd_w, hd_zb, ge_L, ge_W;
			int i, x1, y1, hz_x, hz_y, cx;
			String cs;
			hd_h = Get_SF_Val( Y_SFB, E0_Buf, 13);
			hd_w = Get_SF_Val( X_SFB, E0_Buf, 14);
			hd_zb = E0_Buf[ 15];
			ge_L = Get_SF_Val( X_SFB, E0_Buf, 8);
			ge_W = Get_SF_Val( Y_SFB, E0_Buf, 9);
			for( i = 1; i <= 2; i ++)
			{
				x1 = Edit_Buf[ (i+2)*15 + 2];
				y1 = Edit_Buf[ (i+2)*15 + 3];
				cx = Edit_Buf[ (i+2)*15 + 4];
				hz_x = x1 - hd_w*2 - hd_w/2;
				hz_y = y1 + ge_W/2 - hd_h/2;
				cs = "Ｍ" + i + "＝";
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, cs);
				hz_x = x1 + cx*ge_L + hd_w/3;
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, "日");
			}
			           
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, 0, E_Buf, 8, 9, 13, 14, 15);
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取J值在下列范围个股：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "随机指标KDJ(Ｎ、Ｍ1、Ｍ2)");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "Ｊ值≦");
		}

		// 选股策略 317
		if( Hex_Serial_No == 791 )
		{
			E_Buf = E317_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 8, cs_val);                       // 8
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 9, cs_val);                       // 9			

			cs_val = CS_bufer( Class_No, Old_Serial_No, 3);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 4);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 1, 1, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;

			Edit_Board_Display_N_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15);
			Set_Edit_XY ( 8, E_Buf[4], E_Buf[5]);
			Set_Edit_XY ( 9, E_Buf[6], E_Buf[7]);
			
			int hd_h, hd_w, hd_zb, ge_L, ge_W;
			int i, x1, y1, hz_x, hz_y, cx;
			String cs;
			hd_h = Get_SF_Val( Y_SFB, E0_Buf, 13);
			hd_w = Get_SF_Val( X_SFB, E0_Buf, 14);
			hd_zb = E0_Buf[ 15];
			ge_L = Get_SF_Val( X_SFB, E0_Buf, 8);
			ge_W = Get_SF_Val( Y_SFB, E0_Buf, 9);
			for( i = 1; i <= 2; i ++)
			{
				x1 = Edit_Buf[ (i+2)*15 + 2];
				y1 = Edit_Buf[ (i+2)*15 + 3];
				cx = Edit_Buf[ (i+2)*15 + 4];
				hz_x = x1 - hd_w*2 - hd_w/2;
				hz_y = y1 + ge_W/2 - hd_h/2;
				cs = "Ｍ" + i + "＝";
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, cs);
				hz_x = x1 + cx*ge_L + hd_w/3;
				Display_one_str_new( canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 0, 0, 0, "日");
			}
			           
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, 0, E_Buf, 8, 9, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, 0, E_Buf, 10, 11, 13, 14, 15);
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 12, 13, 13, 14, 15, "选取K、D金叉，且K、D值在下列范围个股：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "随机指标KDJ(Ｎ、Ｍ1、Ｍ2)");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 13, 14, 15, "≦K,D值≦");
			
		}

		// 选股策略 318 - 31a
		if( Hex_Serial_No == 792 || Hex_Serial_No == 793 || Hex_Serial_No == 794 )
		{
			E_Buf = E318_Buf;
			
			// Three values go whole into edits 5 to 7. Their labels come from the string-edit
			// helper below, not from the layout loop.
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 7, cs_val);                       // 7			
			
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			// The three values were set above, but no Set_Edit_XY call appears in this branch. The
			// labels and edits are drawn through the string-edit helper at the E_Buf pairs 2 and
			// 3, 4 and 5, and 6 and 7.
			Edit_Board_Display_Str_Edit( canvas, 5, E_Buf, 2, 3, 13, 14, 15, "SHORT=", 0, 6);
			Edit_Board_Display_Str_Edit( canvas, 6, E_Buf, 4, 5, 13, 14, 15, "LONG=", 0, 5);
			Edit_Board_Display_Str_Edit( canvas, 7, E_Buf, 6, 7, 13, 14, 15, "ＭID=", 1, 3);
			if( Hex_Serial_No == 792 )
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取ＭACD之柱状刚刚翻红个股：");
            if( Hex_Serial_No == 793 )
            	Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取ＭACD在零轴上方金叉个股：");
            if( Hex_Serial_No == 794 )
            	Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, "选取ＭACD在零轴下方金叉个股：");
            
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "平滑异同移动平均线ＭACD(SHORT,LONG,ＭID)");
		}
		
		// 选股策略 31b, 31d
		if( Hex_Serial_No == 795 || Hex_Serial_No == 797 )
		{
			E_Buf = E31b_Buf;
			
			// The same two-value layout serves codes 795 and 797. Only the title text depends on
			// the code.
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 5, cs_val);                       // 5
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 6, cs_val);                       // 6
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 0, 0, 0, 0, 0, 0, 0);
			Set_Cursor_to_End( 5);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_Str_Edit( canvas, 5, E_Buf, 2, 3, 13, 14, 15, "Ｎ＝", 2, 0);
			Edit_Board_Display_Str_Edit( canvas, 6, E_Buf, 4, 5, 13, 14, 15, "ｐ＝", 2, 0);
			
			if( Hex_Serial_No == 795 )
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 6, 7, 13, 14, 15, "选取收盘价突破布林中轨的个股：");
			if( Hex_Serial_No == 797 )
				Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 6, 7, 13, 14, 15, "选取触及布林下轨后反弹的个股：");
			
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "布林线指标BOLL(Ｎ、ｐ)，其中");
			
		}
		
		// 选股策略 31c
		if( Hex_Serial_No == 796 )
		{
			E_Buf = E31c_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			// The first two values go whole into edits 7 and 8. The third and fourth are split
			// into the pairs 5 with 12 and 6 with 13.
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 8, cs_val);                       // 8
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 3);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13			
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 1, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_Str_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15, "Ｎ＝", 2, 0);
			Edit_Board_Display_Str_Edit( canvas, 8, E_Buf, 4, 5, 13, 14, 15, "ｐ＝", 2, 0);
			
			int bfb_yes = 0;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 6, 7, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, bfb_yes, E_Buf, 8, 9, 13, 14, 15);
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 10, 11, 13, 14, 15, "选取布林宽度和收盘价占比在下列范围个股：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "布林线指标BOLL(Ｎ、ｐ)，其中");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "≦占比≦");
		}
		
		// 选股策略 31e
		if( Hex_Serial_No == 798 )
		{
			E_Buf = E31e_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			Set_Edit_Val( 8, cs_val);                       // 8
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			Set_Edit_Val( 9, cs_val);                       // 9		
			
			
			// Only edits 7, 8 and 9 open here. Edit 5 stays closed even though other strategies
			// start with it.
			Set_Edit_5_13_Open_or_Close( 0, 0, 1, 1, 1, 0, 0, 0, 0);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_Str_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15, "Ｎ＝", 2, 0);
			Edit_Board_Display_Str_Edit( canvas, 8, E_Buf, 4, 5, 13, 14, 15, "ｐ＝", 2, 0);
			Edit_Board_Display_Str_Edit( canvas, 9, E_Buf, 6, 7, 13, 14, 15, "Ｍ＝", 2, 0);
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 10, 11, 13, 14, 15, "选取近Ｍ日连续收盘低于布林下轨个股：");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "布林线指标BOLL(Ｎ、ｐ)，其中");
		}

		// 选股策略 31f - 327
		if( Hex_Serial_No >= 799 && Hex_Serial_No <= 807 )
		{
			// Codes 799 to 807 are 0x31f to 0x327 inclusive, nine strategies on one layout.
			E_Buf = E31f_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			// One split pair (5 and 12) plus edit 7 is opened. The flags skip edit 6 and edit 13.
			Set_Edit_5_13_Open_or_Close( 1, 0, 1, 0, 0, 0, 0, 1, 0);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_Str_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15, "Ｎ＝", 2, 0);
			
			int bfb_yes = 1;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			
			// Every code admitted by the range test has its own suffix, so the title never stays
			// at the bare prefix.
			String str = "选取涨升途中";
			if( Hex_Serial_No == 799) str += "仙人指路个股";
			if( Hex_Serial_No == 800) str += "上涨揉搓线个股";
			if( Hex_Serial_No == 801) str += "向上跳空缺口个股";
			if( Hex_Serial_No == 802) str += "上涨两颗星个股";
			if( Hex_Serial_No == 803) str += "上升三法个股";
			if( Hex_Serial_No == 804) str += "上升三连击个股";
			if( Hex_Serial_No == 805) str += "徐缓上升个股";
			if( Hex_Serial_No == 806) str += "多方炮个股";
			if( Hex_Serial_No == 807) str += "上升两头红个股";
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 6, 7, 13, 14, 15, str);
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "涨升途中(Ｎ日内涨幅ZF大于下列值)");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "ZF≧");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 16, 17, 18, "（注：如果Ｎ设置为0，将忽略涨升条件）");

		}

		// 选股策略 329 - 332
		if( Hex_Serial_No >= 809 && Hex_Serial_No <= 818 )
		{
			// Codes 809 to 818 are 0x329 to 0x332 inclusive. 808 (0x328) falls outside both
			// neighbouring ranges.
			E_Buf = E329_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 2);
			ge = cs_val/100;
			Set_Edit_Val( 6, ge);                       // 6

			ge = cs_val%100;
			Set_Edit_Val( 13, ge);                      // 13
			
			Set_Edit_5_13_Open_or_Close( 1, 1, 1, 0, 0, 0, 0, 1, 1);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_Str_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15, "Ｎ＝", 2, 0);
			
			int bfb_yes = 1;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			Edit_Board_Display_Edit1_Edit2( canvas, 6, 13, bfb_yes, E_Buf, 6, 7, 13, 14, 15);
			
			String str = "选取底部";
			if( Hex_Serial_No == 809) str += "大阳线个股";
			if( Hex_Serial_No == 810) str += "放量大阴线个股";
			if( Hex_Serial_No == 811) str += "曙光初现个股";
			if( Hex_Serial_No == 812) str += "旭日东升个股";
			if( Hex_Serial_No == 813) str += "阳包阴个股";
			if( Hex_Serial_No == 814) str += "阴孕阳个股";
			if( Hex_Serial_No == 815) str += "向上跳空缺口个股";
			if( Hex_Serial_No == 816) str += "红三兵个股";
			if( Hex_Serial_No == 817) str += "上涨镊子线个股";
			if( Hex_Serial_No == 818) str += "低位连阳个股";
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 8, 9, 13, 14, 15, str);
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "底部由如下设置： Ｎ日内");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 13, 14, 15, "离Ｎ日内高点跌幅超过");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 14, 15, 13, 14, 15, "离Ｎ日内低点涨幅小于");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 16, 17, 16, 17, 18, "（注：如果Ｎ设置为0，将忽略底部条件）");

		}
		
		// 选股策略 335 - 339
		if( Hex_Serial_No >= 821 && Hex_Serial_No <= 825 )
		{
			// Codes 821 to 825 are 0x335 to 0x339 inclusive. 819 and 820 match no branch.
			E_Buf = E335_Buf;
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 0);
			Set_Edit_Val( 7, cs_val);                       // 7
			
			cs_val = CS_bufer( Class_No, Old_Serial_No, 1);
			ge = cs_val/100;
			Set_Edit_Val( 5, ge);                       // 5

			ge = cs_val%100;
			Set_Edit_Val( 12, ge);                       // 12

			
			// This uses the same edit set as the 799 to 807 group, edit 7 plus the 5 and 12 pair.
			Set_Edit_5_13_Open_or_Close( 1, 0, 1, 0, 0, 0, 0, 1, 0);
			Set_Cursor_to_End( 7);
			Can_Set_Edit_Open = 0;
			
			Edit_Board_Display_Str_Edit( canvas, 7, E_Buf, 2, 3, 13, 14, 15, "Ｎ＝", 2, 0);
			
			int bfb_yes = 1;
			Edit_Board_Display_Edit1_Edit2( canvas, 5, 12, bfb_yes, E_Buf, 4, 5, 13, 14, 15);
			
			String str = "选取大跌之后";
			if( Hex_Serial_No == 821) str += "金针探底个股";
			if( Hex_Serial_No == 822) str += "双针探底个股";
			if( Hex_Serial_No == 823) str += "跌势尽头线个股";
			if( Hex_Serial_No == 824) str += "希望之星个股";
			if( Hex_Serial_No == 825) str += "三空阴个股";
			
			Edit_Board_Display_one_tiao_HZ( canvas, 170, E_Buf, 6, 7, 13, 14, 15, str);
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 8, 9, 13, 14, 15, "大跌之后(Ｎ日内跌幅DF大于下列值)");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 10, 11, 13, 14, 15, "DF≧");
			Edit_Board_Display_one_tiao_HZ( canvas, 0, E_Buf, 12, 13, 16, 17, 18, "（注：如果Ｎ设置为0，将忽略跌幅条件）");

		}
	}

}
