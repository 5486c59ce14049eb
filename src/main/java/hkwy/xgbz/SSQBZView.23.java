package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View{

	
	int NumInput_Bufer_Leng;
	int Can_Set_Edit_Open;
	int Red_Error_Edit_No;//显示编辑红色标记，非0时，画矩形标注；=0时，无标注
	
	int[] E0_Buf;
	int[] I4_Buf;
	int[] J2_Buf;
	int[] J3_Buf;
	int[] X1_Buf;
	int[] At_Buf;
	int[] B3_Buf;
	
	
	byte[] Methord_Bufer; //从0行开始存储!
	
	int[] NumInput_Val_Bufer2;// 用于输入数字
	int[] NumInput_Val_Bufer3;
	int[] NumInput_Val_Bufer4;
	
	public int X_SFB, Y_SFB;
	
	int Methord_KT_Tiao_Leng; 


	byte[] EDit_Input_Buf;
	int[] Edit_Buf;//每15个一组：0：启、停; 1：已输入位数; 2 ,3: x,y; 4, 限位数; 5起: 输入的数字串 ; 从0开始计！
	
	private void Edit_Board(Canvas canvas, int[] Buf, int Class_No, int Serial_No, int Edit1_Add2){
		int   x_sfb,  y_sfb;
		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];
		if(x_sfb == 0)x_sfb = X_SFB;
		// X1_Buf overrides the view scale; 1000 is the last fallback, so x_sfb is never 0 and the
		// divisions by x_sfb below cannot divide by zero.
		if(x_sfb == 0)x_sfb = 1000;
		
		if(y_sfb == 0)y_sfb = Y_SFB;
		if(y_sfb == 0)y_sfb = 1000;
		
		
		int x, y , L, W;
		int c1, c2, c3, c1_bt, c2_bt, c3_bt;
		int BTB_Color;	
		int width, High1;
		x    = Get_SF_Val(x_sfb, Buf, 2);
		y    = Get_SF_Val(y_sfb, Buf, 3);
		L    = Get_SF_Val(x_sfb, Buf, 4);
		W    = Get_SF_Val(y_sfb, Buf, 5);
		
		//背景板颜色
		BTB_Color = B3_Buf[1];
			c1  = Set_color_By_Val(BTB_Color, 1);
			c2  = Set_color_By_Val(BTB_Color, 2);
			c3  = Set_color_By_Val(BTB_Color, 3);
			
			BTB_Color = B3_Buf[2];//标题条颜色
			c1_bt  = Set_color_By_Val(BTB_Color, 1);
			c2_bt  = Set_color_By_Val(BTB_Color, 2);
			c3_bt  = Set_color_By_Val(BTB_Color, 3);
	
			
			
		width  = Get_SF_Val(x_sfb, Buf, 6);//空白边宽度
		High1  = Get_SF_Val(y_sfb, Buf, 7);//标题条高度
		
		Display_Fill_RoundRect(canvas, x, y, L, W, 7, c1_bt, c2_bt, c3_bt);//边框
		Display_Fill_RoundRect(canvas, x+width, y+width, L-2*width, W-2*width, 7, c1, c2, c3);//背景
		Display_Fill_RoundRect(canvas, x+width, y+width, L-2*width, High1-width, 7, c1_bt, c2_bt, c3_bt);//上部标题色
		Display_Fill_Rect(canvas, x+width, y+High1-width, L-2*width,  width, c1_bt, c2_bt, c3_bt);//分割线
		
		
		//帮助按钮
		int tt_x, tt_y ;
	    
	    // Converts back from pixels to unscaled units because At_Buf holds unscaled positions,
	    // e.g. pixel 600 at x_sfb 2000 gives 300.
	    tt_x = (x+L-width)*1000/x_sfb -6-At_Buf[4]; 
	    At_Buf[2] = tt_x;//帮助
	    // Centres the help button on the title bar: bar middle minus half the button height.
	    tt_y = (y+width+High1/2)*1000/y_sfb - At_Buf[5]/2;
	    At_Buf[3] = tt_y;//帮助
	    Anniu_from_Buf_SF(canvas,  At_Buf, "原理");//帮助按钮
	    
	    int hd_h , hd_w, hd_zb, hz_h , hz_w, hz_zb, hu_h , hu_w, hu_zb; 
	    hd_h     = Get_SF_Val(y_sfb, Buf, 13);//高度
	    hd_w     = Get_SF_Val(x_sfb, Buf, 14);//字体宽度
	    hd_zb    = Buf[15];//字体粗笔
	    
	    hz_h     = Get_SF_Val(y_sfb, Buf, 16);//高度
	    hz_w     = Get_SF_Val(x_sfb, Buf, 17);//字体宽度
	    hz_zb    = Buf[18];//字体粗笔
	    
	    hu_h     = Get_SF_Val(y_sfb, Buf, 19);//高度
	    hu_w     = Get_SF_Val(x_sfb, Buf, 20);//字体宽度
	    hu_zb    = Buf[21];//字体粗笔
	    
	    String Head_str;
	    int bthz_x1, bthz_y1;
	    int Edit_Class_No, Edit_Serial_No;
	    if(Edit1_Add2  == 2){
	    	Edit_Class_No = Class_No;
	    	Edit_Serial_No = Serial_No;
	    }else{
		    Move_Tiao_DATA_to_CSBUFER(Serial_No);// 搬到计算缓存区
		    // Serial_No counts from 1, so entry 1 starts at offset 0 of Methord_Bufer.
		    int Bufer_SI = (Serial_No-1)*Methord_KT_Tiao_Leng;
		    int HEX_No   = Get_Class_No_Serial_No_from_DS_SI(Methord_Bufer, Bufer_SI);
		    // The class sits in the high byte and the serial in the low byte, e.g. 773 gives class
		    // 3, serial 5.
		    Edit_Class_No     = HEX_No/256;
		    Edit_Serial_No   = HEX_No%256;
	    }
	    Head_str            = Get_XuanGu_Head_TXT(Edit_Class_No, Edit_Serial_No);
	    // Centres the title, e.g. x 100, L 600, 10 chars of width 20 gives 400-100 = 300.
	    bthz_x1    = L/2+x - Head_str.length()*hd_w/2;
        bthz_y1    = High1/2+y - hd_h/2;
        
    	Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1,  255, 255, 255, Head_str);
    	
    	int [] temp_buf = new int [7];
    	temp_buf[0] = 1;
    	temp_buf[1] = Buf[38];
    	int add_click = Buf[38];
        
        //最上边的按钮区
    	
    	BTB_Color = B3_Buf[3];//按钮颜色
        c1  = Set_color_By_Val(BTB_Color, 1);
        c2  = Set_color_By_Val(BTB_Color, 2);
        c3  = Set_color_By_Val(BTB_Color, 3);
        
    	//第一个按钮
        int an1_vx, an1_vy, an1_x, an1_y, an1_L, an1_W;
        an1_vx = Get_SF_Val(x_sfb, Buf, 22);
        an1_vy = Get_SF_Val(y_sfb, Buf, 23);
        an1_x    = x + an1_vx;
        an1_y    = y + an1_vy;
        // Stores the button's unscaled absolute position (board origin plus offset), unlike an1_x,
        // which is in pixels.
        Buf[24] = Buf[2]+Buf[22];//X=
        Buf[25] = Buf[3]+Buf[23];//Y=
        an1_L    = Get_SF_Val(x_sfb, Buf, 26);
        an1_W    = Get_SF_Val(y_sfb, Buf, 27);
        int i3, i4;
        i3 = an1_L/2  + an1_x -  hd_w;
        i4 = an1_W/2 +  an1_y - hd_h/2;
        
        int si_6int       = 22;
        if(Edit1_Add2  == 2){
        	Anniu_Picture_from_6int_Buf( canvas, x, y, Buf, si_6int,  add_click, 15);
        }else{
        	Anniu_Picture_from_6int_Buf( canvas, x, y, Buf, si_6int,  add_click, 31);
        }
    	
    	//第二个按钮
        an1_vx = Get_SF_Val(x_sfb, Buf, 28);
        an1_vy = Get_SF_Val(y_sfb, Buf, 29);
        an1_x    = x + an1_vx;
        an1_y    = y + an1_vy;
        Buf[30] = Buf[2]+Buf[28];//X=
        Buf[31] = Buf[3]+Buf[29];//Y=
        an1_L    = Get_SF_Val(x_sfb, Buf, 32);
        an1_W    = Get_SF_Val(y_sfb, Buf, 33);
        
        
        si_6int       = 28;
        Anniu_Picture_from_6int_Buf( canvas, x, y, Buf, si_6int,  add_click,30);
        
    	//箭头按钮
        an1_vx = Get_SF_Val(x_sfb, Buf, 41);
        an1_vy = Get_SF_Val(y_sfb, Buf, 42);
        an1_x    = x + an1_vx;
        an1_y    = y + an1_vy;
        Buf[43] = Buf[2]+Buf[41];//X=
        Buf[44] = Buf[3]+Buf[42];//Y=
        an1_L    = Get_SF_Val(x_sfb, Buf, 45);
        an1_W    = Get_SF_Val(y_sfb, Buf, 46);
        
        // Black outer box plus a white box inset by one scaled pixel leaves a thin border; at
        // x_sfb 2000 the inset is 2 px.
        Display_Fill_RoundRect(canvas, an1_x, an1_y, an1_L, an1_W, 5*x_sfb/1000, 0, 0, 0);
        Display_Fill_RoundRect(canvas, an1_x+1*x_sfb/1000, an1_y+1*y_sfb/1000, an1_L-2*x_sfb/1000, an1_W-2*y_sfb/1000,5*x_sfb/1000,  255, 255, 255);
    	
        //箭头图形
    	int j_x, j_y;
    	j_x = (an1_L/6+an1_x)*1000/x_sfb;
    	j_y = (an1_W/2+an1_y)*1000/y_sfb+1;
    	J2_Buf[2] = j_x;
    	J2_Buf[3] = j_y;
    	// Arrow length is two thirds of the unscaled button width less J2_Buf[4], e.g. 90*2/3-20 =
    	// 40.
    	J2_Buf[5] = Buf[45]*2/3 - J2_Buf[4];
    	
    	Arrow_Left_or_Right_from_Bufer_SF(canvas, J2_Buf);
    	
    	//箭头按钮点击区
    	temp_buf[2] = Buf[43];
    	temp_buf[3] = Buf[44];
    	temp_buf[4] = Buf[45];
    	temp_buf[5] = Buf[46];
		Display_Add_Click_Area(canvas, temp_buf);
    	
    	//数字输入窗
    	I4_Buf[0] = Buf[2]+Buf[34];
    	I4_Buf[1] = Buf[3]+Buf[35];
    	Input_Number_SF(canvas,    I4_Buf,   EDit_Input_Buf, 0);//输入表
    	
    	//输入窗点击区
    	temp_buf[1] = Buf[40];
    	
    	temp_buf[2] = I4_Buf[0];
    	temp_buf[3] = I4_Buf[1];
    	temp_buf[4] = I4_Buf[2]*10;
    	temp_buf[5] = I4_Buf[3];
 		Display_Add_Click_Area(canvas, temp_buf);
    	
    	//提示：如何生效
    	int hz_x, hz_y;
    	String str;
    	hz_x = x + Get_SF_Val(x_sfb, Buf, 36);
    	hz_y = y + Get_SF_Val(x_sfb, Buf, 37);

    	
    	if(Edit1_Add2 == 2){
    		str = "c1（编辑完成后，点c2【加入】c1按钮，才能生效）";
    		J3_Buf[2] =  Buf[2]+Buf[47];
    		J3_Buf[3] =  Buf[3]+Buf[48];
    		Arrow_Left_or_Right_from_Bufer_SF(canvas, J3_Buf);
    	}else{
    		str = "c1（编辑完成后，点c2【完成】c1按钮，才能生效）";
    	}
    	Display_one_str_Color(canvas, hz_h, hz_w, hz_zb, hz_x,hz_y, 0, 0, 0, 190, 0, 0, str);
    	
    	//字符“删”
    	hz_x = x + Get_SF_Val(x_sfb, Buf, 49);
    	hz_y = y + Get_SF_Val(x_sfb, Buf, 50);
    	str = "删";
    	Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,  0, 0, 0, str);
    	
    	
    	//编辑序号，初始化头名称
        Display_Head_TXT_and_Set_To_Set_Board(canvas, Edit_Class_No,  Edit_Serial_No);
    	
    	//更新编辑框内容
    	for(int i=0; i<5; i++)
    		Edit_Buf[(i+0)*15+4] = 4;//前5个编辑框限4位
    	// 步骤1、画数字编辑框

    	int Enbale_Bit;//启、停
    	int x1, y1, cx, ge_L, ge_W, List_L, List_W, have_cx;
    	int i9;
    	for(int i=0; i<10; i++){
    		Enbale_Bit = Edit_Buf[i*15+0];//启停
    		
    		if(Enbale_Bit == 1){//启用时才显示
 
    			x1 = Edit_Buf[i*15+2];
    			y1 = Edit_Buf[i*15+3];
    			cx = Edit_Buf[i*15+4];//限位
    			
    			ge_L = Get_SF_Val(x_sfb, Buf, 8);
    			ge_W = Get_SF_Val(x_sfb, Buf, 9);
    			
    			List_L = ge_L*cx;
    			List_W = ge_W;
    			My_ListBox( canvas, x1, y1, List_L, List_W);//显示滚动框
    			
    			// Box index i is edit number i+5; a Red_Error_Edit_No of 0 never matches, so
    			// nothing is marked.
    			if(i+5 == Red_Error_Edit_No){//显示编辑红色标记
    				Display_Rect_by_Line(canvas, x1-x_sfb*10/1000, y1-y_sfb*10/1000, List_L+x_sfb*20/1000, List_W+y_sfb*20/1000, x_sfb*2/1000, 255, 0, 0);
    			}
    			
    			for(int j=1; j<= cx-1; j++){
    			}
    			//编辑框点击区
    	    	temp_buf[1] = Buf[39];
    	    	// Click areas take unscaled units, so the pixel position is scaled back.
    	    	temp_buf[2] = x1*1000/x_sfb;
    	    	temp_buf[3] = y1*1000/y_sfb;
    	    	temp_buf[4] = Buf[8]*cx;
    	    	temp_buf[5] = Buf[9];
    			Display_Add_Click_Area(canvas, temp_buf);
    			
    			//输出数字编辑内容
    			have_cx = Edit_Buf[i*15+1];//已输入位数
    			
    			for(int j=1; j<= have_cx; j++){
        			Display_Edit_Number( canvas, hu_h, hu_w, hu_zb,  90,  i+5, j);
    			}
    		}//end 启用
    	}
    	//反色显示当前光标位置的编辑内容
    	int Edit_no = Buf[10];
    	// Checks Edit_no >= 5 before indexing, because a smaller number would give a negative
    	// Edit_Buf index.
    	Enbale_Bit = Edit_no >= 5 ? Edit_Buf[(Edit_no-5)*15+0] : 0;//启停
    	if(Edit_no >=5 && Enbale_Bit == 1 ){//启用时才有红色标注
    		int Cursor_no, Cursor_cx;
    		Cursor_no = Buf[11];
    		Cursor_cx = Buf[12];
    		int cur_x, cur_y, cur_L, cur_W;
    		cur_x = Edit_Buf[(Edit_no-5)*15+2];//X1
    		cur_y = Edit_Buf[(Edit_no-5)*15+3];//Y1
    		cur_L = Get_SF_Val(x_sfb, Buf, 8);
   			cur_W = Get_SF_Val(x_sfb, Buf, 9);
   			// Cursor positions count from 1, so cursor 1 starts at the box's left edge; the
   			// highlight spans Cursor_cx cells.
   			cur_x = cur_x + (Cursor_no-1)*cur_L;


   			Display_Fill_Rect( canvas,  cur_x, cur_y, cur_L*Cursor_cx, cur_W, 190, 0, 0);

   			
   			for(i9=0; i9<Cursor_cx; i9++){
   				Display_Edit_Number( canvas, hu_h, hu_w, hu_zb,  255255255,  Edit_no, Cursor_no+i9);
   			}
    	}
    	
	}
	

	private void Set_Edit_XY(int No, int x, int y){
		int   K_X, K_Y, K_L, K_W, Edit_x, Edit_y;	
		K_X   = Get_SF_Val(X_SFB, E0_Buf, 2);
	    K_Y   = Get_SF_Val(Y_SFB, E0_Buf, 3);
	    K_L   = Get_SF_Val(X_SFB, E0_Buf, 4);
	    K_W   = Get_SF_Val(Y_SFB, E0_Buf, 5);
	    
		// x and y are unscaled offsets from the E0_Buf board origin, e.g. X_SFB 1500 and x 40 add
		// 60 px; Edit_Buf keeps pixels.
		Edit_x = K_X + X_SFB*x/1000;//X1b
		Edit_y = K_Y + Y_SFB*y/1000;//Y1b
		
		// Edit numbers start at 5; each box owns 15 ints of Edit_Buf.
		Edit_Buf[(No-5)*15+2] = Edit_x;
		Edit_Buf[(No-5)*15+3] = Edit_y;
	}
	
	private void Set_Cursor_by_No(int Edit_No, int Cursor_No){//设置光标位置
		if(Can_Set_Edit_Open != 0){
		    E0_Buf[10] = Edit_No;
		    E0_Buf[11] = Cursor_No;
		    E0_Buf[12] = 1;
		}
	}
	
	/**
	 * Puts the cursor on the last entered digit, limited to 1..limit: an empty box gives 1 and a
	 * full box gives its last cell.
	 */
	private void Set_Cursor_to_End(int Edit_No){
		if(Can_Set_Edit_Open != 0){	
			int Si;
			int cx    = Edit_Buf[(Edit_No-5)*15+4];//格数
			int have_cx = Edit_Buf[(Edit_No-5)*15+1];//已输入位数
			
			Si = have_cx;
			if(Si > cx)Si = cx;
			if(Si == 0)Si = 1;	    
		    E0_Buf[10] = Edit_No;
		    E0_Buf[11] = Si;
		    E0_Buf[12] = 1;
		}
	} 
	

	
	private void Set_Edit_5_13_Open_or_Close( int E5, int E6, int E7, int E8,  int E9, int E10, int E11,   int E12, int E13){
		
		// Only exactly 1 enables a box; any other value disables it. The offsets are (n-5)*15 for
		// boxes 5 to 13.
		if(E5 == 1) Edit_Buf[0] = 1; else Edit_Buf[0] = 0;
		if(E6 == 1) Edit_Buf[15] = 1; else Edit_Buf[15] = 0;
		if(E7 == 1) Edit_Buf[30] = 1; else Edit_Buf[30] = 0;
		if(E8 == 1) Edit_Buf[45] = 1; else Edit_Buf[45] = 0;
		
		
		if(E9 == 1) Edit_Buf[60] = 1; else Edit_Buf[60] = 0;
		if(E10 == 1) Edit_Buf[75] = 1; else Edit_Buf[75] = 0;
		if(E11 == 1) Edit_Buf[90] = 1; else Edit_Buf[90] = 0;
		
    	
		if(E12 == 1) Edit_Buf[105] = 1; else Edit_Buf[105] = 0;
		if(E13 == 1) Edit_Buf[120] = 1; else Edit_Buf[120] = 0;
	}
	
	private void Set_Edit_14_Open_or_Close(int E14){
		if(E14 == 1) Edit_Buf[135] = 1; else Edit_Buf[135] = 0;
	}
	
	private void Set_Edit_Val(int Edit_No, int Val){//设置编辑框值
		
		if(Can_Set_Edit_Open != 0){
			
			// Stores the digits as character codes; extra digits are dropped from the right, e.g.
			// limit 4 and 12345 keep "1234".
			String  str = Val+"";
			int    len = str.length();
			
			byte [] b = str.getBytes();
			int cx = Edit_Buf[(Edit_No-5)*15+4];
			
			if(len >=cx)len = cx;
			for(int i=0; i<len; i++){
				Edit_Buf[(Edit_No-5)*15+5+i] = b[i];
			}
			Edit_Buf[(Edit_No-5)*15+1] = len;
			
		 	// Boxes 12 and 13 show single digits with a leading zero, e.g. 7 becomes "07" with a
		 	// count of 2.
		 	if(Edit_No == 12 || Edit_No == 13){//个位数时补前缀0
		 		if(Val <=9){
		 			Edit_Buf[(Edit_No-5)*15+6] = Edit_Buf[(Edit_No-5)*15+5];
		 			Edit_Buf[(Edit_No-5)*15+5] = '0';
			 		Edit_Buf[(Edit_No-5)*15+1] = 2;
		 		}
		 	}
		}
	}
	
	//输出数字编辑窗口内容
	private void Display_Edit_Number( Canvas canvas, int hz_h, int hz_w, int hz_zb,  int Color_val, int Edit_No, int Number_No){//Number_No 从1起; Edit_No 从5起
		int x1, y1, ge_L, ge_W, hz_x , hz_y;
		int BTB_Color;
		int c1, c2, c3;
		x1  = Edit_Buf[(Edit_No-5)*15+2];//X1
		y1  = Edit_Buf[(Edit_No-5)*15+3];//Y1
		int i = Edit_Buf[(Edit_No-5)*15+4];//可能的总输入位数
		
		int have_cx = Edit_Buf[(Edit_No-5)*15+1];//已经下的数字个数
		
		// Cells past the entered count stay blank.
		if(Number_No <= have_cx){//已经下的数字个数，用于判断是否显示该数字！

			ge_L = E0_Buf[8]*X_SFB/1000;
			ge_W = E0_Buf[9]*X_SFB/1000;
		    hz_x = (Number_No-1)*ge_L + x1+ge_L/2 - hz_w*hz_zb/200;
		    hz_y = ge_W/2+y1-hz_h/2;
		    
	    	BTB_Color = Color_val;
	        c1  = Set_color_By_Val(BTB_Color, 1);
	        c2  = Set_color_By_Val(BTB_Color, 2);
	        c3  = Set_color_By_Val(BTB_Color, 3);
	        
	        byte[] b1 = new byte [1];
	        
	        // Each digit is kept as one character code, so it is turned back into a one-byte
	        // string.
	        b1[0] = (byte) Edit_Buf[(Edit_No-5)*15+5+(Number_No-1)];//第Number_No位数字
	        String  str = new String(b1);
	        
		    Display_one_str_new( canvas, hz_h, hz_w, hz_zb,  hz_x, hz_y, c1, c2, c3, str);
		}
	}
	

	
	private int CS_bufer(int Class_No, int Serial_No, int SI){
		int Val;
		 Val=0;	
		// Classes 2 to 4 have their own buffers; class 1, classes 5 and above, and classes 0 or
		// below all read 0.
		if((Class_No ==1) || (Class_No>=5))Val=0;
		else{
			// Serial_No counts from 1; each entry is NumInput_Bufer_Leng ints long.
			if(Class_No == 2)Val = NumInput_Val_Bufer2[(Serial_No-1)*NumInput_Bufer_Leng+SI];
			if(Class_No == 3)Val = NumInput_Val_Bufer3[(Serial_No-1)*NumInput_Bufer_Leng+SI];
			if(Class_No == 4)Val = NumInput_Val_Bufer4[(Serial_No-1)*NumInput_Bufer_Leng+SI];
		}
		 return Val;
	}
	
	private void Return_CS_bufer(int Class_No, int Serial_No, int SI, int Val){
		// Writes happen only for classes 2 to 4; any other class is ignored.
		if((Class_No !=1) && (Class_No<5)){
			if(Class_No == 2)NumInput_Val_Bufer2[(Serial_No-1)*NumInput_Bufer_Leng+SI] = Val;
			if(Class_No == 3)NumInput_Val_Bufer3[(Serial_No-1)*NumInput_Bufer_Leng+SI] = Val;
			if(Class_No == 4)NumInput_Val_Bufer4[(Serial_No-1)*NumInput_Bufer_Leng+SI] = Val;
		}
	}



}
