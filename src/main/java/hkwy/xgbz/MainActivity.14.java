package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {
/**
 * Shared index, used by the self-stock duplicate search.
 */
int i;
public int Screen_X_Max = 0;
int[] AN_Buf2;//区域: [0]控制标志, [2]x, [3]y, [4]宽, [5]高
	/**
	 * K线画板 内的触控
	 * 返回值 :1---已处理; 0---没有点中, 或打开K线失败
	 * @param ab 画板
	 * @param x1 触点x
	 * @param y1 触点y
	 * @return 0或1
	 */
	private int K_Line_Board_Operation(SSQBZView ab,int x1,int y1){
		
	int ret=0;
	//......本区--1
	AN_Buf2[0]=1;
	AN_Buf2[1]=0;

	AN_Buf2[2]=ab.K1_Buf[2];
	AN_Buf2[3]=0;
	// Full-screen size scaled by 1000/X_SFB. For example, 1080*1000/1500 = 720. A zero X_SFB or
	// Y_SFB throws ArithmeticException.
	AN_Buf2[4]=ab.Screen_X_Max * 1000 / ab.X_SFB;
	AN_Buf2[5]=ab.Screen_Y_Max * 1000 / ab.Y_SFB;
	ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
	// All handling below runs only for a touch inside the board while TS_Open_Yes is 0. Otherwise
	// the method returns 0.
	if((ret==1)&&(ab.TS_Open_Yes==0)){
	//...关闭键
		//点中了 返回1，
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C10_Buf);
		if((ret==1)&&(ab.C10_Buf[0]==1)){
			Beep(ab,0);

			ab.Face1_Right2_Down3_Left4 = ab.Return_Page_No;
			// A Return_Page_No of 0 falls back to page 1.
			if(ab.Face1_Right2_Down3_Left4==0){ab.Face1_Right2_Down3_Left4=1;};
			Close_All_Scroll(ab);
			ab.K_Line_Board_Open = 0;
			return 1;}		

	//...还原键
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C15_Buf);
		if((ret==1)&&(ab.XG_Kline_Open==1)){
			Beep(ab,0);
			ab.XG_Kline_Open=0;
			return 1;
		}		

	//...A23 设置键
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A23_Buf);
		if(ret==1){
			Beep(ab,0);
			ab.Set_K_Style_Board_Open=1;
			return 1;
		}		
	//...A24  大盘
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A24_Buf);
		if(ret==1){
			Beep(ab,0);
			int Stock_Code;
			int f_ret=0;
			// Alternates between 999999 and 399001. If opening fails, the flag stays as it was and
			// 0 is returned.
			if(ab.K_Display_Bigpan_SH1_SZ2==1){
				Stock_Code=999999;
				f_ret=Open_File_and_Set_K_Line(ab,Stock_Code);
	        
				if(f_ret==0){return 0;}
				Back_ZB(ab);
				ab.XG_Kline_Open=0;
				ab.K_Display_Bigpan_SH1_SZ2=2;
				ab.D2_Buf[13]=0;
				ab.D3_Buf[13]=0;
				return 1;
			};
			//ab.K_Display_Bigpan_SH1_SZ2==2，现在改为，深证
			Stock_Code=399001;
			f_ret=Open_File_and_Set_K_Line(ab,Stock_Code);
			if(f_ret==0){return 0;}
			Back_ZB(ab);
			ab.XG_Kline_Open=0;
			ab.D2_Buf[13]=0;
			ab.D3_Buf[13]=0;
			ab.K_Display_Bigpan_SH1_SZ2=1;
			return 1;
			
		}		
		//...A25 日---周期
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A25_Buf);
		if(ret==1){
			Beep(ab,0);
			// Cycles 1→2→3→1, and any other value goes back to 1. Each change clears the cursor,
			// since old column numbers no longer apply.
			if((ab.Is_Day_Week_Month==1)){
				ab.Is_Day_Week_Month=2;//周
				ab.K_NUM_WIDTH_NO=1;
				ab.NEED_GET_LEFT_FIRST_SI=1;
				ab.MOUSE_POINT_X_NO=0;//注意,移动都,变为 无效了
				return 1;
			}
			if((ab.Is_Day_Week_Month==2)){
				ab.Is_Day_Week_Month=3;//月
				ab.K_NUM_WIDTH_NO=1;
				ab.NEED_GET_LEFT_FIRST_SI=1;
				ab.MOUSE_POINT_X_NO=0;//注意,移动都,变为 无效了
				return 1;
			}
			
			ab.Is_Day_Week_Month=1;//日
			ab.K_NUM_WIDTH_NO=2;
			ab.NEED_GET_LEFT_FIRST_SI=1;
			ab.MOUSE_POINT_X_NO=0;//注意,移动都,变为 无效了
			return 1;
		}		
		//...A26 复权
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A26_Buf);
		if(ret==1){
			Beep(ab,0);
			//就是窗口设置 选择窗户一个，表示 是打开、同时，等待MSG输入
			ab.Select_CHUQUAN_Board_Open=1;
			return 1;
		}
		//...A27 指标
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A27_Buf);
		if(ret==1){
			Beep(ab,0);
			// Only pages 1 and 2 are set. For example, 8 rows per page and ZhiBiao_No 10 give page
			// 2, row 2.
			int Page_Tiao_cx=ab.D6_Buf[15];
			if( ab.ZhiBiao_No>Page_Tiao_cx){
				ab.D6_Buf[14]=2;
				ab.D6_Buf[13]=ab.ZhiBiao_No%Page_Tiao_cx;
			}
			else {
				ab.D6_Buf[14]=1;
				ab.D6_Buf[13]=ab.ZhiBiao_No;
			}
			
			ab.Set_ZHIBIAO_Board_Open=1;
			ab.To_Set_Zhibiao_No=-1;
			return 1;
		}
		//...A20 代码输入框
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A20_Buf);
		if(ret==1){
			Beep(ab,0);
			//创建--就重置
			ab.Stock_Input_Board_Open=1;
			ab.Stock_Input_str="";
			return 1;
		}
		//...--------------修改全屏和 K线区域配置
		//...A22 全屏
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A22_Buf);
		if(ret==1){		
			Beep(ab,0);
			if(ab.K1_Buf[6]==0){ab.K1_Buf[6]=1;}else{
				ab.K1_Buf[6]=0;
			}
			return 1;
		}
		//...圈圈
		ret=If_Touch_at_Circle(ab,x1,y1);
		
		if(ret!=0){
			
			
			if((ret==1)&&(ab.Draw_K_Line_ing==0)){
				if(ab.K_NUM_WIDTH_NO<1){return 1;}//已经最小了
				Beep(ab,0);
				K_Width_to_Add(ab);
				// With the cursor shown, its column is recomputed from the saved x after the width
				// change. Results below 1 keep the old column.
				if(ab.MOUSE_POINT_X_NO!=0){//移动之中
					int move_x = ab.MOUSE_GZ_x;
					int tempno = Get_Mouse_Move_No(ab,move_x);
					if(tempno>=1){
						ab.MOUSE_POINT_X_NO=tempno;
						ab.MOUSE_GZ_y_Bak=1;
					}
				}
				
				ab.Draw_K_Line_ing=1;
				return 1;
			}
			if((ret==3)&&(ab.Draw_K_Line_ing==0)){
				if(ab.K_NUM_WIDTH_NO>=ab.K_NUM_WIDTH_NO_MAX){return 1;}//已经最大了
				Beep(ab,0);
				K_Width_to_Reduce(ab);
				if(ab.MOUSE_POINT_X_NO!=0){//移动之中
					int move_x = ab.MOUSE_GZ_x;
					int tempno = Get_Mouse_Move_No(ab,move_x);
					
					if(tempno>=1){
					ab.MOUSE_POINT_X_NO=tempno;
					}
				}
				
				ab.Draw_K_Line_ing=1;
			return 1;}
			if((ret==4)&&(ab.Draw_K_Line_ing==0)){
				Beep(ab,0);
				if(ab.MOUSE_POINT_X_NO!=0){//移动之中
					// At column 1 the cursor stays put, but the touch is still consumed.
					if(ab.MOUSE_POINT_X_NO>1){
						
						ab.MOUSE_POINT_X_NO--;
						
						ab.MOUSE_GZ_y=0;	ab.MOUSE_GZ_y_Bak=0;//移动1格后，之前就不对了
						
					ab.Draw_K_Line_ing=1;			
					}
					return 1;			
				}
				//向左翻一屏,显示开始索引不能小于HEAD_LENG_UNIT
				if(ab.LEFT_FIRST_SI>ab.HEAD_LENG_UNIT){
					// Pages left by K_NUMBER-1 records, so one bar stays on screen. For example,
					// 1000-32*(20-1)=392, which is then raised to HEAD_LENG_UNIT if lower.
					int temp_si=ab.LEFT_FIRST_SI-ab.RECODE_LENG_UNIT*(ab.K_NUMBER-1);
					if(temp_si<ab.HEAD_LENG_UNIT){temp_si=ab.HEAD_LENG_UNIT;}
					ab.LEFT_FIRST_SI=temp_si;
					// Clearing the flag keeps this manual start index from being recomputed.
					ab.NEED_GET_LEFT_FIRST_SI=0;//注意,手动设置,就不用计算了
					ab.Draw_K_Line_ing=1;
					ab.invalidate();
				}
				
			return 1;}
			if((ret==2)&&(ab.Draw_K_Line_ing==0)){
				Beep(ab,0);
				if(ab.MOUSE_POINT_X_NO!=0){//移动之中
					if(ab.MOUSE_POINT_X_NO<ab.K_NUMBER){
						ab.MOUSE_POINT_X_NO++;
						ab.MOUSE_GZ_y=0;	
						ab.MOUSE_GZ_y_Bak=0;//移动1格后，之前就不对了
					ab.Draw_K_Line_ing=1;			
					}
					return 1;			
				}
				//向右翻一屏,显示开始索引不能超过Si_end
				int Si_end = ab.END_VIEW_SI-ab.RECODE_LENG_UNIT*ab.K_NUMBER;
				if(ab.LEFT_FIRST_SI<Si_end){
					int temp_si=ab.LEFT_FIRST_SI+ab.RECODE_LENG_UNIT*(ab.K_NUMBER-1);
					if(temp_si<=Si_end){ab.LEFT_FIRST_SI=temp_si;}else{ab.LEFT_FIRST_SI=Si_end;}
					ab.NEED_GET_LEFT_FIRST_SI=0;//注意,手动设置,就不用计算了
					ab.Draw_K_Line_ing=1;
					ab.invalidate();
				}
				
			return 1;}
			if((ret==6)&&(ab.Draw_K_Line_ing==0)){
				Beep(ab,0);
				//根据,原始记录,读取代码,
				int Code_val=0;
				if(ab.Stock_Page_Down_Code==0){
				Code_val=ab.K_Stock_Code;
				}
				else {
					Code_val=ab.Stock_Page_Down_Code;
				}
				
				Code_val=Get_Next_Code_Val_for_ab(ab,Code_val);
				int ret_code=Open_File_and_Set_K_Line(ab,Code_val);
				// The code is stored even when opening fails, so the next press continues past a
				// code that could not be opened.
				ab.Stock_Page_Down_Code=Code_val;
				if(ret_code==0){
					
				}
				else{
					ab.Stock_Page_Up_Code=0;
					Back_ZB(ab);
					ab.XG_Kline_Open=0;
					ab.MOUSE_POINT_X_NO=0;//预防中途,移动了数据
					ab.invalidate();
					
				}
				
				return 1;
			}
			if((ret==7)&&(ab.Draw_K_Line_ing==0)){
				Beep(ab,0);
				//根据,原始记录,读取代码,
				int Code_val=0;
				if(ab.Stock_Page_Up_Code==0){
				Code_val=ab.K_Stock_Code;
				}
				else {
					Code_val=ab.Stock_Page_Up_Code;
				}
				
				Code_val=Get_Last_Code_Val_for_ab(ab,Code_val);
				int ret_code=Open_File_and_Set_K_Line(ab,Code_val);
				ab.Stock_Page_Up_Code=Code_val;
				if(ret_code==0){
					
				}
				else{
					ab.Stock_Page_Up_Code=0;
					Back_ZB(ab);
					ab.XG_Kline_Open=0;
					ab.MOUSE_POINT_X_NO=0;//预防中途,移动了数据
					ab.invalidate();
					
				}
				
				return 1;
			}
			//其它圈圈位置,或正在画K线
			return 1;
		
		}
		
		//...本K线区域---移动光标,和十字线		
		if(ab.K1_Buf[15]!=0){
			ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A7_Buf);
			if(ret==1){
			//显示，隐藏
				Beep(ab,0);
				
				if(ab.K1_Buf[16]==0){ab.K1_Buf[16]=1;}else{ab.K1_Buf[16]=0;}
				return 1;}

		}


	//....P2,C9,关闭，
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C9_Buf);
		if(ret==1){
			Beep(ab,0);
			
			ab.R3_Buf[0]=0;ab.D3_Buf[12]=0;ab.C9_Buf[0]=0;ab.AC_Buf[0]=0;
			// Width is restored to this activity's Screen_X_Max, scaled, minus the K-line area's
			// left x.
			int L1=Screen_X_Max*1000/ab.X_SFB-ab.K1_Buf[2];

			ab.K1_Buf[4]=L1;
			ab.NEED_GET_LEFT_FIRST_SI=1;
			return 1;
		}

	//....P2递增全屏,K_Line_weight

		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A28_Buf);
		if(ret==1)
		{
		//D2
			Beep(ab,0);
			// Runs only while R2_Buf[0] is 0. Otherwise the touch falls through to the next tests.
			if(ab.R2_Buf[0]==0){ab.R2_Buf[0]=1;ab.D2_Buf[12]=1;ab.C6_Buf[0]=1;
					ab.AB_Buf[0]=1;
			ab.K1_Buf[2]=ab.D2_Buf[2]+ab.R2_Buf[4]+2;//向下扩大
			ab.K1_Buf[4]=ab.K1_Buf[4]-ab.D3_Buf[2]-ab.R3_Buf[4]-2;
			ab.NEED_GET_LEFT_FIRST_SI=1;
			return 1;}

		}

	//...R3背景,P3,,，，-----------设置显示牌
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.AC_Buf);
		if((ret==1)&&(ab.AC_Buf[0]==1))
		{
			Beep(ab,0);
			ab.D3_Buf[1]=ab.G3_Buf[3]+ab.G3_Buf[39]-1;
			ab.D3_Buf[10]=ab.D3_Buf[3]+ (ab.D3_Buf[1]);
			ab.D3_Buf[14]=1;
			ab.Set_Self_Stock_Board_Open=1;
			return 1;
		}

	//....加入,selftag,中
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.AD_Buf);
		if((ret==1)&&(ab.K_Stock_Code!=0))
		{
			Beep(ab,0);
			int cx=ab.Result_All_Zhu_Self;
			//查找是否已在自选股中
			i=0;
			while((i<cx)&&(ab.K_Stock_Code!=ab.Result_Self_int_buf[i])){
				i=i+1;
			}
			
			if(i<cx){
				int Delay_cx=30;int hts_x=99999999;int hts_y=ab.B_BOTTOM-40*ab.Y_SFB/1000;
				String hts_str=Stock_Code_Val_to_Stock_Code_Str(ab.K_Stock_Code)+"已在自选股中";
			 
				int HZ_cx=6;int CHR_cx=6;
				Set_and_Open_Hide_TS(ab,Delay_cx,hts_x,hts_y,hts_str,HZ_cx,CHR_cx);	
				return 1;	
			}
			
			//从后往前,移动数据
			int Di,Si;
			// Shifts every entry one slot right, from the end, so the new code lands at index 0.
			// The buffer must hold at least cx+1 entries. For example, cx=3 moves [2]→[3],
			// [1]→[2], [0]→[1], then Si goes below 0 and the loop stops. With cx=0 nothing moves.
			Di=cx;Si=Di-1;i=0;
			while(i<cx){
				ab.Result_Self_int_buf[Di]=ab.Result_Self_int_buf[Si];
				Di=Di-1;Si=Si-1;
				if(Si<0){break;}
				i=i+1;
			}
			ab.Result_Self_int_buf[0]=ab.K_Stock_Code;
			ab.Result_All_Zhu_Self++;
			// With the self-stock column open, it jumps to page 1, row 1, where the new entry now
			// sits. Otherwise a hint is shown instead.
			if(ab.R3_Buf[0]==1){
				ab.D3_Buf[14]=1;ab.D3_Buf[13]=1;
				ab.D2_Buf[13]=0;//日K线，没有移动过
				} 
			else {int Delay_cx=30;int hts_x=99999999;int hts_y=ab.B_BOTTOM-40*ab.Y_SFB/1000;
					String hts_str=Stock_Code_Val_to_Stock_Code_Str(ab.K_Stock_Code)+"已加入自选股中";
					 
					int HZ_cx=7;int CHR_cx=6;
					Set_and_Open_Hide_TS(ab,Delay_cx,hts_x,hts_y,hts_str,HZ_cx,CHR_cx);	} 
			//保存数据
			String str=ab.Save_ZX_Filename;
			// The list is saved after every addition.
			Save_Self_File(ab,str);	
			
			return 1;	

		}

	//....AE,打开/关闭自选股栏
		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.AE_Buf);
		if((ret==1))
		{
			Beep(ab,0);
			if(ab.R3_Buf[0]==0){
				ab.R3_Buf[0]=1;ab.D3_Buf[12]=1;ab.R3_Buf[3]=51;ab.D3_Buf[1]=50;
				ab.C9_Buf[0]=1;ab.AC_Buf[0]=1;
				 ab.K1_Buf[4]=ab.K1_Buf[4]-ab.D3_Buf[2]-ab.R3_Buf[4]-2;
				 ab.NEED_GET_LEFT_FIRST_SI=1;
				return 1;
			}
			if(ab.R3_Buf[0]==1){
				ab.R3_Buf[0]=0;ab.D3_Buf[12]=0;ab.C9_Buf[0]=0;ab.AC_Buf[0]=0;
				int L1=Screen_X_Max*1000/ab.X_SFB-ab.K1_Buf[2];
					ab.K1_Buf[4]=L1;
					ab.NEED_GET_LEFT_FIRST_SI=1;
					return 1;
				
			}
			
		}//R3_Buf[0]==1
		
		if((ab.R3_Buf[0]==1)){
			int Page_No=ab.D3_Buf[14];
			int Page_Tiao_cx=ab.D3_Buf[15];
		
			AN_Buf2[0]=1;
			AN_Buf2[1]=0;
			AN_Buf2[2]=ab.R3_Buf[23]*1000 /ab.X_SFB;
			AN_Buf2[4]=ab.R3_Buf[25]*1000 /ab.X_SFB;//宽
			AN_Buf2[5]=ab.R3_Buf[26]*1000 /ab.Y_SFB;//高
			int L1_dis=ab.R3_Buf[27]*1000 /ab.Y_SFB;
			int Ctrl_val=0;int i1=1;
			while(i1<=Page_Tiao_cx){
				AN_Buf2[3]=ab.R3_Buf[24]*1000 /ab.Y_SFB;
				AN_Buf2[3]=AN_Buf2[3]+(i1-1)*L1_dis;
				ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
				if(ret==1){
					Ctrl_val=i1;
					break;
				}
				i1=i1+1;
			}
			
			
			if(Ctrl_val!=0){
				// This is a 1-based position in the whole list. For example, page 2 with 8 rows
				// per page and row 3 gives 11, which reads Result_Self_int_buf[10]. Rows past
				// Result_All_Zhu_Self fall through to the K-line area test.
				int temp_no=(Page_No-1)*Page_Tiao_cx+Ctrl_val;//1...
				
				if(temp_no<=ab.Result_All_Zhu_Self){
					Beep(ab,0);
					ab.D3_Buf[13]=Ctrl_val;
					ab.D2_Buf[13]=0;//日K线，没有移动过
					//temp_no打开,K,线
					int Code_val=ab.Result_Self_int_buf[temp_no-1];
					int f_ret=Open_File_and_Set_K_Line(ab,Code_val);
					if(f_ret==0)
					{
						//打开K线失败
						return 0;
					}
					else{
						Back_ZB(ab);
						ab.XG_Kline_Open=0;
						ab.MOUSE_POINT_X_NO=0;//预防中途,移动了数据
					}
					return 1;}
				
			}
			
		}//自选股

		//.....K线区域内点击: 取消或设置十字光标

		AN_Buf2[0]=1;
		AN_Buf2[1]=0;
		AN_Buf2[2]=ab.K1_Buf[2];
		AN_Buf2[3]=ab.K1_Buf[3];
		AN_Buf2[4]=ab.K1_Buf[4];
		AN_Buf2[5]=ab.K1_Buf[5];

		ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);

		if((ret==1)&&(ab.TS_Open_Yes==0)){
			// A tap in the K-line area hides a shown cursor, or else places it at the tapped
			// column. A column past K_NUMBER returns 0.
			if(ab.MOUSE_POINT_X_NO!=0){
				ab.MOUSE_POINT_X_NO=0;
				return 1;
			}
			int tempno=Get_Mouse_Move_No(ab,x1);
			if(tempno<=ab.K_NUMBER)
			{
				ab.MOUSE_POINT_X_NO=tempno;
				ab.MOUSE_GZ_y=y1;
				ab.MOUSE_GZ_y_Bak=1;
				return 1;
			}
		}
		return 0;
	}
	else{return 0;}
	}
}
