package hkwy.xgbz;
import android.media.SoundPool;
import android.os.Build;
import android.support.v7.app.ActionBarActivity;
import java.io.File;
import java.io.InputStream;

public class MainActivity extends ActionBarActivity {
	
	//  要用到的全局变量
	SoundPool soundPool;
	int i;

	public int soundId1;
	public int soundId2;
	public int soundId3;
	public int soundId4;
	public int soundId5;
	public int soundId6;
	public int soundId7;

	byte[] Inif_Buf;
	
	byte[] Work_buf=new byte[700000];
	
	byte[] DownLoad_DATA;
	
	String XGBZ_Inif_File;
	
	byte[] MONTH_TAB;
	
	byte[] LZD_JM_BUF;
	
	byte[] Send_Head_Bufer;
	
	byte[] Main_User_Face_Infm_Bufer;
	
	
	/**
	 * Z1_Buf[7..9] hold hour, minute and second. Each field carries at most once, so they must
	 * already be in range. The hour wraps at 24 with no day carry, so 23:59:30 plus 45 gives
	 * 00:00:15.
	 */
	private void Add_Seconds_to_My_Timer_Bufer(SSQBZView ab,int Add_Seconds_cx)  // 给秒计时器加上若干秒钟
	{
		int  ab_hour,ab_minute,ab_sec;

		ab_hour=ab.Z1_Buf[7];
		ab_minute=ab.Z1_Buf[8];
		ab_sec=ab.Z1_Buf[9];

		int  add_hour,add_minute,add_sec;
		add_hour=(Add_Seconds_cx)/3600;
		add_minute=(Add_Seconds_cx%3600)/60;
		add_sec=(Add_Seconds_cx%3600)%60;
		
		ab_hour+=add_hour;
		ab_minute+=add_minute;
		ab_sec+=add_sec;

		if (ab_sec>=60)
		{
			ab_sec-=60;
			ab_minute++;
		}
		if (ab_minute>=60)
		{
			ab_minute-=60;
			ab_hour++;
		}
		if (ab_hour>=24)
		{
			ab_hour-=24;
		}
		
		ab.Z1_Buf[7]=ab_hour;
		ab.Z1_Buf[8]=ab_minute;
		ab.Z1_Buf[9]=ab_sec;
	}

	private void Add_Bufer_To_Big_LIB(byte[] Big_DS, byte[] Bufer_DS,int Bufer_SI)
	{
		int  FWQ_Qi_CX_Big,FWQ_Qi_CX_Bufer;
		FWQ_Qi_CX_Big=(int)Get_4byte_from_Bufer(Big_DS,0);
		FWQ_Qi_CX_Bufer=(int)Get_4byte_from_Bufer(Big_DS,4);
		
		int Bufer_DS_SI=Bufer_SI+4;
	}
	
	
	/**
	 * Time_val is hhmm. 00:05–01:59 counts 5-minute slots from 1, 10:00–21:59 counts 10-minute
	 * slots from 24, and 22:00–23:59 counts 5-minute slots from 96. Before 00:05 the result is
	 * 120, and 02:00–09:59 returns 0. For example, 1015 gives 25 and 2200 gives 96.
	 */
	private int Get_Qi_No_By_Date_Time(int Time_val)
	{
		int Qi_No = 0;
		int val;
		
		int temp = Time_val;

		if (temp <= 159)
		{
			if(temp<5)
			{
				Qi_No = 120;
			}
			else
			{
				Qi_No = 1;
				val = 10;
				while (temp >= val)
				{
					Qi_No++;
					val += 5;
					if (val % 100 == 60)
					{
						// Jumps from xx60 to the next hour, so val stays a valid hhmm.
						val += 100 - 60;
					}
				}
			}
		}
		if (temp >= 1000 && temp < 2200)
		{
			Qi_No = 24;
			val = 1010;
			while (temp >= val)
			{
				Qi_No++;
				val += 10;
				if (val % 100 == 60)
				{
					val += 100 - 60;
				}
			}
		}
		if (temp >= 2200 && temp < 2400)
		{
			Qi_No = 96;
			val = 2205;
			while (temp >= val)
			{
				Qi_No++;
				val += 5;
				if (val % 100 == 60)
				{
					val += 100 - 60;
				}
			}
		}
		
		return Qi_No;
	}
	
	private void Get_Qi_Information(SSQBZView ab, byte[] DownLoad_DATA)
	{

	}
	
	private void Get_NEW_Qi_Data_from_DownLoad_DATA(SSQBZView ab, byte[] Buf)
	{
		
	}
	
	
	/**
	 * Scales by a per-mille factor, where 0 means 1000. Values of 4000 or more pass through
	 * unscaled. For example, 500 with X_SFB 1500 gives 750.
	 */
	private int Main_Get_XSF_Val(SSQBZView ab, int[] Buf,int sfb_py,int Val_SI)
	{
		int x_sfb = 0;
		int val;
		if (x_sfb == 0)
		{
			x_sfb = ab.X_SFB;
		}
		if (x_sfb == 0)
		{
			x_sfb = 1000;
		}


		val = Buf[Val_SI];
		if (val < 4000)
		{
			val = (val * x_sfb) / 1000;
		}

		return val;
	}

	private int Main_Get_YSF_Val(SSQBZView ab, int[] Buf, int sfb_py, int Val_SI)
	{
		int y_sfb = 0;
		int val;
		if (y_sfb == 0)
		{
			y_sfb = ab.Y_SFB;
		}
		if (y_sfb == 0)
		{
			y_sfb = 1000;
		}


		val = Buf[Val_SI];
		if (val < 4000)
		{
			val = (val * y_sfb) / 1000;
		}

		return val;
	}
	
	private int Val_restore_to_Y_No_SF(SSQBZView ab, int[] Buf, int sfb_py, int Y_Val)
	{
		int y_sfb = 0;
		int val;
		if (y_sfb == 0)
		{
			y_sfb = ab.Y_SFB;
		}
		if (y_sfb == 0)
		{
			y_sfb = 1000;
		}


		val = Y_Val;

		// Inverse of the Y scaling, so 750 with Y_SFB 1500 gives 500. Integer division drops
		// remainders.
		val = (val * 1000) / y_sfb;

		return val;
	}
	
	/**
	 * Returns 0 when the key matches this device, -10 when the length byte is 0, -11 when it is
	 * under 16, -12 on a bad format or check digit, and -13 when the decoded value differs from
	 * ab.HD_Val. Get_Key_Buf[0] holds the length, and the characters start at index 1.
	 */
	private int Cheak_Password_If_Correct(SSQBZView ab)
	{
		int The_Cheak_Error_Code = 0;
		//   0=正确，
		//   -11=长度不对   -12=密码格式错误   -13=密码与本机不符合
		//   -10=无效值
		int key_cx = (int)ab.Get_Key_Buf[0];
		
		if (key_cx == 0)
		{
			The_Cheak_Error_Code = -10;
		}   //    无效值
		else
		{
			if (key_cx < 16)
			{
				The_Cheak_Error_Code = -11;
			}  //   长度不对

			else
			{

				//  首先看看输入长度和内容等的正确性

				byte[] Input_Password_Bufer=new byte [16];
				int val = 0;

				for (int i = 0; i < 16; i++)
				{
					Input_Password_Bufer[i] = ab.Get_Key_Buf[i+1];
				}

				if (Input_Password_Bufer[0] != '8')
				{
					The_Cheak_Error_Code = -12;
				}
				else  //   开头正确，再看校验位
				{
					val = 0;
					for (int i = 0; i < 12; i++)
					{
						// The first check pair is the sum of (i+2)*digit over digits 0..11, mod
						// 100. Digits 12 and 13 must be its tens and units.
						val += (i + 2)*(Input_Password_Bufer[i] - '0');
					}
					val = val % 100;

					if ((Input_Password_Bufer[12] != val/10+'0')||(Input_Password_Bufer[13] != val % 10 + '0'))
					{
						The_Cheak_Error_Code = -12;
					}
					else
					{
						val = 0;
						for (int i = 0; i < 14; i++)
						{
							// The second pair weights digits 0..13 by (i+5), so it also covers the
							// first pair. It is stored in digits 14 and 15.
							val += (i + 5)*(Input_Password_Bufer[i] - '0');
						}
						val = val % 100;

						if ((Input_Password_Bufer[14] != val / 10 + '0') || (Input_Password_Bufer[15] != val % 10 + '0'))
						{
							The_Cheak_Error_Code = -12;
						}
						else
						{
							The_Cheak_Error_Code = 0; //  这是正确的
						}
					}
				}
				
				// Only a key that passed both check pairs reaches here, so the device-value
				// comparison decides between 0 and -13.
				if (The_Cheak_Error_Code != -12) //   格式正确了
				{
					byte Xiaoshu_Point_Pos= (byte)(Input_Password_Bufer[1]-'0');
					
					int HD_Val = (Input_Password_Bufer[2] - '0') * 10000 + (Input_Password_Bufer[3] - '0') * 1000 + (Input_Password_Bufer[4] - '0') * 100
						+ (Input_Password_Bufer[5] - '0') * 10 + (Input_Password_Bufer[6] - '0') * 1;
					
					// Digit 1 is repeated in all four hex nibbles and XORed with the five-digit
					// value. For example, digit 3 gives 0x3333 = 13107.
					int temp_val=Xiaoshu_Point_Pos*4096+Xiaoshu_Point_Pos*256+Xiaoshu_Point_Pos*16+Xiaoshu_Point_Pos*1;
					
					HD_Val=HD_Val^temp_val;  //  解密来的值

					if (HD_Val == ab.HD_Val)
					{
						The_Cheak_Error_Code = 0; 
					}   //  正确
					else
					{
						The_Cheak_Error_Code = -13;   //   密码与硬盘号不一致
					}

				}

			}
		}
		return The_Cheak_Error_Code;
	}
	
	
	/**
	 * Day_CX counts days from 2013-01-01, so 0 gives 2013-01-01. Leap days already passed are
	 * subtracted after dividing by 365, and every fourth year gets a 29-day February.
	 */
	private void Get_After_20130101_Day_by_CX(SSQBZView ab, int Day_CX)     // 求多少天之后系统的时间
	{
		int Year_Val, Month_Val, Day_Val;

		int temp_val;
		
		Year_Val = Day_CX / 365 + 2013;
		temp_val = (Day_CX % 365) + 1;

		if (Year_Val > 2016 && Year_Val <= 2020)
		{
			temp_val -= 1;
		}
		if (Year_Val > 2020 && Year_Val <= 2024)
		{
			temp_val -= 2;
		}
		if (Year_Val > 2024 && Year_Val <= 2028)
		{
			temp_val -= 3;
		}

		if (Year_Val % 4 == 0)    // 看看是否跳跃年
		{
			MONTH_TAB[1] = (byte) 29;
		}   //  2月为29天
		else
		{
			MONTH_TAB[1] = (byte) 28;
		}    //  2月为28天

		int i;
		for (i = 0; i < 12; i++)
		{
			int m_val=MONTH_TAB[i];
			// MONTH_TAB is a byte array, so values are read back as unsigned.
			if (m_val<0) 
			{
				m_val+=256;
			}
			if (temp_val <= m_val)    // 到当年的月数了
			{
				break;
			}
			temp_val -= m_val;    // 减去本月的天数
		}
		Month_Val = i + 1;
		Day_Val = temp_val;

		// Writes yyyy, mm and dd as ASCII digits. Indices 4 and 7 are not written here.
		ab.Useful_Day_Bufer[0] = (byte) (Year_Val / 1000+'0');           //   年千位数
		temp_val=Year_Val % 1000;
		ab.Useful_Day_Bufer[1] = (byte) (temp_val / 100+'0');                 //   年百位数
		temp_val=Year_Val % 100;
		ab.Useful_Day_Bufer[2] = (byte) (temp_val / 10+'0');                  //   年十位数
		ab.Useful_Day_Bufer[3] = (byte) (temp_val % 10+'0');                  //   年个位数

		ab.Useful_Day_Bufer[5] = (byte) (Month_Val / 10+'0');              //   月十位
		ab.Useful_Day_Bufer[6] = (byte) (Month_Val % 10+'0');              //   月个位

		ab.Useful_Day_Bufer[8] = (byte) (Day_Val / 10+'0');                //   日十位
		ab.Useful_Day_Bufer[9] = (byte) (Day_Val % 10+'0');                //   日个位
	}
	
	/**
	 * Servers 1 and 3 share flag byte 0 and head offset 11, and others use byte 1 and offset 48.
	 * The first 200 bytes are rewritten.
	 */
	private void Clear_Send_Head_to_IniFile(int FWQ_No)    // 利用 Send_Head_Bufer 发送缓冲区//  发送前先把发送文件头清空
	{
		if (FWQ_No==1 || FWQ_No==3)
		{
			Inif_Buf[0]=0;
		}
		else 
		{
			Inif_Buf[1]=0;
		}
		
		int File_si;
		if (FWQ_No==1 || FWQ_No==3)
		{
			File_si=11;
		}
		else 
		{
			File_si=48;
		}
		
		Send_Head_Bufer[0]=0;
		Send_Head_Bufer[1]=0;
		Send_Head_Bufer[2]=0;
		Send_Head_Bufer[3]=0;
		Send_Head_Bufer[4]=0;
		Send_Head_Bufer[5]=0;
		for (int i = 0; i < 6; i++)
		{
			Inif_Buf[File_si + i] = Send_Head_Bufer[i];
		}   //   清空
		
		Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
	}

	private void Save_ZCCode_and_Send_Buf_to_Inif(SSQBZView ab, int FWQ_No)     //  利用Send_Head_Buf发送缓冲区保存教注册码
	{
		int File_si;
		
		if (FWQ_No==1 || FWQ_No==3)
		{
			File_si=11;
		}
		else 
		{
			File_si=48;
		}
		
		if (FWQ_No==1 || FWQ_No==3)
		{
			Inif_Buf[0]=(byte)FWQ_No;
		}
		else 
		{
			Inif_Buf[1]=(byte)FWQ_No;
		}
		
		
		
		for (int i = 0; i < 6; i++)
		{
			// Send_Head_Bufer index 0 is skipped and bytes 1..6 are stored.
			Inif_Buf[File_si + i] = Send_Head_Bufer[i + 1];
		}  //  记住 前面6位
		
		for (int i = 0; i < 16; i++)
		{
			// The registration code always goes to bytes 17..32, whatever the server.
			Inif_Buf[i+17] = ab.Get_Key_Buf[i + 1]; 
		}  //  记住注册码
		
		Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
	}   // 保存本服务器的前6位   保存注册文步

	public static String getExtensionName(String filename) 
	{
	    if ((filename != null) && (filename.length() > 0)) 
	    {
	        int dot = filename.lastIndexOf('.');
	        
	        if ((dot >-1) && (dot < (filename.length() - 1))) 
	        {
	            return filename.substring(dot + 1);
	        }
	    }
	    // With no dot, or a trailing dot, the whole name is returned.
	    return filename;
	}

	public boolean fileIsExists(String strFile)
    {
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }
            
        }
        catch (Exception e)
        {
            // Any exception while checking counts as not existing.
            return false;
        }
        
        return true;
    }

	/**
	 * Buf[13] is the item count, [14] the 1-based page, [15] items per page and [16] the 1-based
	 * selection. With 10 per page, page 2, selection 1 and a new count of 10, the result is page
	 * 1, selection 10.
	 */
	private void Adjust_Select_and_Page_No_and_All_CX_When_Delete_One_Tiao(SSQBZView ab, int[] Buf)
	{
		   if (Buf[13] == 0)
		   {
		      return;
		   }

		   Buf[13]--;
		   int all_cx=Buf[13];
		   int Page_No=Buf[14];
		   int Tiao_cx_Per_Page=Buf[15];
		   int Selected_No=Buf[16];
		   
		   if ((Page_No - 1)*Tiao_cx_Per_Page + Selected_No > all_cx)
		   {
			   if (Selected_No > 1)
		      {
		         Selected_No--;
		         Buf[16]=Selected_No;
		      }
			   else{
				   if (Page_No > 1)
				   {
					   Page_No--;
					   Selected_No = Tiao_cx_Per_Page;
				      
				      Buf[14]=Page_No;
				      Buf[16]=Selected_No;
				   }  //  加一项行号的判断
			   }
		   }
	}

    private int Read_RAW_bzcode()
	{
		int read_cx=0;
		
		try
		{
			InputStream in=getResources().openRawResource(R.raw.bzcode2);
			
			// A single read fills at most the 700000-byte work buffer. Any exception returns 0.
			read_cx=in.read(Work_buf);
			
			in.close();
			
			Write_Buf_to_File(Work_buf,0,read_cx,"BZCODE2.TXT");
			
		}
		catch (Exception e)
		{
			read_cx=0;
		}
		
		return read_cx;
		
	}

	private void Beep(SSQBZView ab,int No)
	{
		if (ab.Sound_Open!=0)
		{
			// Sounds 0 and 3 play the same clip. Numbers 5–7 play at full volume with priority 0,
			// and other numbers play nothing.
			if (No==0) soundPool.play(soundId3,0.7f,0.7f,1,0,1.0f);
			if (No==1) soundPool.play(soundId1,0.7f,0.7f,1,0,1.0f);
			if (No==2) soundPool.play(soundId2,0.7f,0.7f,1,0,1.0f);
			if (No==3) soundPool.play(soundId3,0.7f,0.7f,1,0,1.0f);
			if (No==4) soundPool.play(soundId4,0.7f,0.7f,1,0,1.0f);
			if (No==5) soundPool.play(soundId5,1f,1f,0,0,1.0f);
			if (No==6) soundPool.play(soundId6,1f,1f,0,0,1.0f);
			if (No==7) soundPool.play(soundId7,1f,1f,0,0,1.0f);
		}
	}

	private void Move_Data_to_Door(SSQBZView ab)
	{
	   Move_to_Temp_Bufer_of_ab(Inif_Buf,0,180,ab);
	   ab.ab_Down_OK_CX=(int)Inif_Buf[119];
	}

	private void Clear_canshu(SSQBZView ab)       //   清空参数
	{
		ab.CopyRight_Y1=0;
		ab.CopyRight_Y2=0;
		ab.CopyRight_Y3=0;
		ab.Run1_cx=0;

		ab.Run2_cx=0;
		ab.Run3_cx=0;

		for (int i = 0; i < 15; i++)
		{
			LZD_JM_BUF[i] = 0;
		}
	}

	/**
	 * A serial of 7 or fewer characters is replaced by 13 digits taken from the lengths of Build
	 * fields, mod 10. Mode 3 is recorded in that case.
	 */
	private void Get_HD_Val_New(SSQBZView ab)
	{
		String sZhuHe = Build.SERIAL;
		
		ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3=0;
		
		if(sZhuHe.length() <= 7)
		{
			byte[] temp_buf = new byte[] 
					{
						(byte)(Build.HOST.length()%10+'0'), (byte)(Build.ID.length()%10+'0'), (byte)(Build.MANUFACTURER.length()%10+'0'),
						(byte)(Build.MODEL.length()%10+'0'), (byte)(Build.PRODUCT.length()%10+'0'), (byte)(Build.TAGS.length()%10+'0'),
						(byte)(Build.TYPE.length()%10+'0'), (byte)(Build.USER.length()%10+'0'), (byte)(Build.BOARD.length()%10+'0'),
						(byte)(Build.BRAND.length()%10+'0'), (byte)(Build.CPU_ABI.length()%10+'0'),(byte)(Build.DEVICE.length()%10+'0'),
						(byte)(Build.BOARD.length()%10+'0'),
					};
			sZhuHe = new String(temp_buf);
			
			ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3=3;  //  用第3种
		}
		
		ab.Build_Serial=sZhuHe;
		
		int str_leng=sZhuHe.length();
		
		byte[] temp_buf=new byte[5];
		
		byte[] b = sZhuHe.substring(str_leng-5, str_leng).getBytes();
		for (int i = 0; i < 5; i++)
		{
			if ((b[i] >= '0') && (b[i] <= '9'))
			{
				temp_buf[i] = (byte)(b[i] - '0');
			}
			else
			{
				temp_buf[i] = (byte)(b[i] % 10);
			}
		}
		
		// Folding a first digit of 6 or more keeps HD_Val below 60000, matching the five-digit
		// field the key check decodes.
		if (temp_buf[0] >= 6)  
		{
			temp_buf[0] = (byte)(10 - temp_buf[0]);
		}

		ab.HD_Val = temp_buf[0]*10000 + temp_buf[1]*1000 + temp_buf[2] * 100 + temp_buf[3] * 10 + temp_buf[4] * 1;


		if (ab.HD_Val == 0)		
		{
			ab.HD_Val = 1;
		}  //  防止硬盘号为 0

		// The "99999" prefix guarantees at least 10 characters for the slices below.
		sZhuHe = "99999" +sZhuHe;

		str_leng=sZhuHe.length();
		
		b = sZhuHe.substring(str_leng-10, str_leng).getBytes();
		
		byte a1, a2;
		
		if((b[0]>='0')&&(b[0]<='9')) a1=(byte)(b[0]-'0');
		else a1=(byte)(b[0]%10);

		if((b[1]>='0')&&(b[1]<='9')) a2=(byte)(b[1]-'0');
		else a2=(byte)(b[1]%10);
		
		if (ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3==0) 
		{
			Main_User_Face_Infm_Bufer[0] = (byte)(a1*10 + a2);
		}
		else
		{
			// The value is offset by 100 when the serial was not used, so both sources stay
			// distinguishable.
			Main_User_Face_Infm_Bufer[0] = (byte)(a1*10 + a2+100);
		} //  不是用序列号时加100

		for (int i = 0; i < 4; i++)
		{
			if((b[i+2]>='0')&&(b[i+2]<='9')) temp_buf[i]=(byte)(b[i+2]-'0');
			else temp_buf[i]=(byte)(b[i+2]%10);
		}
		
		int val=temp_buf[0]*1000 + temp_buf[1] * 100 + temp_buf[2] * 10 + temp_buf[3] * 1;

		Move_2byte_to_Bufer(Main_User_Face_Infm_Bufer,  1, val);

		for (int i = 0; i < 4; i++)
		{
			if((b[i+6]>='0')&&(b[i+6]<='9')) temp_buf[i]=(byte)(b[i+6]-'0');
			else temp_buf[i]=(byte)(b[i+6]%10);
		}

		val=temp_buf[0]*1000 + temp_buf[1] * 100 + temp_buf[2] * 10 + temp_buf[3] * 1;

		Move_2byte_to_Bufer(Main_User_Face_Infm_Bufer, 3, val);
	}
	
	
	private void Get_HD_Val(SSQBZView ab)        //   有序列号就用序列号否则用MAC值
	{
		String sZhuHe = Build.SERIAL;
		
		byte[] temp_buf=new byte[5];
		
		int str_leng=sZhuHe.length();
		if (str_leng>=5)
		{
			byte[] b = sZhuHe.substring(str_leng-5, str_leng).getBytes();
			for (int i = 0; i < 5; i++)
			{
				if ((b[i] >= '0') && (b[i] <= '9'))
				{
					temp_buf[i] = (byte)(b[i] - '0');
				}
				else
				{
					temp_buf[i] = (byte)(b[i] % 10);
				}
			}
			if (temp_buf[0] >= 6)  
			{
				temp_buf[0] = (byte)(10 - temp_buf[0]);
			}

			ab.HD_Val = temp_buf[0]*10000 + temp_buf[1]*1000 + temp_buf[2] * 100 + temp_buf[3] * 10 + temp_buf[4] * 1;


			if (ab.HD_Val == 0)						//  防止硬盘号为 0
			{
				ab.HD_Val = 1;
			}
			
			ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3=0;
		}
		else
		{
			// With no usable serial, HD_Val is built from four MAC-derived nibbles, so it lies in
			// 0..65535.
			temp_buf[3] = (byte)(ab.Get_HD_MAC_Buf[6] % 16);
			temp_buf[0] = (byte)((ab.Get_HD_MAC_Buf[3] + ab.Get_HD_MAC_Buf[7]) % 16);
			temp_buf[1] = (byte)((ab.Get_HD_MAC_Buf[4] + ab.Get_HD_MAC_Buf[8]) % 16);
			temp_buf[2] = (byte)((ab.Get_HD_MAC_Buf[5] + ab.Get_HD_MAC_Buf[9]) % 16);

			ab.HD_Val = temp_buf[3]*4096 + temp_buf[2] * 256 + temp_buf[1] * 16 + temp_buf[0] * 1;
			
			ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3=1;
		}
	}
	
	/**
	 * Builds the machine code "8-xxxx-xxxx-xxxx". Position 0 is the HD source mode and 1–2 a check
	 * pair weighted by (i+7) over positions 3..11. Positions 3–7 hold the digits of HD_Val, 8–9
	 * come from MAC bytes, and 10–11 hold SDK_Ver. HD_Val must stay below 100000 and SDK_Ver below
	 * 100.
	 */
	private void Make_JQM(SSQBZView ab)
	{
		byte[] temp_buf= new byte[16];
		//  计算机器码了
		
		ab.jqm_Buf[3] = (byte)(ab.HD_Val/10000);
		
		int temp=ab.HD_Val%10000;
		
		ab.jqm_Buf[4] = (byte)(temp/1000);
		
		int temp1=temp%1000;
		
		ab.jqm_Buf[5] = (byte)(temp1/100);
		
		int temp2=temp1%100;   // ((ab.HD_Val%10000)%1000)%100;
		
		ab.jqm_Buf[6] = (byte)(temp2/10);
		ab.jqm_Buf[7] = (byte)(temp2%10);
		
		
		ab.jqm_Buf[8] = (byte)(ab.Get_HD_MAC_Buf[10] % 10);
		ab.jqm_Buf[9] = (byte)(ab.Get_HD_MAC_Buf[11] % 10);

		temp=ab.SDK_Ver;
		
		ab.jqm_Buf[10] = (byte)(temp/10);
		ab.jqm_Buf[11] = (byte)(temp%10);

		int sum_dec=0;
		for (int i=1;i<=9;i++)
		{
			sum_dec+=(i+7)*ab.jqm_Buf[i+2];
		}
		ab.jqm_Buf[0]=(byte)ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3;  //  第0个位置写入0 表示用的是硬盘号码 1表示用的是硬件mac值
		sum_dec=sum_dec%100;
		ab.jqm_Buf[1]=(byte)(sum_dec/10);
		ab.jqm_Buf[2]=(byte)(sum_dec%10);
		
		for (int i = 0; i < 12; i++)
		{
			ab.jqm_Buf[i]+='0';
		}
		
		//  现在格式    8-xxxx-xxxx-xxxx
		
		temp_buf[0]='8'; temp_buf[1]='-';
		for (int i = 0; i < 4; i++)
		{
			temp_buf[i+2] = ab.jqm_Buf[i];
			
		}
		temp_buf[6]='-';
		for (int i = 0; i < 4; i++)
		{
			temp_buf[i+7] = ab.jqm_Buf[i+4];
		}
		temp_buf[11]='-';
		for (int i = 0; i < 4; i++)
		{
			temp_buf[i+12] = ab.jqm_Buf[i+8];
		}
		
		ab.jqm = new String(temp_buf);
	}
	
	private void Make_Qi_and_Date_Str_by_NowDo_Qi_Nod(SSQBZView ab,int Qi_Nod)
	{
	}
	
}
