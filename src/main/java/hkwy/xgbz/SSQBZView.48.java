package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

/**
 * Draws the indicator-settings dialog. Scaled sizes are in thousandths: a value v becomes
 * v*x_sfb/1000 pixels, so with x_sfb=1500 a 2-unit border is 3 pixels.
 */
public class SSQBZView extends View{

	public int Screen_X_Max,TS_Open_Yes;
	public int X_SFB;	public int Y_SFB;
	int To_Set_Zhibiao_No,Main_Order_Set_Val_to_Editer_Yes,ZHIBIAO_MAX_CX,Main_Order_Move_Val_to_Zhibiao_Yse;
	int[] ZB_bufer;
	int Can_Set_Edit_Open;int Red_Error_Zhibiao_No;
    int[] ZhiBiao_Ini;
	int[] X1_Buf,B3_Buf,C13_Buf,D6_Buf;
	int[] E0_Buf;
	int[] Edit_Buf;
	int[] Q1_Buf;
	int[] G51_Buf,R6_Buf;
	private void Set_ZHIBIAO_Board(Canvas canvas,int[] Buf){
		int x_sfb=X1_Buf[0],y_sfb=X1_Buf[1];if(x_sfb==0)x_sfb=X_SFB;if(x_sfb==0)x_sfb=1000;if(y_sfb==0)y_sfb=Y_SFB;if(y_sfb==0)y_sfb=1000;
		int x=Get_SF_Val(x_sfb, Buf, 2);int y=Get_SF_Val(y_sfb, Buf, 3);int L=Get_SF_Val(x_sfb, Buf, 4);int W=Get_SF_Val(y_sfb, Buf, 5);
		int BTB_Color=0,C1=0,C2=0,C3=0; int c1_bt=0,c2_bt=0,c3_bt=0;
		BTB_Color=B3_Buf[1];
		C1 = Set_color_By_Val(BTB_Color,1);C2 = Set_color_By_Val(BTB_Color,2);C3 = Set_color_By_Val(BTB_Color,3);
		BTB_Color=B3_Buf[2];
		c1_bt= Set_color_By_Val(BTB_Color,1);c2_bt= Set_color_By_Val(BTB_Color,2);c3_bt= Set_color_By_Val(BTB_Color,3);//标题颜色
		
		int width=Get_SF_Val(x_sfb, Buf, 6);int High1=Get_SF_Val(y_sfb, Buf, 7);
		Display_Fill_RoundRect(canvas,x,y,L,W,7,c1_bt,c2_bt,c3_bt );
		Display_Fill_RoundRect(canvas,x+width,y+width,L-width*2,W-width*2,7,C1,C2,C3 );
		Display_Fill_RoundRect(canvas,x+width,y+width,L-width*2,High1-width ,7,c1_bt,c2_bt,c3_bt );//标题背景颜色
	
		Display_Fill_Rect(canvas,x+width,y+High1-width,L-width*2,width,c1_bt,c2_bt,c3_bt);//标题和窗口交界

		//标题
		int hd_h=Get_SF_Val(y_sfb, Buf, 23);int hd_w=Get_SF_Val(x_sfb, Buf, 24);int hd_zb=Buf[25]; 
		int hz_h=Get_SF_Val(y_sfb, Buf, 26);int hz_w=Get_SF_Val(x_sfb, Buf, 27);int hz_zb=Buf[28]; 
		int hu_h=Get_SF_Val(y_sfb, Buf, 29);int hu_w=Get_SF_Val(x_sfb, Buf, 30);int hu_zb=Buf[31]; 
		String Head_str="指标设置";
		// Centres the title, e.g. x=100, L=600, 4 chars of width 30 gives 100+300-60=340.
		int bthz_x1=L/2+x-Head_str.length()*hd_w/2;int bthz_y1=High1/2+y-hd_h/2;
		Display_one_str_new(canvas,hd_h,hd_w,hd_zb,bthz_x1,bthz_y1, 255, 255, 255,Head_str);//标题写入
		
		//关闭按钮，返回
		C13_Buf[2]=Buf[2]+Buf[4]-C13_Buf[4]-3;C13_Buf[3]=Buf[3]+Buf[6]+1;//关闭按钮,相对位置
		Close_Anniu(canvas, C13_Buf);
		Display_Add_Click_Area(canvas,C13_Buf);	
		
		//左边列表框
		int list_x1=x+Get_SF_Val(x_sfb, Buf, 8);int list_y1=y+Get_SF_Val(y_sfb, Buf, 9);int list_L=Get_SF_Val(x_sfb, Buf, 10);int list_W=Get_SF_Val(y_sfb, Buf, 11);
		My_ListBox(canvas, list_x1, list_y1, list_L, list_W);
		
		//右边空框
		int i1=Get_SF_Val(x_sfb, Buf, 12);i1=Buf[13];
		int kt_x=x+Get_SF_Val(x_sfb, Buf, 14);int kt_y=y+Get_SF_Val(y_sfb, Buf, 15);int kt_L=Get_SF_Val(x_sfb, Buf, 16);int kt_W=Get_SF_Val(y_sfb, Buf, 17);
		My_ListBox(canvas, kt_x, kt_y, kt_L, kt_W);
		BTB_Color=87087087; 
		int c1 = Set_color_By_Val(BTB_Color,1);int c2 = Set_color_By_Val(BTB_Color,2);int c3 = Set_color_By_Val(BTB_Color,3);
		Display_Fill_Rect(canvas, kt_x+x_sfb*2/1000, kt_y+x_sfb*2/1000, kt_L-x_sfb*4/1000, kt_W-x_sfb*4/1000, c1, c2, c3);
		//数字框
		int num_L=Get_SF_Val(x_sfb, Buf, 18);int num_W=Get_SF_Val(y_sfb, Buf, 19);
		BTB_Color=193193193;int l_c1=Set_color_By_Val(BTB_Color,1);int l_c2=Set_color_By_Val(BTB_Color,2);int l_c3=Set_color_By_Val(BTB_Color,3);
		BTB_Color=130;int gn_c1=Set_color_By_Val(BTB_Color,1);int gn_c2=Set_color_By_Val(BTB_Color,2);int gn_c3=Set_color_By_Val(BTB_Color,3);
		
		//上端显示 
		int box_W=Get_SF_Val(y_sfb, Buf, 1);
		int vx=Get_SF_Val(x_sfb, Buf, 20);int vy1=Get_SF_Val(y_sfb, Buf, 21);int vy2=Get_SF_Val(y_sfb, Buf, 22);
		int box_x=x+Get_SF_Val(x_sfb, Buf, 40);int box_y=y+vy1; //当前指标
		int temp_x=x+(Buf[43]-10)*x_sfb/1000;int box_L=temp_x-box_x;
		My_ListBox(canvas, box_x, box_y, box_L, box_W);
		//显示
		int ZB_No=0; 
		Get_Zhibiao_Str_by_No(ZB_No);
		int hz_x,hz_y;
		hz_x=box_x+hz_w/2;hz_y=box_y+(box_W/2-hz_h/2);
		Display_one_Zhibiao(canvas, ZB_No, hz_h, hz_w, hz_zb, hz_x, hz_y, 0, 0);
		
		//可选指标   
		int Page_No=0,Page_Tiao_cx=0,select_no=0,temp_no=0; 
		// Absolute row number, e.g. page 2 of 8 rows with row 3 selected gives 11. Page_No is
		// taken as starting at 1.
		Page_No=D6_Buf[14];Page_Tiao_cx=D6_Buf[15];select_no=D6_Buf[13];temp_no=(Page_No-1)*Page_Tiao_cx+select_no;
		// A selection past the last indicator falls back to row 1 of the page and is written back
		// to D6_Buf[13].
		if(temp_no>ZHIBIAO_MAX_CX){select_no=1;D6_Buf[13]=select_no;temp_no=(Page_No-1)*Page_Tiao_cx+select_no;}
		ZB_No=temp_no;
		box_x=x+vx;box_y=y+vy2; //可选指标
		box_L=temp_x-box_x;
		My_ListBox(canvas, box_x, box_y, box_L, box_W);
		//显示
		hz_x=box_x+hz_w/3;hz_y=box_y+(box_W/2-hz_h/2);
		Display_one_Zhibiao(canvas, ZB_No, hz_h, hz_w, hz_zb, hz_x, hz_y, 170000000, 0);
		
		
		//先都关闭编辑框
		Set_Edit_5_13_Open_or_Close(0,0,0,0,0,0,0,0,0);
		String str="";
		if(To_Set_Zhibiao_No>=0&&To_Set_Zhibiao_No!=13){ 
			//显示指标
			str=Get_Zhibiao_Str_by_No(To_Set_Zhibiao_No);
			vx=Get_SF_Val(x_sfb, Buf, 12);vy1=Get_SF_Val(y_sfb, Buf, 13);
			// The first 5 chars are full width and the rest are scaled by hz_zb percent: 8 chars,
			// hz_w=20, hz_zb=50 gives 100+30=130.
			int i5=x+vx , hz_y2=y+vy1 , zm_cx=5,zi_cx=str.length()-zm_cx,str_leng=zm_cx*hz_w+zi_cx*hz_w*hz_zb/100,hz_x2=list_L/2+list_x1-str_leng/2;
			int color2=Buf[42];
			Display_one_Zhibiao(canvas, To_Set_Zhibiao_No, hz_h, hz_w, hz_zb, hz_x2, hz_y2, 0, color2);
			
			BTB_Color=247255255; 
			C1 = Set_color_By_Val(BTB_Color,1);C2 = Set_color_By_Val(BTB_Color,2);C3 = Set_color_By_Val(BTB_Color,3);
			Display_Fill_Rect(canvas, list_x1+x_sfb*2/1000,list_y1+y_sfb*42/1000, list_L-x_sfb*4/1000, list_W-y_sfb*45/1000, C1, C2, C3);

			// ZhiBiao_Ini holds 16 ints per indicator: [0] parameter count (1..5 here), [1..5]
			// defaults, and [6+2i],[7+2i] the min and max of parameter i.
			int Set_ZB_cx=ZhiBiao_Ini[To_Set_Zhibiao_No*16+0];
			int x0=x+G51_Buf[(Set_ZB_cx-1)*3+0]*X_SFB/1000,y0=y+G51_Buf[(Set_ZB_cx-1)*3+1]*Y_SFB/1000 , x_add=G51_Buf[(Set_ZB_cx-1)*3+2]*X_SFB/1000;
			
			// Edit_Buf holds 15 ints per box: [0] enabled, [1] digit count, [2],[3] position, [4]
			// width in cells. All 5 boxes reset to disabled with 3 cells before the first
			// Set_ZB_cx are enabled.
			for(int i4=0;i4<5;i4++){Edit_Buf[(i4+0)*15+0]=0;Edit_Buf[(i4+0)*15+4]=3;}
			for(int i4=0;i4<Set_ZB_cx;i4++){Edit_Buf[(i4+0)*15+2]=x0+i4*x_add;Edit_Buf[(i4+0)*15+3]=y0;Edit_Buf[(i4+0)*15+0]=1;}
			// One-shot load of the stored values into edit boxes 5 onward. The cursor then goes to
			// box 5, cell 1, length 1.
			if(Main_Order_Set_Val_to_Editer_Yes==1){
				 Main_Order_Set_Val_to_Editer_Yes=0;
				Can_Set_Edit_Open=1;
				Get_ZhiBiao_SI(To_Set_Zhibiao_No);
				int Edit_No=5;
				for(int i4=0;i4<Set_ZB_cx;i4++){
					int Val=ZB_bufer[i4];
					Set_Edit_Val(Edit_No, Val);
					Edit_No++;
				}
				Can_Set_Edit_Open=0;
				E0_Buf[10]=5;
				E0_Buf[11]=1;
				E0_Buf[12]=1;
			}
			for(int i4=0;i4<Set_ZB_cx;i4++){Edit_Buf[(i4+0)*15+2]=x0+i4*x_add;Edit_Buf[(i4+0)*15+3]=y0;Edit_Buf[(i4+0)*15+0]=1;
				hz_x=x0+i4*x_add;hz_y=y0+y_sfb*40/1000;
				str="("+ZhiBiao_Ini[To_Set_Zhibiao_No*16+6+i4*2+0] +"-"+ZhiBiao_Ini[To_Set_Zhibiao_No*16+6+i4*2+1]+")"  ;
				// Centres the range text under a box that is 3 cells wide.
				int str_leng1=str.length()*hu_w*hu_zb/100;int ge_L=Get_SF_Val(x_sfb, E0_Buf, 8);hz_x=hz_x+ge_L*3/2-str_leng1/2;
				Display_one_str_new_I(canvas,hu_h,hu_w,hu_zb, hz_x, hz_y, 0,0,0, str);
			}
			//显示EDIT框
			int temp_buf[]=new int[5+1+1];
			temp_buf[0]=1;
			for(int i4=0;i4<5;i4++){
				int Enbale_Bit=Edit_Buf[i4*15+0];
				if(Enbale_Bit==1){
				int x1=Edit_Buf[i4*15+2],y1=Edit_Buf[i4*15+3],cx=Edit_Buf[i4*15+4],ge_L=Get_SF_Val(x_sfb, E0_Buf, 8),ge_W=Get_SF_Val(x_sfb, E0_Buf, 9),List_L=ge_L*cx,List_W=ge_W;
				My_ListBox(canvas,x1, y1, List_L, List_W);
				// Red_Error_Zhibiao_No holds an edit number, which is the slot index plus 5.
				if(i4+5==Red_Error_Zhibiao_No){
					int i7=x1-x_sfb*10/1000 ,i8=y1-y_sfb*10/1000,i9=List_L+x_sfb*20/1000 ,i10=List_W+y_sfb*20/1000 ;
					Display_Rect_by_Line(canvas, i7,i8,i9,i10, x_sfb*2/1000, 0xff, 0,0);
				}
				// The click area is stored in unscaled units, so pixel positions are divided back
				// by the scale.
				temp_buf[1]=E0_Buf[39]; temp_buf[2]=x1*1000/x_sfb;temp_buf[3]=y1*1000/y_sfb;temp_buf[4]=E0_Buf[8]*cx;temp_buf[5]=E0_Buf[9];
				Display_Add_Click_Area(canvas, temp_buf);
				int have_cx=Edit_Buf[i4*15+1];
				for(int j=1;j<=have_cx;j++){Display_Edit_Number(canvas, hz_h, hz_w, 55, 90, i4+5, j);}}
			}
			int Edit_no=E0_Buf[10],Cursor_no=0,Cursor_cx=0;
			// edit numbers below 5 have no slot in Edit_Buf
			int Enbale_Bit=Edit_no>=5?Edit_Buf[(Edit_no-5)*15+0]:0;
			if(Edit_no>=5 && Enbale_Bit==1){
				Cursor_no=E0_Buf[11];Cursor_cx=E0_Buf[12];
				int cur_x=Edit_Buf[(Edit_no-5)*15+2],cur_y=Edit_Buf[(Edit_no-5)*15+3],cur_L=Get_SF_Val(x_sfb, E0_Buf, 8),cur_W=Get_SF_Val(x_sfb, E0_Buf, 9);
				cur_x=cur_x+(Cursor_no-1)*cur_L;
				Display_Fill_Rect(canvas, cur_x, cur_y, cur_L*Cursor_cx, cur_W, 190,0,0);
				for(int i4=0;i4<Cursor_cx;i4++){
					Display_Edit_Number(canvas, hu_h, hu_w, hu_zb, 255255255, Edit_no, Cursor_no+i4);
				}
			}
		}
		if(To_Set_Zhibiao_No==-1){
			hz_x=x_sfb*64/1000+list_x1+hz_w;hz_y=list_y1+y_sfb*60/1000;str="在左侧选取指标。如果要改变参数，";
			Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb, hz_x, hz_y, 0,0,0, str);
			hz_x=hz_x-hz_w*2;hz_y=hz_y+y_sfb*50/1000;str="请点击[设置]按钮。";
			Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb, hz_x, hz_y, 0,0,0, str);
		}
		if(To_Set_Zhibiao_No==13){
			hz_x=x_sfb*90/1000+list_x1+hz_w*2 ;hz_y=list_y1+x_sfb*80/1000;str="能量潮指标无需设置";
			Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb, hz_x, hz_y, 0,0,0, str); 
		}
		
		// The flag is cleared before use, so the move runs once. 1 takes the edit box values and 2
		// takes the defaults. The next draw then reloads the editors.
		if(Main_Order_Move_Val_to_Zhibiao_Yse!=0){
			int save_Main_Order_Move_Val_to_Zhibiao_Yse=Main_Order_Move_Val_to_Zhibiao_Yse;
			Main_Order_Move_Val_to_Zhibiao_Yse=0;
			int temp_buf[]=new int[10];
		if(To_Set_Zhibiao_No!=13){ 
				int Set_ZB_cx=ZhiBiao_Ini[To_Set_Zhibiao_No*16+0];
				if(save_Main_Order_Move_Val_to_Zhibiao_Yse==1){
					Can_Set_Edit_Open=1;
					int Edit_No=5;
					for(int i4=0;i4<Set_ZB_cx;i4++){
						int Val=Get_Val_from_Edit(Edit_No);
						temp_buf[i4]=Val;
						Edit_No++;
					}
					Can_Set_Edit_Open=0;
				}
				if(save_Main_Order_Move_Val_to_Zhibiao_Yse==2){
					for(int i4=0;i4<Set_ZB_cx;i4++){
						temp_buf[i4]=ZhiBiao_Ini[To_Set_Zhibiao_No*16+1+i4];
					}
				}
		
			   Bufer_Move_to_Zhibiao_Bufer(temp_buf,To_Set_Zhibiao_No,Set_ZB_cx);
			   Main_Order_Set_Val_to_Editer_Yes=1;
			}
		}
		
		Display_Fill_Rect(canvas, kt_x+num_L*4, kt_y+num_W*2, num_L-x_sfb*2/1000, num_W-y_sfb*2/1000, gn_c1, gn_c2, gn_c3);
		Draw_Delete_Tubiao(canvas, kt_x+num_L*4+num_L/2-hd_w/3, kt_y+num_W*2+num_W/2-hd_h/2, hd_h, hd_w, hd_zb, x_sfb*2/1000, 255, 255, 255);
		// The keypad is a 5×3 grid. Digits 0-4 fill row 1 and 5-9 fill row 2, and the delete key
		// sits in the last cell of row 3.
		for(int i4=1;i4<=2;i4++){MyLine(canvas, kt_x+x_sfb*2/1000, kt_y+i4*num_W, kt_x+kt_L-x_sfb*2/1000, kt_y+i4*num_W, x_sfb*1/1000, l_c1, l_c2, l_c3);}
		for(int i4=1;i4<=4;i4++){MyLine(canvas, kt_x+i4*num_L, kt_y+x_sfb*2/1000, kt_x+i4*num_L, kt_y+kt_W-x_sfb*2/1000, x_sfb*1/1000, l_c1, l_c2, l_c3);}
		int j=0,k=0;
		for(int i4=1;i4<=10;i4++){
			str=""+(i4-1);int leng=str.length()*hd_w*hd_zb/100;
			hz_x=j*num_L+kt_x+ num_L/2-leng/2;hz_y=k*num_W+kt_y+ num_W/2-hd_h/2;
			Display_one_str_new(canvas,hd_h,hd_w,hd_zb, hz_x, hz_y, 255, 255, 255, str);
			j++;if(j>=5){j=0;k++;}
		}
		
		//显示图标
		int add_click=Buf[38];
		int si_6int=32;
		BTB_Color=B3_Buf[3];c1 = Set_color_By_Val(BTB_Color,1);c2= Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3); 
		Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,si_6int,add_click,3);
		si_6int=43;
		Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,si_6int,add_click,22);
		si_6int=49;
		Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,si_6int,add_click,22);
		si_6int=55;
		if(To_Set_Zhibiao_No>=0&&To_Set_Zhibiao_No!=13){
			Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,si_6int,add_click,24);
			si_6int=61;
			Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,si_6int,add_click,23);
			hz_x=(Buf[63]+Buf[65]+2)*x_sfb/1000;hz_y=(Buf[64]+Buf[66]/2)*y_sfb/1000-hd_h/2;str="（[确定]方能生效）";
			Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,  hz_x, hz_y, 0,0,0,str);
		}
		
		R6_Buf[2]=Buf[2]+Buf[40];R6_Buf[3]=Buf[3]+Buf[39];D6_Buf[0]=Buf[2]+Buf[41];D6_Buf[1]=Buf[3]+Buf[39]-1;int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=6;
		Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		Display_One_Page_Result_SF(canvas,R6_Buf,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		Dispaly_Scroll_Bar_SF(canvas,D6_Buf);//滚动条
		 
		select_no=D6_Buf[13];
		// The radio column sits 28 units left of the result list. The top circle marks the current
		// indicator and is always filled.
		int cr_x=(R6_Buf[2]-28)*x_sfb/1000,cr_r=y_sfb*13/1000,cr_y=Get_SF_Val(y_sfb, Buf, 21)+y+ Get_SF_Val(y_sfb, Buf, 1)/2;
		Display_Circle(canvas, cr_x, cr_y, cr_r, x_sfb*1/1000, 0,0,0);
		Display_Fill_Circle(canvas, cr_x, cr_y, cr_r-x_sfb/1000,255,255,255);
		Display_Fill_Circle(canvas, cr_x, cr_y, cr_r*2/3,0x82,0,0);
		
		// A page has 8 rows under the header, e.g. height 400 and header 40 give 45 per row. The
		// last page stops at ZHIBIAO_MAX_CX.
		int btb_h=Get_SF_Val(y_sfb, R6_Buf, 6),Result_W=Get_SF_Val(y_sfb, R6_Buf, 5),Res_Per=(Result_W-btb_h)/8,cr_y1=0;
		for(int i4=1;i4<=8;i4++){
			temp_no=(Page_No-1)*Page_Tiao_cx+i4;
			if(temp_no>ZHIBIAO_MAX_CX)break;
			cr_y1=Get_SF_Val(y_sfb, R6_Buf, 3)+btb_h+(i4-1)*Res_Per+Res_Per/2;
			Display_Circle(canvas, cr_x, cr_y1, cr_r, x_sfb*1/1000, 0,0,0);
			Display_Fill_Circle(canvas, cr_x, cr_y1, cr_r-x_sfb/1000,255,255,255);
			if(i4==select_no){
				Display_Fill_Circle(canvas, cr_x, cr_y1, cr_r*2/3,0x82,0,0);
			}
		}
		
		if(TS_Open_Yes==1){
			// Centres the prompt in unscaled units, e.g. screen 1080 at x_sfb=1500 gives 360 minus
			// half its width.
			Q1_Buf[2]=(Screen_X_Max*1000/x_sfb)/2-Q1_Buf[4]/2;
			Q1_Buf[3]=120;
			Y_or_N_TS_KT_SF(canvas,Q1_Buf);
		}
	}
	
	
}
