package hkwy.xgbz;

import android.support.v7.app.ActionBarActivity;
import java.util.Calendar;

// This file is one section of a larger activity class. It holds helpers for reading
// numeric fields from byte buffers, writing stock lists and scroll-state flags into the
// view model, and saving the date and time into the initialisation buffer.
// Members used here but declared elsewhere in the class:
//   private void Move_2byte_to_Bufer(byte[] Work_buf, int PY_SI, int val)
//   private int Write_Buf_to_File(byte[] Buf, int SI, int Write_cx, String Filename)
public class MainActivity extends ActionBarActivity {
	int i;
	byte [ ] Work_buf=new byte [ 700000 ];
	byte [ ] MONTH_TAB;
	byte [ ] Inif_Buf;
	/// 从'0'之后第二个字节起，到')'为止，取出前9位数字组成数值
	private  int Get_DownLoad_Time_Val(byte [  ] DATA_Buf,int Si){
		int temp_si,temp;
		int get_cx;
		byte temp_al;
		byte Temp_bufer [  ]=new byte [  ] { 0,0,0,0,0,0,0,0,0,0
		};
		///得到数值
		temp_si=Si;
		while ( (DATA_Buf [temp_si]  !=0x30) ) {
			temp_si=temp_si+1;
		}
		temp_si=temp_si+1+1;
		get_cx=0;
		///只收集数字字符，最多10个
		while ( (DATA_Buf [temp_si]  !=0x29) ) {
			temp_al=DATA_Buf [temp_si];
			if ( (temp_al>=0x30) && (temp_al<=0x39) ) {
				Temp_bufer [get_cx] = temp_al;
				get_cx=get_cx+1;
				if ( (get_cx>=10) ) break;
			}
			temp_si=temp_si+1;
		} ///while
		
		///得到最终结果
		temp=(Temp_bufer [0]-0x30)*100000000+(Temp_bufer [1]-0x30)*10000000+
			(Temp_bufer [2]-0x30)*1000000+(Temp_bufer [3]-0x30)*100000+
			(Temp_bufer [4]-0x30)*10000+(Temp_bufer [5]-0x30)*1000+
			(Temp_bufer [6]-0x30)*100+(Temp_bufer [7]-0x30)*10+
			(Temp_bufer [8]-0x30)*1;
		return temp;
	}
	/// 把缓冲区中打包的各个文件分别写出
	private  void UN_Press_to_Files(SSQBZView ab,byte [  ] DATA_Buf){
		int File_Nod;
		int Write_file_CX;
		int file_cx;
		int i,j,leng;
		String filename;
		byte b[];
		file_cx=DATA_Buf [  0];
		///file_cx 为 0 时不写出任何文件
		if ( file_cx!=0 ) {
			for(i=0;i<=file_cx-1;i++){
				/// 这是一个文件结构，包括文件首地址，长度，文件名
				/// 首地址4Byte+文件长度4Byte+文件名24Byte=32byte
				File_Nod=(int)(Get_4byte_from_Bufer ( DATA_Buf,i*32+16+0 ) ) ;
				Write_file_CX=(int)(Get_4byte_from_Bufer ( DATA_Buf,i*32+16+4 ) ) ;
				///得到文件名字
				leng=0;
				while( DATA_Buf[i*32+16+8+leng]  !=0 ){
					leng=leng+1;
					if ( (leng>24) ) break;
				}
				b=new byte [leng];
				for(j=0;j<=leng-1;j++){
					b [j] = DATA_Buf[ i*32+16+8+j];
				}
				filename = new String (b);
				///写入对应的数据文件
				Write_Buf_to_File ( DATA_Buf,File_Nod,Write_file_CX,filename ) ;
			}
		}
	}
	/// 总是返回 0
	private int Get_All_Zhu_by_FUSHI_BUFER ( ) {
		int All_Zhu_CX;
		All_Zhu_CX=0;
		return All_Zhu_CX;
	}
	/// 把当前日期（距2013.1.1的天数）和时间（分钟）写入 Inif_Buf
	private void Save_Date_to_Inif ( ) {
		int minute,hour,year,month,day;
		int BZ_day,time;
		Calendar ca=Calendar.getInstance();
		minute=ca.get ( Calendar.MINUTE ) ;
		hour=ca.get ( Calendar.HOUR ) ;
		ca.get ( Calendar.SECOND ) ;
		year=ca.get ( Calendar.YEAR ) ;
		///在 Java 中 month 取值为 0-11，实际使用时按照习惯，通常加 1
		month=ca.get ( Calendar.MONTH ) +1;
		day=ca.get ( Calendar.DATE ) ;
		BZ_day=Get_After_20130101_CX ( year,month,day ) ;
		time=60*hour+minute;
		Move_2byte_to_Bufer ( Inif_Buf,1,BZ_day ) ;
		Move_2byte_to_Bufer ( Inif_Buf,3,time ) ;
	}
	/// 得到和2013.1.1相差的天数。
	private int Get_After_20130101_CX ( int Year_Val,int Month_Val,int Day_Val ) {
		int All_CX;
		int TOTAL_DAY_CX;
		int i,temp;
		All_CX=0;
		if ( Year_Val>=2013 ) {
			TOTAL_DAY_CX=(Year_Val-2013) *365;
			if ( ( (Year_Val>=2017) ) && ( ! ( (Year_Val>=2021) ) ) ) ++TOTAL_DAY_CX;
			if ( ( (Year_Val>=2021) ) && ( ! ( (Year_Val>=2025) ) ) ) TOTAL_DAY_CX=TOTAL_DAY_CX+2;
			if ( (Year_Val>=2025) ) TOTAL_DAY_CX=TOTAL_DAY_CX+3;
			if ( !(Year_Val%4==0) ) {
				MONTH_TAB [1] = 28;
			}
			else {
				
				MONTH_TAB [1] = 29;
			}
			temp = 0;
			for (i=0;i<=Month_Val-1-1;i++){
				temp=temp+MONTH_TAB [  i] ;
			}
			TOTAL_DAY_CX=TOTAL_DAY_CX+temp+(Day_Val-1);
			All_CX=TOTAL_DAY_CX;
		}
		return All_CX;
	}
	/// 重置指定滚动区的状态
	private void Clear_One_Scroll ( SSQBZView ab,int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 ) {
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==1) ) {
			ab.D1_Buf [10] = ab.D1_Buf [  3] +ab.D1_Buf [  1] ;
			ab.D1_Buf [13] = 0;
			ab.D1_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==2) ) {
			
			ab.D2_Buf [10] = ab.D2_Buf [  3] +ab.D2_Buf [  1] ;
			ab.D2_Buf [13] = 0;
			ab.D2_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==3) ) {
			
			ab.D3_Buf [10] = ab.D3_Buf [  3] +ab.D3_Buf [  1] ;
			ab.D3_Buf [13] = 0;
			ab.D3_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==4) ) {
			
			ab.D4_Buf [10] = ab.D4_Buf [  3] +ab.D4_Buf [  1] ;
			ab.D4_Buf [13] = 0;
			ab.D4_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5) ) {
			
			ab.D5_Buf [10] = ab.D5_Buf [  3] +ab.D5_Buf [  1] ;
			ab.D5_Buf [13] = 0;
			ab.D5_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==6) ) {
			
			ab.D6_Buf [10] = ab.D6_Buf [  3] +ab.D6_Buf [  1] ;
			ab.D6_Buf [13] = 1;
			ab.D6_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==7) ) {
			
			ab.D7_Buf [10] = ab.D7_Buf [  3] +ab.D7_Buf [  1] ;
			ab.D7_Buf [13] = 1;
			ab.D7_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==8) ) {
			
			ab.D8_Buf [10] = ab.D8_Buf [  3] +ab.D8_Buf [  1] ;
			ab.D8_Buf [13] = 1;
			ab.D8_Buf [14] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9) ) {
			
			ab.D9_Buf [10] = ab.D9_Buf [  3] +ab.D9_Buf [  1] ;
			ab.D9_Buf [13] = 1;
			ab.D9_Buf [14] = 1;
		}
	}
	private void Close_One_Scroll ( SSQBZView ab,int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 ) {
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==1) ) {
			ab.D1_Buf [12] = 0;
			ab.R1_Buf [  0] = 0;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==2) ) {
			
			ab.D2_Buf [12] = 0;
			ab.R2_Buf [  0] = 0;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==3) ) {
			
			ab.D3_Buf [12] = 0;
			ab.R3_Buf [  0] = 0;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==4) ) {
			
			ab.D4_Buf [12] = 0;
			ab.R4_Buf [  0] = 0;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5) ) {
			
			ab.D5_Buf [12] = 0;
			
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==6) ) {
			
			ab.D6_Buf [12] = 0;
			ab.R6_Buf [  0] = 0;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==7) ) {
			
			ab.D7_Buf [12] = 0;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==8) ) {
			
			ab.D8_Buf [12] = 0;
			ab.R8_Buf [  0] = 0;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9) ) {
			
			ab.D9_Buf [12] = 0;
			
		}
	}
	private void Open_One_Scroll ( SSQBZView ab,int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 ) {
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==1) ) {
			ab.D1_Buf [12] = 1;
			ab.R1_Buf [  0] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==2) ) {
			
			ab.D2_Buf [12] = 1;
			ab.R2_Buf [  0] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==3) ) {
			
			ab.D3_Buf [12] = 1;
			ab.R3_Buf [  0] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==4) ) {
			
			ab.D4_Buf [12] = 1;
			ab.R4_Buf [  0] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5) ) {
			
			ab.D5_Buf [12] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==6) ) {
			
			ab.D6_Buf [12] = 1;
			ab.R6_Buf [  0] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==7) ) {
			
			ab.D7_Buf [12] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==8) ) {
			
			ab.D8_Buf [12] = 1;
			ab.R8_Buf [  0] = 1;
		}
		if ( (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9) ) {
			
			ab.D9_Buf [12] = 1;
		}
	}
	private void Close_All_Scroll ( SSQBZView ab ) {
		ab.D1_Buf [12] = 0;
		ab.R1_Buf [  0] = 0;
		
		ab.D2_Buf [12] = 0;
		ab.R2_Buf [  0] = 0;
		
		ab.D3_Buf [12] = 0;
		ab.R3_Buf [  0] = 0;
		
		ab.D4_Buf [12] = 0;
		ab.R4_Buf [  0] = 0;
		
		ab.D5_Buf [12] = 0;
		
		ab.D6_Buf [12] = 0;
		ab.R6_Buf [  0] = 0;
		
		ab.D7_Buf [12] = 0;
		
		ab.D8_Buf [12] = 0;
		ab.R8_Buf [  0] = 0;
		
		ab.D9_Buf [12] = 0;
	}
	
	private int Left_Input_and_Disp_ShangHai_and_ShenZhen_Stock ( SSQBZView ab ) {
		int Gu_cx,i,temp_val,temp_cx;
		long temp_cx1;
		
		temp_cx1 = Get_4byte_from_Bufer ( ab.Recode_buf,0 ) ;
		Gu_cx=(int)(temp_cx1);
		if ( (Gu_cx>ab.Result_Gu_Max) ) {
			Gu_cx=ab.Result_Gu_Max;
		}
		
		ab.Result_All_Zhu_Left = 0;
		if ( (Gu_cx>0) ) {
			temp_cx=0;
			for(i=0;i<=Gu_cx-1;i++){
				///跳过 999999 和 399001，其余全部添加
				temp_val=ab.Recode_Number_int_buf [  i] ;
				if ( !(temp_val==999999) && !(temp_val==399001) ) {
					ab.Result_Left_int_buf [  temp_cx] = temp_val;
					ab.Result_All_Zhu_Left = ab.Result_All_Zhu_Left+1;
					temp_cx=temp_cx+1;
				}
			}
		}
		return ab.Result_All_Zhu_Left;
	}
	private int Left_Input_and_Disp_ShangHai_Stock ( SSQBZView ab) {
		int Gu_cx,i,shanghai_Yes,temp_val,temp_cx;
		long temp_cx1;
		
		temp_cx1 = Get_4byte_from_Bufer ( ab.Recode_buf,0 ) ;
		Gu_cx=(int)(temp_cx1);
		if ( (Gu_cx>ab.Result_Gu_Max) ) {
			Gu_cx=ab.Result_Gu_Max;
		}
		
		ab.Result_All_Zhu_Left = 0;
		///从 600000 开始添加小于 680000 的代码
		if ( (Gu_cx>0) ) {
			temp_cx=0;
			shanghai_Yes=0;
			for(i=0;i<=Gu_cx-1;i++){
				temp_val=ab.Recode_Number_int_buf [  i] ;
				if ( (shanghai_Yes==0) && (temp_val==600000) ) shanghai_Yes=1;
				if ( (shanghai_Yes==1) && (temp_val<680000) ) {
					ab.Result_Left_int_buf [  temp_cx] = temp_val;
					ab.Result_All_Zhu_Left = ab.Result_All_Zhu_Left+1;
					temp_cx=temp_cx+1;
				}
			}
		}
		return ab.Result_All_Zhu_Left;
	}
	private int Left_Input_and_Disp_ShenZhen_Stock ( SSQBZView ab) {
		int Gu_cx,i,temp_val,temp_cx;
		long temp_cx1;
		
		temp_cx1 = Get_4byte_from_Bufer ( ab.Recode_buf,0 ) ;
		Gu_cx=(int)(temp_cx1);
		if ( (Gu_cx>ab.Result_Gu_Max) ) {
			Gu_cx=ab.Result_Gu_Max;
		}
		
		ab.Result_All_Zhu_Left = 0;
		if ( (Gu_cx>0) ) {
			temp_cx=0;
			for(i=0;i<=Gu_cx-1;i++){
				///当碰到 300001 的跳出搜索添加
				temp_val=ab.Recode_Number_int_buf  [i] ;
				if ( !(temp_val==300001) ) {
					if ( !(temp_val==999999) && !(temp_val==399001) ) {
						ab.Result_Left_int_buf [  temp_cx] = temp_val;
						ab.Result_All_Zhu_Left = ab.Result_All_Zhu_Left+1;
						temp_cx=temp_cx+1;
					}
				}
				else break;
			}
		}
		return ab.Result_All_Zhu_Left;
	}
	private int Left_Input_and_Disp_Chuangyeban_Stock ( SSQBZView ab ) {
		int Gu_cx,i,shanghai_Yes,temp_val,temp_cx;
		long temp_cx1;
		
		temp_cx1 = Get_4byte_from_Bufer ( ab.Recode_buf,0 ) ;
		Gu_cx=(int)(temp_cx1);
		if ( (Gu_cx>ab.Result_Gu_Max) ) {
			Gu_cx=ab.Result_Gu_Max;
		}
		
		ab.Result_All_Zhu_Left = 0;
		///从 300001 开始添加
		if ( (Gu_cx>0) ) {
			temp_cx=0;
			shanghai_Yes=0;
			for(i=0;i<=Gu_cx-1;i++){
				///当碰到shang 600000 的跳出搜索添加
				temp_val=ab.Recode_Number_int_buf [  i] ;
				if ( !(temp_val==600000) ) {
					if ( (shanghai_Yes==0) && (temp_val==300001) ) shanghai_Yes=1;
					if ( (shanghai_Yes==1) && !(temp_val==399001) ) {
						ab.Result_Left_int_buf [  temp_cx] = temp_val;
						ab.Result_All_Zhu_Left = ab.Result_All_Zhu_Left+1;
						temp_cx=temp_cx+1;
					}
				}
				else break;
			}
		}
		return ab.Result_All_Zhu_Left;
	}
	private int Left_Input_and_Disp_ShangHai_KeChuangBan_Stock ( SSQBZView ab ) {
		int Gu_cx,i,shanghai_Yes,temp_val,temp_cx;
		long temp_cx1;
		
		temp_cx1 = Get_4byte_from_Bufer ( ab.Recode_buf,0 ) ;
		Gu_cx=(int)(temp_cx1);
		if ( (Gu_cx>ab.Result_Gu_Max) ) {
			Gu_cx=ab.Result_Gu_Max;
		}
		
		
		ab.Result_All_Zhu_Left = 0;
		if ( (Gu_cx>0) ) {
			temp_cx=0;
			shanghai_Yes=0;
			for(i=0;i<=Gu_cx-1;i++){
				temp_val=ab.Recode_Number_int_buf  [i] ;
				//从第一个大于 680000 的代码开始添加
				if ( (shanghai_Yes==0) && (temp_val>680000) ) shanghai_Yes=1;
				if ( (shanghai_Yes==1) && !(temp_val==999999) ) {
					ab.Result_Left_int_buf [  temp_cx] = temp_val;
					ab.Result_All_Zhu_Left = ab.Result_All_Zhu_Left+1;
					temp_cx=temp_cx+1;
				}
			}
		}
		return ab.Result_All_Zhu_Left;
	}
	private void Set_Color_to_Anniu_Bufer ( SSQBZView ab ,int Color_Val) {
		ab.Ad_Buf [  6] = Color_Val;
		ab.Ae_Buf [  6] = Color_Val;
		ab.Af_Buf [  6] = Color_Val;
		ab.Ap_Buf [  6] = Color_Val;
		ab.Aj_Buf [  6] = Color_Val;
		ab.A0_Buf [  6] = Color_Val;
		
		ab.A1_Buf [  6] = Color_Val;
		ab.A3_Buf [  6] = Color_Val;
		
		ab.A4_Buf [  6] = Color_Val;
		ab.A5_Buf [  6] = Color_Val;
		ab.A6_Buf [  6] = Color_Val;
		ab.Aa_Buf [  6] = Color_Val;
		
		ab.D1_Buf [  18] = Color_Val;
		ab.D2_Buf [  18] = Color_Val;
		ab.D3_Buf [  18] = Color_Val;
		
		
		ab.F2_Buf [  6] = Color_Val;
		ab.F3_Buf [  6] = Color_Val;
		ab.W9_Buf [  6] = Color_Val;
	}
	private void make_sj_bufer ( SSQBZView ab ) {
		ab.sj_str="咨询电话：";
	}
	
	/// 按小端序从缓冲区取出4字节无符号数
	private long Get_4byte_from_Bufer( byte [  ] Work_buf,int PY_SI){
		long temp_val = 0;
		int temp_val2;
		temp_val2=Work_buf [  PY_SI+3] &0xFF;
		temp_val=temp_val+temp_val2<<8;
		
		temp_val2=Work_buf [  PY_SI+2] &0xFF;
		temp_val=temp_val+temp_val2<<8;
		
		temp_val2=Work_buf [  PY_SI+1] &0xFF;
		temp_val=temp_val+temp_val2<<8;
		
		temp_val2=Work_buf [  PY_SI+0] &0xFF;
		temp_val=temp_val+temp_val2;
		
		
		return temp_val;
	}
}
