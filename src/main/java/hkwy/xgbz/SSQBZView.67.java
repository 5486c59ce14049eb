package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {



	int Bak_Start_SI;					//拷贝到 bak_data中的 开始 SI
	int Bak_End_SI;  					//读完时，记录了 实际读的字节数

	int DaPan_Start_Day;				//选股时大盘 开始日期
	int DaPan_End_Day;					//选股时大盘 结束日期

	int Gu_Start_Day_SI;				//个股的起始日 SI
	int Gu_End_Day_SI;					//个股的结束日 SI
	int Gu_N_cx;						//gu_end_day - gu_start_day  个股选出来的天数
	int XG_View_Day;					//个股选股时，大盘中选用的日子，也是该个股实际要显示的结束天数
	byte[] GL_DATA = new byte[300000];
	int Share_GUBEN;
	int RECODE_LENG_UNIT;
	int HEAD_LENG_UNIT;
	int 	CQ0_QFQ1_HFQ2;
	int singleXG_0_or_mulXG_1;
	byte[] XG_Stock_Bufer;

	int Get_DaPan_Day_Ok;				//获取到符合要求的大盘天数
	

	//返回 L_Day 天内成交额的增长百分比（四舍五入），不符合条件或出错时返回 0x00ffffff
	private int Market_Get_Rise_Money_Between_Some_Day (int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int L_Day,int up1_down2)
	{
		int today_spj;
		int old_spj;
		int today_sum;
		int old_sum;
		int temp;
		// The pricing mode is forced to 1 below, so every return after that point restores this
		// saved value.
		int Save_CQ0_QFQ1_HFQ2 =  CQ0_QFQ1_HFQ2;
		
		if(if_Read_DaPan==1 || singleXG_0_or_mulXG_1==1)
		{
			//1. 大盘时间 初始化  若总的交易天数也不够，则出错
			Get_DaPan_Start_End_Day(DaPan_View_Day,L_Day);
			if(Get_DaPan_Day_Ok==0 && if_Read_DaPan==1)  //单股票选股时，不判断他是否有大盘天数
				return  0x00ffffff;
		}
		XG_View_Day = DaPan_End_Day;
		
		if(Stock_Code!=0)
		{
			//2. 个股，读股票、计算时间等  //包含  个股选股 时，个股与大盘停牌等不一样错误判断
			//个股数据  如有错，这里退出
			Read_Stock_File_to_Bak_Bufer(Stock_Code);
			if(Bak_End_SI==0) return  0x00ffffff;
			Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day,DaPan_End_Day);
			if(Gu_N_cx<0 || Gu_Start_Day_SI==0)  return  0x00ffffff;//单股票选股时，不判断他是否有大盘天数
		}
		//选股个数 与 大盘天数必须同步
		//大盘是 交易日的集合，个股的交易日只是其中一部分，
		//提出  该个股的买入日，是大盘当天的交易日，
		if(Gu_N_cx<0 || Gu_Start_Day_SI==0)
			return  0x00ffffff;
		int  gu_end_date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI );					
		Get_Buf_Int(XG_Stock_Bufer, Gu_Start_Day_SI );
		//判断 停牌 等不一致情况  包含 大盘天数不够，对 全部股票选股，无法处理
		if(gu_end_date!=DaPan_End_Day)
			return  0x00ffffff;
		//判断 该个股N天 是否存在
		if( Gu_End_Day_SI-RECODE_LENG_UNIT*L_Day <  Bak_Start_SI )
			return  0x00ffffff;
		
		//判断  是否为新股 
		int U_D_RiseScale_8_3=0x00ffffff;
		int all_day;

		//1. 判断  是否为新股或复牌股
		{
		 	  If_New_stock= 0;
		 	  all_day=(Gu_End_Day_SI-HEAD_LENG_UNIT)/RECODE_LENG_UNIT;
		 	  if((all_day<7) )  
		 	  {
					If_New_stock=1;
     			}
		 	  else if(all_day<=30)
		 	  {
		 	  		//曾经停牌股 判断
					if((Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI -RECODE_LENG_UNIT*0+1)==Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI -RECODE_LENG_UNIT*0+2)) &&  (Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI -RECODE_LENG_UNIT*1+1)==Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI -RECODE_LENG_UNIT*1+2)) && (Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI -RECODE_LENG_UNIT*2+1)==Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI -RECODE_LENG_UNIT*2+2)) )
						If_New_stock= 1;//新股或曾经停牌
     				
	      	  }
				Get_CHU_QUAN_SI(Stock_Code);
				CQ0_QFQ1_HFQ2=1;
				today_spj = Get_SPJ(XG_Stock_Bufer,Gu_End_Day_SI,0,1);
				old_spj = Get_SPJ(XG_Stock_Bufer,Gu_End_Day_SI-RECODE_LENG_UNIT*L_Day,0,1);
				//下跌时 比较方向相反
				if(up1_down2!=1)
				{
					// For a fall the two prices are swapped, so the same test below means the old
					// price exceeded today's.
					temp = today_spj;
					today_spj = old_spj;
					old_spj = temp;
				}
				if(today_spj> old_spj)
				{
					today_sum = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI+3 );					
					old_sum = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI-RECODE_LENG_UNIT*L_Day+3 );	
					//Rise or (and) Money
					if(old_sum==0)
					{
						CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
						return  U_D_RiseScale_8_3;
					}
					if(today_sum>old_sum)
					{
						// Rounds half up. For example, today_sum 1505 and old_sum 1000 give 50.5,
						// which becomes 51. If the amount did not grow, 0x00ffffff is returned.
						float ft_temp =(float) (((float)(today_sum-old_sum)*100.f/old_sum));
						U_D_RiseScale_8_3 = (int)ft_temp;
						if( (ft_temp- U_D_RiseScale_8_3)>=0.5 )
							U_D_RiseScale_8_3++;
					}
				}
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		return U_D_RiseScale_8_3;
	}

	//返回 L_Day 天内的换手率（百分比，四舍五入），出错时返回 0x00ffffff
	private int Market_XuanGu_Sub_by_Volum_Change_Between_Some_Day (int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int L_Day)
	{
		int U_D_HuanShou;

		U_D_HuanShou = 0x00ffffff;

		int Gu_VOL;
		
		//hsl  换手率   

		int save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
			
		if(if_Read_DaPan==1 || singleXG_0_or_mulXG_1==1)
		{
			//1. 大盘时间 初始化
			Get_DaPan_Start_End_Day(DaPan_View_Day,L_Day-1);
			if(Get_DaPan_Day_Ok==0 && if_Read_DaPan==1)
									return U_D_HuanShou;
		}
		XG_View_Day = DaPan_End_Day;

		
		if(Stock_Code!=0)
		{
			//2. 个股时间 初始化  //包含  个股选股 时，个股与大盘停牌等不一样错误判断
			Read_Stock_File_to_Bak_Bufer(Stock_Code);
			if(Bak_End_SI==0) return U_D_HuanShou;
			Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day,DaPan_End_Day);
			if(Gu_N_cx<0 || Gu_Start_Day_SI==0)  return U_D_HuanShou;
		}
		
		if(Gu_N_cx<0 || Gu_Start_Day_SI==0)
			return U_D_HuanShou;
		int  gu_end_date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI );					
		Get_Buf_Int(XG_Stock_Bufer, Gu_Start_Day_SI );
		//判断 停牌 等不一致情况, 
		if(gu_end_date!=DaPan_End_Day)
			return U_D_HuanShou;
		
		A_Get_Stock_GUBEN_By_Code(Stock_Code);
		
		if(Share_GUBEN==0)
				return U_D_HuanShou;
		
		//计算换手率
		Gu_VOL=0;
		// This loop advances the Gu_Start_Day_SI field itself, so after this call it points one
		// record past the end day.
		for( int k=0; k<(Gu_N_cx+1); k++)
		{
			Gu_VOL += Get_VOL(XG_Stock_Bufer,Gu_Start_Day_SI,0,1);
			Gu_Start_Day_SI += RECODE_LENG_UNIT;
		}
		// Rounds half up. For example, Gu_VOL 1234 and Share_GUBEN 1000 give 123400/1000 = 123,
		// remainder 400, so the result stays 123.
		U_D_HuanShou = Gu_VOL*100/Share_GUBEN;
		if(((Gu_VOL*100) % Share_GUBEN) >=(Share_GUBEN/2) )
			U_D_HuanShou++;
		
		return U_D_HuanShou;
	}


	int[] Market_ZDF;
	int[] Market_Comp_Buf;
	/**
	 * Market_ZDF holds 22 inclusive [low, high] pairs, and the first matching pair wins. Returns 1
	 * to 22, or 0 when no pair matches.
	 */
	private int Get_ZDF_Serial_No(int ZDF_Val)
	{
		int i;
		int a,b;
		for(i=1; i<=22; i++)
		{
			a = Market_ZDF[(i-1)*2+0];
			b = Market_ZDF[(i-1)*2+1];
			if((ZDF_Val>=a) && (ZDF_Val<=b)) break;
		}
		if(i>22) i=0;
		
		return i;
	}
	
	
	
	
	public int X_SFB;
	public int Y_SFB;
	public int statusBarHeight;
	public int Screen_X_Max;
	public int Screen_Y_Max;
	int[] X1_Buf;
	int[] S4_Buf;
	private void Draw_ZDF_FBT(Canvas canvas)
	{
		String str;
		int i;

		int x_sfb;
		int y_sfb;
		int jx_x;
		int jx_y;
		int jx_L;
		int jx_W;
		int box_x;
		int box_y;
		int box_L;
		int box_W;
		int Max;
		int hz_x,hz_y;
		int hz_x1,hz_y1;
		int hz_H;
		int hz_W;
		int hz_ZB;
		int hx_W,hx_H,hx_ZB;
		int up,down,left,right;
		int zhou_y1,zhou_y2;
		int c1,c2,c3;
		int zz_W_Max,zz_W,zz_H,val;
		int zf_Color,df_Color;
		
		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];
		// Scale falls back from X1_Buf to X_SFB to 1000. Sizes are per-mille of it, so y_sfb 1000
		// gives hx_H 19.
		if(x_sfb==0) x_sfb= X_SFB; if(x_sfb==0) x_sfb= 1000;
		if(y_sfb==0) y_sfb= Y_SFB; if(y_sfb==0) y_sfb= 1000;
		
		hz_H = Get_SF_Val(y_sfb,S4_Buf,8);		
		hz_W = Get_SF_Val(x_sfb,S4_Buf,9);
		hz_ZB = S4_Buf[10];
		hx_H = y_sfb*19/1000;
		hx_W = x_sfb*20/1000;
		hx_ZB = 60;
		
		Max = 0;
		for(i=1; i<=22; i++)
		{
			if(Max<Market_Comp_Buf[i]) Max = Market_Comp_Buf[i];
		}
		// Keeps the bar height division below from dividing by zero.
		if(Max==0) Max=10;
		
		//计算框 位置 
		left = Get_SF_Val(x_sfb,S4_Buf,24);
		up = Get_SF_Val(y_sfb,S4_Buf,25);
		right = Get_SF_Val(x_sfb,S4_Buf,26);
		down = Get_SF_Val(y_sfb,S4_Buf,27);

		box_x = left;
		box_y = up;
		box_L = Screen_X_Max-left-right;
		box_W = Screen_Y_Max-statusBarHeight-up-down;
		//画 box
		My_ListBox(canvas, box_x, box_y, box_L, box_W);
		

		//写文字 标题
		str= Get_Market_Head_TXT_Str();

		hz_x = box_x+box_L/2-(str.length()*hz_W)/2 -hz_W-hz_W/2;
		hz_y = up+y_sfb*5/1000;
		Display_one_str_new(canvas,hz_H,hz_W,hz_ZB,hz_x,hz_y,0,0,0,str);
		
		//三种涨跌家数
		hz_x += (str.length()+3)*hz_W;
		str = "上涨家数：" + Up_Stock_cx;
		
		Display_one_str_new(canvas,hx_H,hx_W,hx_ZB,hz_x,hz_y,180,0,0,str);
		hz_y += hx_H;
		str = "平盘家数：" + Pp_Stock_cx;
		Display_one_str_new(canvas,hx_H,hx_W,hx_ZB,hz_x,hz_y,0,0,0,str);
		hz_y += hx_H;
		str = "下跌家数：" + Down_Stock_cx;
		Display_one_str_new(canvas,hx_H,hx_W,hx_ZB,hz_x,hz_y,0,0,200,str);
		
		//画涨跌分布图，先画两条 分割线 zhou_y1,zhou_y2;
		zhou_y1 = Get_SF_Val(y_sfb,S4_Buf,28);
		zhou_y2 = Get_SF_Val(y_sfb,S4_Buf,29);
		
		MyLine(canvas, box_x, zhou_y1+y_sfb*1/1000, box_x+box_L, zhou_y1+y_sfb*1/1000, y_sfb*1/1000, 0,0,0);
		MyLine(canvas, box_x, zhou_y2+y_sfb*1/1000, box_x+box_L, zhou_y2+y_sfb*1/1000, y_sfb*1/1000, 0,0,0);
		
		// The box is split into 11 equal columns, one per bucket.
		zz_W_Max = box_L/11;
		zz_W = S4_Buf[30]*zz_W_Max/100;	//柱状体的宽度
		zz_H = Get_SF_Val(y_sfb,S4_Buf,31);		//柱状体的高度
		
		zf_Color = S4_Buf[32];
		df_Color = S4_Buf[33];
		c1 = Set_color_By_Val(df_Color,1);
		c2 = Set_color_By_Val(df_Color,2);
		c3 = Set_color_By_Val(df_Color,3);
		// Buckets 1 to 11 hang below zhou_y2 and are labelled -10% to 0% at each column's right
		// edge.
		for(i=1; i<=11; i++)
		{
			jx_x = left+(i-1)*zz_W_Max+zz_W_Max/2-zz_W/2;
			jx_L = zz_W;
			val = Market_Comp_Buf[i];
			jx_W = val*zz_H/Max;
			// Small counts get a bar of at least 2/1000 of the scale, and a zero count gets a
			// 1/1000 line so the column still shows.
			if(jx_W<y_sfb*2/1000) jx_W = y_sfb*2/1000;
			if(val==0) jx_W=y_sfb*1/1000;
			jx_y = zhou_y2-jx_W;
			Display_Fill_Rect(canvas, jx_x, jx_y, jx_L, jx_W, c1,c2,c3);
			
			//写上面 说明文字 
			str = "" + val;
			// Text is centred using str.length()*hx_W*hx_ZB/200. For example, "123" with hx_W 20
			// and hx_ZB 60 shifts left by 18.
			hz_x1 = left+(i-1)*zz_W_Max+zz_W_Max/2-(str.length()*hx_W*hx_ZB)/200;
			hz_y1 = jx_y-hx_H;  
			Display_one_str_new(canvas,hx_H,hx_W,hx_ZB,hz_x1,hz_y1,0,0,0,str);

			//写下面字 
			str = "-"+(11-i)+"%";
			if(i==11)		str = "0%";
			hz_x1 = left+i*zz_W_Max-(str.length()*hx_W*hx_ZB)/200;
			if(i==11)  hz_x1 -= (hx_W*hx_ZB)/100;
			hz_y1 = zhou_y2+y_sfb*3/1000;
			Display_one_str_new_I_NoHWZS(canvas,hx_H,hx_W,hx_ZB,hz_x1,hz_y1,0,0,0,str);
		}

		//向上 11 根柱状体
		c1 = Set_color_By_Val(zf_Color,1);
		c2 = Set_color_By_Val(zf_Color,2);
		c3 = Set_color_By_Val(zf_Color,3);
		// Buckets 12 to 22 sit above zhou_y1 and are labelled 0% to 10% at each column's left
		// edge.
		for(i=1; i<=11; i++)
		{
			jx_x = left+(i-1)*zz_W_Max+zz_W_Max/2-zz_W/2;
			jx_L = zz_W;
			val = Market_Comp_Buf[i+11];
			jx_W = val*zz_H/Max;
			if(jx_W<y_sfb*2/1000) jx_W = y_sfb*2/1000;
			if(val==0) jx_W=y_sfb*1/1000;
			jx_y = zhou_y1-jx_W;
			Display_Fill_Rect(canvas, jx_x, jx_y, jx_L, jx_W, c1,c2,c3);
			
			//写上面 说明文字 
			str = "" + val;
			hz_x1 = left+(i-1)*zz_W_Max+zz_W_Max/2-(str.length()*hx_W*hx_ZB)/200;
			hz_y1 = jx_y-hx_H;  
			Display_one_str_new(canvas,hx_H,hx_W,hx_ZB,hz_x1,hz_y1,0,0,0,str);

			//写下面字 
			str = ""+(i-1)+"%";
			hz_x1 = left+(i-1)*zz_W_Max-(str.length()*hx_W*hx_ZB)/200;
			if(hz_x1<left) hz_x1=left+x_sfb*3/1000;
			hz_y1 = zhou_y1+y_sfb*3/1000;
			Display_one_str_new_I_NoHWZS(canvas,hx_H,hx_W,hx_ZB,hz_x1,hz_y1,0,0,0,str);
		}

		str = "（点击相应柱状，可打开K线图）";
		hz_x = box_x+box_L/2-(str.length()*hz_W)/2;
		hz_y = Get_SF_Val(y_sfb,S4_Buf,34);
		Display_one_str_new(canvas,hz_H,hz_W,hz_ZB,hz_x,hz_y,0,0,0,str);
	}

	//********************************************Int 辅助函数*******************************************************

	private long Get_4byte_from_Bufer(byte Work_buf[],int PY_SI )
	{
		long temp_val;
		int temp_val2;
		
		temp_val =0;
		
		temp_val2 = Work_buf[PY_SI+3];
		if(temp_val2<0) temp_val2+=256;
		temp_val += temp_val2;
		temp_val= temp_val<<8;
		temp_val2 = Work_buf[PY_SI+2];
		if(temp_val2<0) temp_val2+=256;
		temp_val += temp_val2;
		temp_val= temp_val<<8;
		temp_val2 = Work_buf[PY_SI+1];
		if(temp_val2<0) temp_val2+=256;
		temp_val += temp_val2;
		temp_val= temp_val<<8;
		temp_val2 = Work_buf[PY_SI+0];
		if(temp_val2<0) temp_val2+=256;
		temp_val += temp_val2;
		return temp_val;	
	}
	/**
	 * Writes low byte first, matching Get_4byte_from_Bufer. Bits above 32 are dropped.
	 */
	private void Move_4byte_to_Bufer(byte Work_buf[],int PY_SI, long val )
	{
		byte bt;
		long temp;
		
		temp = val;
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+0]=bt;
		temp = (val>>8);
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+1]=bt;
		temp = (val>>16);
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+2]=bt;
		temp = (val>>24);
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+3]=bt;
	}

	private void Move_2byte_to_Bufer(byte Work_buf[],int PY_SI, int val )
	{
		byte bt;
		int temp;
		
		temp = val;
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+0]=bt;
		temp = (val>>8);
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+1]=bt;
	}
	
	private int Get_2byte_from_Bufer(byte Work_buf[],int PY_SI)
	{
		int temp_val;
		int temp_val2;
		
		temp_val =0;
		
		temp_val2 = Work_buf[PY_SI+1];
		if(temp_val2<0) temp_val2+=256;
		temp_val += temp_val2;
		temp_val= temp_val<<8;
		temp_val2 = Work_buf[PY_SI+0];
		if(temp_val2<0) temp_val2+=256;
		temp_val += temp_val2;
		return temp_val;	
	}
	//##############################################UnChar  Even/Short###########################################
	private int Get_3byte_from_UnChar_Bufer(byte DJ_Bufer[], int DJ_SI)
	{
		int val,temp_val2;
		
		val =0;
		
		temp_val2 = DJ_Bufer[DJ_SI+2];
		if(temp_val2<0) temp_val2+=256;
		val += temp_val2;
		val = val<<8;

		temp_val2 = DJ_Bufer[DJ_SI+1];
		if(temp_val2<0) temp_val2+=256;
		val += temp_val2;
		val = val<<8;
		
		temp_val2 = DJ_Bufer[DJ_SI+0];
		if(temp_val2<0) temp_val2+=256;
		val += temp_val2;
		
		return val;	
	}
	
	private void Move_3byte_to_UnChar_Bufer(byte Work_buf[],int PY_SI, int val )
	{
		byte bt;
		int temp;
		
		temp = val;
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+0]=bt;
		temp = (val>>8);
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+1]=bt;
		temp = (val>>16);
		bt = (byte) (temp&0xff);
		Work_buf[PY_SI+2]=bt;
	}

	//*************************************************************************************************

	byte Save_Math_Stock_Buf[] = new byte[1200];

	int If_New_stock=0;				//是否是新股 
	int Up_Stock_cx=0;				//市场上涨家数
	int Pp_Stock_cx=0;				//市场平盘家数
	int Down_Stock_cx=0;				//市场下跌家数

	/**
	 * GL_DATA holds a 3-byte sector count at offset 0, and records start at offset 16. Each record
	 * has a 2-byte member count, a 3-byte Class_and_BK_No, a 1-byte name length, the name, then
	 * 3-byte member codes. Every match takes 6 bytes, so the 200 cap fills exactly the 1200-byte
	 * Save_Math_Stock_Buf.
	 */
	private int Get_Stock_Math_for_BK(int stock_code) 
	{
		int BK_Name_cx, Stock_cx;
		int Math_BK_CX, j, GL_Nod, i, save_GL_Nod;
		int temp_stock_code;
		int Class_and_BK_No;
		
		Math_BK_CX = 0;

		int All_BK_cx = Get_3byte_from_UnChar_Bufer(GL_DATA,0);
		if(All_BK_cx==0) return Math_BK_CX;
		
		
		temp_stock_code=0;
		GL_Nod=16;
		for(i=0; i<All_BK_cx; i++)
		{
			Stock_cx = Get_2byte_from_Bufer(GL_DATA,GL_Nod);
			Class_and_BK_No = Get_3byte_from_UnChar_Bufer(GL_DATA,GL_Nod+2);
			BK_Name_cx = GL_DATA[GL_Nod+5];
			GL_Nod = GL_Nod+6+BK_Name_cx;
			
			//在该板块的成分股中查找 stock_code
			save_GL_Nod = GL_Nod;
			for(j=0; j<Stock_cx; j++)
			{
				temp_stock_code = Get_3byte_from_UnChar_Bufer(GL_DATA,GL_Nod);
				// The scan stops at the first code not below stock_code, so member codes must be
				// stored in ascending order or later matches are missed.
				if(stock_code<=temp_stock_code) 
				{
					break;
				}
				GL_Nod+=3;
			}
			// After a break, temp_stock_code may still hold a value from an earlier record, so
			// j<Stock_cx is checked before the equality test.
			if(j<Stock_cx  	&&   stock_code==temp_stock_code  	&&  Math_BK_CX<200 )
			{
				Move_3byte_to_UnChar_Bufer(Save_Math_Stock_Buf,Math_BK_CX*6,stock_code);
				Move_3byte_to_UnChar_Bufer(Save_Math_Stock_Buf,Math_BK_CX*6+3,Class_and_BK_No);
				Math_BK_CX++;
			}
			// The whole member list is skipped from its start, whatever position the scan stopped
			// at, to reach the next record.
			GL_Nod = save_GL_Nod; 
			GL_Nod += Stock_cx*3;
		}
		
		return Math_BK_CX;
	}

}
