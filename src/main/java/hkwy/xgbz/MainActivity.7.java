package hkwy.xgbz;

import android.support.v7.app.ActionBarActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MainActivity extends ActionBarActivity {

	int i;
	
	/**
	 * Last touch X/Y and thumb Y for each list, read by Scroll_Up_and_Down_Move. The prefixes L to
	 * K match modes 1 to 9 in order.
	 */
	public int L_lastX = 0, L_lastY = 0, L_last_MK_Y = 0;
	public int R_lastX = 0, R_lastY = 0, R_last_MK_Y = 0;
	public int S_lastX = 0, S_lastY = 0, S_last_MK_Y = 0;
	public int F_lastX = 0, F_lastY = 0, F_last_MK_Y = 0;
	public int M_lastX = 0, M_lastY = 0, M_last_MK_Y = 0;
	public int B_lastX = 0, B_lastY = 0, B_last_MK_Y = 0;
	public int O_lastX = 0, O_lastY = 0, O_last_MK_Y = 0;
	public int T_lastX = 0, T_lastY = 0, T_last_MK_Y = 0;

	public int K_lastX = 0, K_lastY = 0, K_last_MK_Y = 0;
	//scroll up and down
	// mode: 1 Left, 2 Right, 3 Self, 4 Find, 5 Menu, 6 Zhibiao, 7 MONY, 8 Market, 9 BK

	private void Scroll_Up_and_Down_Move(SSQBZView ab,int x,int y,int mode){

	    int LRS_lastX = 0,LRS_lastY = 0,LRS_last_MK_Y = 0;
		if (mode == 1) {LRS_lastX = L_lastX;LRS_lastY = L_lastY;LRS_last_MK_Y = L_last_MK_Y;}
		if (mode == 2) {LRS_lastX = R_lastX;LRS_lastY = R_lastY;LRS_last_MK_Y = R_last_MK_Y;}
		if (mode == 3) {LRS_lastX = S_lastX;LRS_lastY = S_lastY;LRS_last_MK_Y = S_last_MK_Y;}
		if (mode == 4) {LRS_lastX = F_lastX;LRS_lastY = F_lastY;LRS_last_MK_Y = F_last_MK_Y;}
		if (mode == 5) {LRS_lastX = M_lastX;LRS_lastY = M_lastY;LRS_last_MK_Y = M_last_MK_Y;}
		if (mode == 6) {LRS_lastX = B_lastX;LRS_lastY = B_lastY;LRS_last_MK_Y = B_last_MK_Y;}
		if (mode == 7) {LRS_lastX = O_lastX;LRS_lastY = O_lastY;LRS_last_MK_Y = O_last_MK_Y;}
		if (mode == 8) {LRS_lastX = T_lastX;LRS_lastY = T_lastY;LRS_last_MK_Y = T_last_MK_Y;}
		if (mode == 9) {LRS_lastX = K_lastX;LRS_lastY = K_lastY;LRS_last_MK_Y = K_last_MK_Y;}

		int k,h,p;
		
		// Mode must be 1 to 9. Otherwise this empty buffer stays in use, its [15] is 0, and the
		// page division throws.
		int[] D_Buf = new int[19];

		if (mode == 1) {D_Buf = ab.D1_Buf;}
		if (mode == 2) {D_Buf = ab.D2_Buf;}
		if (mode == 3) {D_Buf = ab.D3_Buf;}
		if (mode == 4) {D_Buf = ab.D4_Buf;}
		if (mode == 5) {D_Buf = ab.D5_Buf;}
		if (mode == 6) {D_Buf = ab.D6_Buf;}
		if (mode == 7) {D_Buf = ab.D7_Buf;}
		if (mode == 8) {D_Buf = ab.D8_Buf;}
		if (mode == 9) {D_Buf = ab.D9_Buf;}
		  
		int Result_All_Zhu = 0;
		if (mode == 1) {Result_All_Zhu = ab.Result_All_Zhu_Left;}
		if (mode == 2) {Result_All_Zhu = ab.Result_All_Zhu_Right;}
		if (mode == 3) {Result_All_Zhu = ab.Result_All_Zhu_Self;}
		if (mode == 4) {Result_All_Zhu = ab.Result_All_Zhu_Find;}
		if (mode == 5) {Result_All_Zhu = ab.Result_All_Zhu_Menu-10+1;}
		if (mode == 6) {Result_All_Zhu = ab.Result_All_Zhu_Zhibiao;}
		if (mode == 7) {Result_All_Zhu = ab.Result_All_Zhu_MONY;}
		if (mode == 8) {Result_All_Zhu = ab.Result_All_Zhu_Market;}
		if (mode == 9) {Result_All_Zhu = ab.Result_All_Zhu_BK-9+1;}
	
		int Y = Main_Get_YSF_Val(ab,D_Buf,13,1); 	//起始 Y 坐标值
		int Top_W = Main_Get_YSF_Val(ab,D_Buf,13,3);//标题高度值
	
		int Dis = Main_Get_YSF_Val(ab,D_Buf,13,5); //框高度值
		
		int MK_W = Main_Get_YSF_Val(ab,D_Buf,13,11); //Y方向移动参照，即为中间框宽度
		
		int Page_Tiao_cx = D_Buf[15];  //每页条目值
		// With one row per page, Page_No is the first visible row, which is why these modes also
		// store it in First_Tiao_No.
		if (mode == 5 || mode == 9) {Page_Tiao_cx = 1;}
		
		int y_min = Y + Top_W; 	 			//Y 方向最小移动值
		int y_max = Y + Top_W+ Dis-MK_W;	//Y 方向最大移动值

		// 底部页码自适应
		int Page_End = Result_All_Zhu / Page_Tiao_cx;
		// Ceiling division, so a partial last page still counts: 25 rows at 10 per page gives 3
		// pages. Page_Tiao_cx must not be 0, or this throws ArithmeticException.
		if (Result_All_Zhu % Page_Tiao_cx != 0) { Page_End = Page_End + 1; }
		
	 // ***************************** up  **************************************
	
		if( y <  LRS_lastY){
			int delta = LRS_lastY-y; // dy>0
			int y_New = LRS_last_MK_Y  - delta;
			int Page_No;
	
			if (y_New <= y_min) {y_New = y_min; Page_No = 1;}
			else{
				// Maps the thumb offset along the track onto a row index, then rounds up to a
				// page. With a 200-pixel track, 50 rows, a 100-pixel offset and 10 rows per page:
				// k = 25, which gives page 3. Dis must exceed MK_W, or this divides by zero.
				k = (y_New - Y - Top_W) * Result_All_Zhu / (Dis-MK_W);
				h = k / Page_Tiao_cx; //完整页数
				p = k % Page_Tiao_cx;
				if (p != 0) {h = h + 1; }
				Page_No = h;
			}
	
			// Order matters. With no rows, Page_End is 0, so this sets page 0, and the next line
			// lifts it to page 1 with the thumb at the top.
			if (Page_No > Page_End) { Page_No = Page_End;  y_New = y_max;}
			if (Page_No < 1) { Page_No = 1;  y_New = y_min;}
	
			y_New = Val_restore_to_Y_No_SF(ab,D_Buf,13,y_New);
	
			if (mode == 1) {ab.D1_Buf[10] = y_New; ab.D1_Buf[14] = Page_No; ab.D1_Buf[13] = 0;}
			if (mode == 2) {ab.D2_Buf[10] = y_New; ab.D2_Buf[14] = Page_No; ab.D2_Buf[13] = 0;}
			if (mode == 3) {ab.D3_Buf[10] = y_New; ab.D3_Buf[14] = Page_No; ab.D3_Buf[13] = 0;}
			if (mode == 4) {ab.D4_Buf[10] = y_New; ab.D4_Buf[14] = Page_No; ab.D4_Buf[13] = 0;}
			if (mode == 5) {ab.D5_Buf[10] = y_New; ab.D5_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 6) {ab.D6_Buf[10] = y_New; ab.D6_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 7) {ab.D7_Buf[10] = y_New; ab.D7_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 8) {ab.D8_Buf[10] = y_New; ab.D8_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 9) {ab.D9_Buf[10] = y_New; ab.D9_Buf[14] = Page_No; ab.First_Tiao_No = Page_No; ab.D9_Buf[13] = 0;}
		}
	 // ***************************** down **************************************
		if (y > LRS_lastY) { // down
			int delta = y - LRS_lastY;
			int y_New = LRS_last_MK_Y + delta;
			int Page_No;
	
			if (y_New >= y_max) {
				y_New = y_max;
				// Dragging past the bottom always selects the last page, by the same rounding as
				// Page_End.
				h = Result_All_Zhu / Page_Tiao_cx;
				if (Result_All_Zhu % Page_Tiao_cx != 0) {h = h + 1;}
				Page_No = h;
			}
			else{
				k = (y_New - Y - Top_W) * Result_All_Zhu / (Dis-MK_W);
				h = k / Page_Tiao_cx;
				p = k % Page_Tiao_cx;
				if (p != 0) {h = h + 1;}
				Page_No = h;
			}
	
			if (Page_No > Page_End) { Page_No = Page_End;  y_New = y_max;}
			if (Page_No < 1) { Page_No = 1;  y_New = y_min;}
	
			y_New = Val_restore_to_Y_No_SF(ab,D_Buf,13,y_New);
	
			if (mode == 1) {ab.D1_Buf[10] = y_New; ab.D1_Buf[14] = Page_No; ab.D1_Buf[13] = 0;}
			if (mode == 2) {ab.D2_Buf[10] = y_New; ab.D2_Buf[14] = Page_No; ab.D2_Buf[13] = 0;}
			if (mode == 3) {ab.D3_Buf[10] = y_New; ab.D3_Buf[14] = Page_No; ab.D3_Buf[13] = 0;}
			if (mode == 4) {ab.D4_Buf[10] = y_New; ab.D4_Buf[14] = Page_No; ab.D4_Buf[13] = 0;}
			if (mode == 5) {ab.D5_Buf[10] = y_New; ab.D5_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 6) {ab.D6_Buf[10] = y_New; ab.D6_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 7) {ab.D7_Buf[10] = y_New; ab.D7_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 8) {ab.D8_Buf[10] = y_New; ab.D8_Buf[14] = Page_No; ab.First_Tiao_No = Page_No;}
			if (mode == 9) {ab.D9_Buf[10] = y_New; ab.D9_Buf[14] = Page_No; ab.First_Tiao_No = Page_No; ab.D9_Buf[13] = 0;}
		}
	
		
	}

	// mode: 1 FF, 2 XG+ZX, 3 ZX, 4 all files, 5 XG (txt only)
	private void Find_File(SSQBZView ab,int mode){
	    // Each scan replaces the previous results instead of appending.
	    ab.items = new ArrayList<String>();
	    ab.ArrayList_cx = 0;
	    
	    File f = new File(ab.My_EXE_Path);
	    // Returns null if the path is not a readable directory. The list then stays empty and
	    // W9_Buf[13] gets 0.
	    File[] files=f.listFiles();
	    
	    // newest first
	    if (files != null) {
		    // Returns only the sign of the long difference, since casting it to int could overflow
		    // and flip the order.
		    Arrays.sort(files, new Comparator<File>() {
			    public int compare(File f1, File f2) {
			        long diff = f1.lastModified() - f2.lastModified();
			        if(diff>0)
			            return -1;
			        else if(diff==0)
			            return 0;
			        else
			            return 1;
			    }
			});
	    }
	    if (files != null) {
			  int count = files.length;
			  for (int i = 0; i < count; i++) {
			    File file = files[i];
			    String file_head_name = "";
			    if (mode == 1){file_head_name = "FF";}
			    if (mode == 2){file_head_name = "XG+ZX";}
			    if (mode == 3){file_head_name = "ZX";}
			    if (mode == 5){file_head_name = "XG";}
		    	if (mode == 4){
		    		ab.items.add(file.getName()); //All
					ab.ArrayList_cx=ab.ArrayList_cx+1;
				}else{
					if (mode == 2){
						// A name shorter than two characters makes substring throw here.
						if(file.getName().substring(0,2).equalsIgnoreCase("XG")){
							if(Get_File_End_Name(file.getName()).equalsIgnoreCase("txt") ||
							   Get_File_End_Name(file.getName()).equalsIgnoreCase("TXT")){
								ab.items.add(file.getName()); //All	XG	ZX
								ab.ArrayList_cx=ab.ArrayList_cx+1;
							}
						}
						if(file.getName().substring(0,2).equalsIgnoreCase("ZX")){
							ab.items.add(file.getName()); //All	XG	ZX
							ab.ArrayList_cx=ab.ArrayList_cx+1;
						}
					}else{
						// Prefix match ignores case, so "ff" names also match mode 1.
						if (file.getName().substring(0,2).equalsIgnoreCase(file_head_name))
							{
							if(mode!= 5){
								ab.items.add(file.getName());//list    FFxxx    XGxxx	ZXxxx
								ab.ArrayList_cx=ab.ArrayList_cx+1;
							}else{//只显示TXT文件
								if(Get_File_End_Name(file.getName()).equalsIgnoreCase("txt") ||
								   Get_File_End_Name(file.getName()).equalsIgnoreCase("TXT") ){
									ab.items.add(file.getName());//list    FFxxx    XGxxx	ZXxxx
									ab.ArrayList_cx=ab.ArrayList_cx+1;
								}
							}
							
						}
					}
				}
			  }
		}
	    ab.W9_Buf[13] = ab.ArrayList_cx;
	    ab.W9_Buf[14] = 1;
	    ab.W9_Buf[16] = 1;
	}
}
