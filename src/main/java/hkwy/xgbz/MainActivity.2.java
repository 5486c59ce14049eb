package hkwy.xgbz;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.File;
import java.util.Calendar;
import java.util.Random;

/**
 * The main screen activity. It loads the local data files and the ini buffer, owns the two
 * repeating timers, receives thread results through myHandler, and routes every touch to the panel
 * that is open on the drawn SSQBZView.
 */
public class MainActivity extends ActionBarActivity {
	private Handler TmHandler;
	private Handler TmHandler2;
	/**
	 * Timer1 (one-second tick) is started only after a successful login. Timer2 (100 ms tick) is
	 * started by the first touch.
	 */
	public int Timer1_Open_Yes = 0;
	public int Timer2_Open_Yes = 0;		
	/**
	 * Latch so that the 100 ms tick starts the server send thread only once.
	 */
	public int Timer2_Send_MK_to_FWQ_have = 0;
	int    i;		
	public int One_Second_JS,First_Second_Val,SSC_New_Minute,SSC_Old_Minute,Second_js_cx;

	private Runnable runnable2;
	private Runnable runnable;	
	WebView webview = null;

    public int Down_File_No = 0;

    String  My_EXE_Path = "";	
    int First_Install_all_cx = 0;
    int First_Install_have_cx = 0;
    int First_Install_Start = 0;
	public int statusBarHeight = 0;	
	public int Screen_X_Max = 0;
	public int Screen_Y_Max = 0;	
	/**
	 * Shared scratch buffer for file reads. The code, board and index loaders all copy out of it,
	 * so every read overwrites the previous contents.
	 */
	byte Work_buf[] = new byte[700000];
	int  Ret_Bufer[] = new int[8];
	/**
	 * Filled by the loader thread. Message 23 copies it into view.CHU_QUAN.
	 */
	float M_CQ_Bufer[] = new float[500000]; 
	int  Come_From_XG_Yes = 0;	

	int  Down_Open_Yes = 0;
	/**
	 * Keeps the first Index_File_Mem_Leng bytes of the last downloaded index file.
	 */
	byte [] Index_File_Mem = new byte[1000];
	int  Index_File_Mem_Leng = 1000;
	int  Down_MAX_CX = 0, Down_OK_CX = 0;
	int  HEAD_LENG_UNIT = 8;
	int  RECODE_LENG_UNIT = 5;
	int  Stock_End_Date = 0;
	int  Sys_DaPan_EndDay = 0, Sys_DaPan_FirstDay = 0, Sys_DaPan_All_Day_CX = 0;
	int  FWQ_CODE_Ver_Date = 0, CODE_Ver_Date = 0, CQ_Ver_Date = 0;
	int  FWQ_BK_Ver_Date = 0, BK_Ver_Date = 0;
	/**
	 * The all-counts default to 0 and are replaced by 3700 before use as a divisor.
	 */
	int  Down_All_cx = 0, Down_Have_cx = 0, Down_Code_Val = 0, Down_Over_cx = 0, Down_Stop_Yes = 0;
	int  Down_New1_History2 = 1;
	int  History1_Have_Load_Yes = 0;
	int  History2_Have_Load_Yes = 0;
	int  History3_Have_Load_Yes = 0;	
	public int L_lastY, L_lastX, L_last_MK_Y;
	public int R_lastY, R_lastX, R_last_MK_Y;
	public int S_lastY, S_lastX, S_last_MK_Y;
	public int F_lastY, F_lastX, F_last_MK_Y;
	public int M_lastY, M_lastX, M_last_MK_Y;
	public int B_lastY, B_lastX, B_last_MK_Y;
	public int O_lastY, O_lastX, O_last_MK_Y;
	public int K_lastX, K_lastY, K_last_MK_Y;
	public int Left_Scroll_Open_Yes = 0;
	public int Right_Scroll_Open_Yes = 0;	
	public int Self_Scroll_Open_Yes = 0;
	public int Find_Scroll_Open_Yes = 0;
	public int Menu_Scroll_Open_Yes = 0;
	public int Zhibiao_Scroll_Open_Yes = 0;	
	public int MONY_Scroll_Open_Yes = 0;
	public int Market_Scroll_Open_Yes = 0;
	public int BK_Scroll_Open_Yes = 0;
	public int K_Line_Touch_Open_Yes = 0;
	public int K_Line_Touch_4_Circle_Open_Yes = 0;	
	int Touch_x = 0;
	int Touch_y = 0;
	int Y_or_N_No = 0;		
	/**
	 * Compared against the serial number stored at JM_DATA offset 6 after login.
	 */
	int My_ZC_Serial_No = 1;
	int My_HD_No = 0;
	int Dapan_BZ_Day = 0;
	int Sys_BZ_Day = 0;
	byte JM_DATA[] = new byte[300];
	byte Password_Bufer[] = new byte[20];		
	int Save_XG_Serial_No = 0;		
	/**
	 * Only the first 200 bytes are ever written to file. Fixed offsets used here: 17 (key marker),
	 * 109 (image flag), 119 (XOR-masked download count), 121 and 135 (phone entries), 150 (day
	 * stamp).
	 */
	byte Inif_Buf[];
	String  XGBZ_Inif_File;
	public int Select_FWQ_No;	
	public int FWQ_Thread_Running, Get_FWQ_Type;
	byte SSC_Command_Bufer[], Send_To_FWQ_Bufer[], Send_Head_Bufer[], SSC_Get_Bufer[], DownLoad_DATA[];	
	public int Have_Login_YES, ZC_Proc_Val, Password_Bufer_is_Correct;
	int Send_To_FWQ_HK1_CPBZ2;
	public int Wait_Second_CX2 = 0;	      

	//音乐播放
	SoundPool soundPool;
	public int soundId,soundId1,soundId2,soundId3,soundId4,soundId5,soundId6,soundId7;
	
	//TextView文本
	TextView Mtextview = null;	
	
		
	byte JM_Time[];
	int  AN_Buf2[]; 		
				
	private Handler myHandler;
		
	/**
	 * Builds the view and sizes it to the screen. Loads the code, board and float tables,
	 * preferring files in the app files directory over raw resources. Loads or creates the ini
	 * buffer, then wires up the timers, the message handler and the touch listener.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
			setContentView(R.layout.activity_main);
			
			FrameLayout ll=(FrameLayout) findViewById(R.id.frameLayout1);//创建FrameLayout布局管理器对象
		
			final SSQBZView view=new SSQBZView(this);//创建自定义View对象		
				
			// getIdentifier returns 0 when the resource is absent. statusBarHeight then stays 0
			// and the full height is used for scaling.
			int resourceId = getResources().getIdentifier("status_bar_height", "dimen","android");
			
			if (resourceId > 0) {
				statusBarHeight = getResources().getDimensionPixelSize(resourceId);
				view.statusBarHeight = statusBarHeight;
			}
			
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			Screen_X_Max = dm.widthPixels;
			Screen_Y_Max = dm.heightPixels;
			view.Screen_X_Max = Screen_X_Max;
			view.Screen_Y_Max = Screen_Y_Max;
			// Scale factors are in thousandths. For example, 1080 px against a 720-unit design
			// gives 1500, and a design unit times 1500 / 1000 gives pixels.
			view.X_SFB = Screen_X_Max * 1000/view.BZScreen_X_Max;
			view.Y_SFB = (Screen_Y_Max - statusBarHeight) * 1000/view.BZScreen_Y_Max;
			// 横向缩放比与纵向一致
			view.X_SFB = view.Y_SFB;	

			//音乐播放
			soundPool= new SoundPool(5, AudioManager.STREAM_MUSIC, 0);		
			soundId = soundPool.load(this, R.raw.ka, 1);
			soundId1 = soundPool.load(this, R.raw.beep1, 2);
			soundId2 = soundPool.load(this, R.raw.beep2, 3);
			soundId3 = soundPool.load(this, R.raw.beep3, 4);
			soundId4 = soundPool.load(this, R.raw.beep4, 5);
			soundId5 = soundPool.load(this, R.raw.beep5, 6);
			soundId6 = soundPool.load(this, R.raw.beep6, 7);
			soundId7 = soundPool.load(this, R.raw.beep7, 8);				  		
			
			// Only the lengths of these strings are kept, each truncated to a byte.
			view.Get_HD_MAC_Buf[0] = (byte) Build.TAGS.length();
			view.Get_HD_MAC_Buf[1] = (byte) Build.TYPE.length();
			view.Get_HD_MAC_Buf[2] = (byte) Build.USER.length();
			view.Get_HD_MAC_Buf[3] = (byte) Build.BOARD.length();
			view.Get_HD_MAC_Buf[4] = (byte) Build.BRAND.length();
			view.Get_HD_MAC_Buf[5] = (byte) Build.CPU_ABI.length();
			view.Get_HD_MAC_Buf[6] = (byte) Build.DEVICE.length();
			view.Get_HD_MAC_Buf[7] = (byte) Build.DISPLAY.length();
			view.Get_HD_MAC_Buf[8] = (byte) Build.HOST.length();
			view.Get_HD_MAC_Buf[9] = (byte) Build.ID.length();
			view.Get_HD_MAC_Buf[10] = (byte) Build.MANUFACTURER.length();
			view.Get_HD_MAC_Buf[11] = (byte) Build.MODEL.length();
			view.Get_HD_MAC_Buf[12] = (byte) Build.PRODUCT.length();				
			int dplay_leng = Build.DISPLAY.length();
			int i;
			// The DISPLAY slot is replaced by the byte sum mod 16. Java bytes are signed, so a sum
			// of negative bytes gives a value from -15 to 0, and the slot can hold anything from
			// -15 to 15.
			if (dplay_leng != 0) {				
				byte b12[] = new byte [dplay_leng];
				b12 = Build.DISPLAY.getBytes();
				int temp = 0;
				for (i = 0; i < dplay_leng; i++) temp = temp + b12[i];
				view.Get_HD_MAC_Buf[7] = (byte) (temp % 16);				
			}
			
			Calendar ca = Calendar.getInstance(); 
			int minute = ca.get(Calendar.MINUTE);//分 
			// Calendar.HOUR is the 12-hour value (0 to 11). The one-second tick adds 12 itself
			// when AM_PM is 1.
			int hour = ca.get(Calendar.HOUR);//小时 
			int second = ca.get(Calendar.SECOND);//秒
			JM_Time[0] = (byte) hour;
			JM_Time[1] = (byte) minute;
			JM_Time[2] = (byte) second;
			int year = ca.get(Calendar.YEAR);//年 
			// Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
			int month = ca.get(Calendar.MONTH) + 1 ;//月 
			int day = ca.get(Calendar.DAY_OF_MONTH);//日			
			
			view.User_Face_Infm_Bufer[0] = (byte) (year % 100);
			view.User_Face_Infm_Bufer[1] = (byte) month;
			view.User_Face_Infm_Bufer[2] = (byte) day;
			view.User_Face_Infm_Bufer[3] = (byte) hour;
			view.User_Face_Infm_Bufer[4] = (byte) minute;
			view.User_Face_Infm_Bufer[5] = (byte) second;
			Random rand = new Random();
			int jj = rand.nextInt(100);
			view.User_Face_Infm_Bufer[6] = (byte) jj;
			int tppp = year % 10;
			// Packs day, month and last year digit. 25 Dec 2019 gives 25 * 1000 + 12 * 10 + 9 =
			// 25129.
			view.HD_Date = day * 1000 + month * 10 + tppp;
			// Both fields start at 0, so these mixes of the current time are always taken on a
			// fresh start.
			if (Dapan_BZ_Day == 0) {
				Dapan_BZ_Day = month + 1825 + day + minute + second;					
				view.Dapan_BZ_Day = Dapan_BZ_Day;
			}
			if (Sys_BZ_Day == 0) {
				Sys_BZ_Day = month + 730 + day + hour * second;
				view.Sys_BZ_Day = Sys_BZ_Day;
			}					
			// Builds YYMMDD with month and day padded to two digits. 7 Mar 2019 gives "190307".
			// The year part is year % 100 without padding.
			view.Taday_Str = Integer.toString(year % 100);	
			if (month <= 9) {
				view.Taday_Str = view.Taday_Str + "0";
			}
			view.Taday_Str = view.Taday_Str + Integer.toString(month);
			
			if (day <= 9) {
				view.Taday_Str = view.Taday_Str + "0";
			}
			view.Taday_Str = view.Taday_Str + Integer.toString(day);
			
			createDir("XGBZDataSH");
			createDir("XGBZDataSZ");						
	
			view.My_EXE_Path = getApplicationContext().getFilesDir().getAbsolutePath();
			My_EXE_Path = view.My_EXE_Path;
			view.SDK_Ver = android.os.Build.VERSION.SDK_INT;
			
			view.Android_Ver = 60;
			// API level 24 is Android 7.0. Newer systems are marked 70 and everything older 60.
			if (android.os.Build.VERSION.SDK_INT >= 24) {
				view.Android_Ver = 70;  	
			}

			int read_cx2 = 0;
			String FILENAME2 = "BZCODE2.TXT";	
			// A saved BZCODE2.TXT takes priority over the bundled table. The copy below reads
			// Work_buf whichever branch ran.
			if (!fileIsExists(view.My_EXE_Path + "/" + FILENAME2)) {					
				read_cx2 = Read_RAW_bzcode();		
			} else {
				read_cx2 = ReadFiles(Work_buf, FILENAME2);
			}	
	
			for (i = 0; i < read_cx2; i++) {
				view.Recode_buf[i] = Work_buf[i];
			}
			
			// The version sits at offset 16. Values above 20000000 lose that amount, so 20190315
			// becomes 190315. The same reduction is applied at every place this version is read.
			CODE_Ver_Date = (int) Get_4byte_from_Bufer(Work_buf, 16);
			if (CODE_Ver_Date > 20000000) 	CODE_Ver_Date = CODE_Ver_Date - 20000000;		
			// The stock count at offset 0 is capped at Result_Gu_Max. Records are 28 bytes long
			// and start at offset 28, and each one's first 4 bytes are its code. Record 2 is read
			// at 28 + 56 = 84.
			int Gu_cx = (int) Get_4byte_from_Bufer(view.Recode_buf, 0);
			if (Gu_cx > view.Result_Gu_Max) Gu_cx = view.Result_Gu_Max;			
			for (i = 0; i < Gu_cx; i++) {
				int temp = (int) Get_4byte_from_Bufer(view.Recode_buf, 28 + 28 * i);			
				view.Recode_Number_int_buf[i] = temp;			
			}	
			
			view.Result_All_Zhu_Right = 0;			
			view.Input_Select_No = 1;
			int cx = Left_Input_and_Disp_ShangHai_and_ShenZhen_Stock(view);
			view.Result_All_Zhu_Left = cx;			
			int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 1;
			// The left list opens on page 1.
			view.D1_Buf[14] = 1;
			Clear_One_Scroll(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);			
		

			FILENAME2 = "bklib.txt";	
			if (!fileIsExists(view.My_EXE_Path + "/" + FILENAME2)) {					
				Read_RAW_BKLIB_to_Bufer_and_Save_to_File(view, "bklib.txt");		
			} else {
				read_cx2 = ReadFiles(Work_buf, FILENAME2);
				for (this.i = 0; this.i < read_cx2; this.i++) {
					view.GL_DATA[this.i] = Work_buf[this.i];
				}			
			}	
			byte [] t_bufer = new byte[8];
			// The board version is bytes 12 to 15 of GL_DATA. They are copied to a separate buffer
			// because Get_Buf_Int is called with offset 0.
			for (this.i = 0; this.i < 4; this.i++) {
				t_bufer[this.i] = view.GL_DATA[this.i + 12];
			}
			BK_Ver_Date = Get_Buf_Int(t_bufer, 0);
			if (BK_Ver_Date > 20000000) 	BK_Ver_Date = BK_Ver_Date - 20000000;
			
			
			FILENAME2 = "fbzcq";	
			if (!fileIsExists(view.My_EXE_Path + "/" + FILENAME2)) {					
				Read_RAW_CQFile_to_Bufer_Change_and_Save_to_File(view, "fbzcq");

			}
			String file = My_EXE_Path + "/" + "fbzcq";
			int file_leng = getFileSize(file);
			// The file is raw 4-byte floats, so a 4000-byte file gives 1000 values.
			int Count = file_leng/4; 
			float[] f_buf1 = new float[Count];
			
			readFloatFromData_High_Speed(f_buf1, file, Count);
			
			float firstValue = f_buf1[0];
			// The table is accepted only when its first value exceeds 5000. Element 3 carries its
			// version, reduced like the others when above 20000000.
			if ((int)firstValue > 5000) {				
				for (i = 0; i < Count; i++) {
					view.CHU_QUAN[i] = f_buf1[i];
				}
				view.Read_CHU_QUAN_Biao_Yes = 1;
				CQ_Ver_Date = (int) view.CHU_QUAN[3];
				if (CQ_Ver_Date > 20000000) 	CQ_Ver_Date = CQ_Ver_Date - 20000000;
			}										
			
			view.Read_DaPan_Type = Read_DaPan_File_and_Set(view);
			
			// The private ini file is tried first, then the copies on the SD card. A read of 0
			// bytes from both means first run.
			read_cx2 = ReadFiles(Inif_Buf, XGBZ_Inif_File);
			if (read_cx2 == 0) {
				read_cx2 = Read_SDCard_3file_to_Inif_Bufer();
			}
			// On first run a fresh buffer is built from the device value and written to the
			// private file and to all SD-card copies before being read back into the view.
			if (read_cx2 == 0) {
				Get_HD_Val_New(view);
				My_HD_No = view.HD_Val;
				view.My_HD_No = My_HD_No;				
				Set_Inif_Bufe_When_Build_Inif(view);
				Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);
				Write_Inif_Bufer_to_SDCard_3file();					
				Get_from_Inif_Bufe(view);				
			} else {
				// The device number is recomputed on every start rather than trusted from the
				// stored buffer.
				Get_HD_Val_New(view);				
				My_HD_No = view.HD_Val;
				view.My_HD_No = My_HD_No;
				
				// When byte 17 is '8', bytes 17 to 32 are copied into Get_Key_Buf after a length
				// byte of 16.
				if (Inif_Buf[17] == '8') {
					for (this.i = 0; this.i < 16; this.i++) {
						view.Get_Key_Buf[this.i + 1] = Inif_Buf[this.i + 17];
					}
					view.Get_Key_Buf[0] = 16;					
				}
				Get_from_Inif_Bufe(view);					
				// A result of 0 means at least one stored copy is missing, so all copies are
				// rewritten from the buffer.
				int inif_cx = Check_Inif_File_if_Exist(view);						
				if (inif_cx == 0) {
					Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);										
					Write_Inif_Bufer_to_SDCard_3file();				
				}		
			}
		
			webview = (WebView) findViewById(R.id.webView1);
			// 4 is View.INVISIBLE and 0 is View.VISIBLE. The web view and text view stay hidden
			// until a panel that uses them opens.
			webview.setVisibility(4);					
			
			//TextView文本
			Mtextview = (TextView) findViewById(R.id.textview);
			Mtextview.setMovementMethod(ScrollingMovementMethod.getInstance());
			Mtextview.setTypeface(view.tf4);
			Mtextview.setVisibility(4);		
            					
			// Byte 109 of the ini buffer being 0 triggers the image unpack thread.
			if (Inif_Buf[109] == 0) {
				Un_Press_Jpg_File_Thread JPT = new Un_Press_Jpg_File_Thread("Name");
				JPT.start();												
			}
					
			
	        // A Read_DaPan_Type of 0 means no market data is installed. The install thread runs
	        // with XG_ING_YES set, and message 24 clears it.
	        if (view.Read_DaPan_Type == 0) {
	        	First_Install_Start = 1;
	        	view.ab_First_Install_Start = 1;
	        	view.XG_ING_YES = 1;
	        	HC_Many_rawfile_and_Install_SJ_Thread HC = new HC_Many_rawfile_and_Install_SJ_Thread("Name");
	        	HC.start();
	        }		
	
		
		// The 100 ms tick. It copies day ranges into the view, advances the progress bars, counts
		// down the hidden prompt, and checks the device number after login.
		TmHandler2 = new Handler();	//时间更新
        runnable2 = new Runnable() {        	

            //重写run方法
            @Override
            public void run() {
            	view.Sys_DaPan_EndDay = Sys_DaPan_EndDay;
            	view.Sys_DaPan_FirstDay = Sys_DaPan_FirstDay;
            	view.Sys_DaPan_All_Day_CX = Sys_DaPan_All_Day_CX;            	
            	view.Time2_cx++;
            	if (Timer2_Send_MK_to_FWQ_have == 0) {
            		Timer2_Send_MK_to_FWQ_have = 1;
            		Send_To_FWQ_Thread STFT = new Send_To_FWQ_Thread(".txt");
            		STFT.start();            		
            	}
            		
            	if (Down_Open_Yes == 1) {
            		view.Down_Code_Val = Down_Code_Val;
    				view.Down_Over_cx = Down_Over_cx;
    				// 3700 stands in for an unknown total so the division cannot be by zero.
    				if (Down_All_cx == 0) Down_All_cx = 3700;
    				// Progress is the bar length scaled by done / total. Bar 600, done 1850, total
    				// 3700 gives 300. It is clamped so it never exceeds the full bar.
    				view.W7_Buf[6] = view.W7_Buf[4] * Down_Have_cx/Down_All_cx;    				
    				if (view.W7_Buf[6] > view.W7_Buf[4]) view.W7_Buf[6] = view.W7_Buf[4];
    				view.invalidate();
            	}
            	if (view.Hide_TS_Open_Yes == 1) {
            		// Hide_TS_Delay is counted in 100 ms ticks.
            		view.Hide_TS_Delay = view.Hide_TS_Delay - 1;
            		if (view.Hide_TS_Delay <= 0) {
            			view.Hide_TS_Open_Yes = 0;
            			view.invalidate();
            		}
            	}
            	if (view.Face1_Right2_Down3_Left4 == 1) view.invalidate();
            	if (view.Face1_Right2_Down3_Left4 == 92) view.invalidate();
            	// A one-shot request: the flag is cleared before the beep and the send, so each
            	// request is served once.
            	if (view.Timer_Make_POP_Voice_Open == 1) {            		
            		view.Timer_Make_POP_Voice_Open = 0;
            		Beep(view, 4);
                	Send_To_FWQ_Thread STFT = new Send_To_FWQ_Thread(".txt");
                	STFT.start();            		
            	}            	
            	
            	if (First_Install_Start == 1) {
            		view.ab_First_Install_Start = First_Install_Start;
            		// The same divide-by-zero guard and proportional bar as the download progress,
            		// applied to the first-install bar.
            		if (First_Install_all_cx == 0) First_Install_all_cx = 3700;
            		view.W6_Buf[6] = view.W6_Buf[4] * First_Install_have_cx/First_Install_all_cx;    				
            		if (view.W6_Buf[6] > view.W6_Buf[4]) view.W6_Buf[6] = view.W6_Buf[4];
    				view.invalidate();
            	}
    			
            	if (Have_Login_YES == 1) {            		
					// JM_DATA offset 8 holds the device number from the login reply. A mismatch
					// sets U_Key7, and the touch handler then drops most touches.
					int JM_HD_No = Get_2byte_from_Bufer(JM_DATA, 8);					
					if (My_HD_No != JM_HD_No) {
						view.U_Key7 = 1;
					}
            	}
    			// Re-posting from inside run() keeps the 100 ms loop going until removeCallbacks
    			// is called on exit.
    			TmHandler2.postDelayed(this, 100);				
     		}
        };

        // The one-second tick. It keeps the clock fields in 24-hour form, counts seconds while
        // logged in, and checks the login serial number.
        TmHandler = new Handler();
        runnable = new Runnable() {
              @Override
   				public void run() {
            	  Calendar ca = Calendar.getInstance();
            	  int minute = ca.get(Calendar.MINUTE);//分
            	  int hour = ca.get(Calendar.HOUR);//小时
            	  int second = ca.get(Calendar.SECOND);//秒            	  
            	  
					// AM_PM 1 is afternoon. 3 PM arrives as HOUR 3 and is stored as 15.
					if (ca.get(Calendar.AM_PM) == 0) {
						view.Z1_Buf[7] = hour;                              //0表示上午
					} else {
						view.Z1_Buf[7] = hour + 12;
					}
					view.Z1_Buf[8] = minute;
					view.Z1_Buf[9] = second;
					// Seconds since midnight. 15:30:05 gives 15 * 3600 + 30 * 60 + 5 = 55805.
					New_Second_Val = view.Z1_Buf[7] * 3600 + minute * 60 + second;

					if (view.Have_Login_YES == 1) {
						One_Second_JS ++;
						// Counts 0 to 299 and wraps, a five-minute cycle.
						if (One_Second_JS >= 300) One_Second_JS = 0;
					}
					
					// The first tick after the count is reset records its time as the starting
					// second.
					if (Second_js_cx == 0) First_Second_Val = New_Second_Val;
					Second_js_cx++;
					SSC_New_Minute = view.Z1_Buf[8];						
					if (Have_Login_YES == 1 && SSC_New_Minute != SSC_Old_Minute) {
						SSC_Old_Minute = SSC_New_Minute;
						int HH = view.Z1_Buf[7];
					}

					if (Have_Login_YES == 1) {            
						// JM_DATA offset 6 holds the serial number. A mismatch with the one
						// decoded at login sets U_Key8.
						int JM_Serial_No = Get_2byte_from_Bufer(JM_DATA, 6);					
						if (My_ZC_Serial_No != JM_Serial_No) {
							view.U_Key8 = 1;
						}
	            	}
					view.invalidate();					 					
			        TmHandler.postDelayed(this, 1000);  					
   			}
        };						
        
        // Receives results from the worker threads on the main thread. msg.what picks the job, and
        // "msg_cx" carries a byte count or status. 16 is install statistics, 17 is the download
        // count check, 18 is login or logout, 19 and 21 are index downloads, 22 is download
        // finished, 23 is float table loaded, 24 is first install finished.
        myHandler = new Handler(){
        		
   			@Override
   			public void handleMessage(final Message msg) {
   			int i;
			if (msg.what == 16) {
				 Bundle bundle = msg.getData(); 				
				 bundle.getInt("msg_cx");				 
				 
				 // Send_To_FWQ_HK1_CPBZ2 is set to 1 or 2 by the two buttons that send "BZK4". It
				 // decides which group of view fields this reply fills.
				 if (Send_To_FWQ_HK1_CPBZ2 == 1) {
					 // The reply holds ten 4-byte counters at offsets 0 to 36, followed by a
					 // 16-byte code at offset 40.
					 view.UserHK_Face_cx_all = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 0);
					 view.UserHK_Face_ZC_all = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 4);
					 view.UserHK_Yesterday_New_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 8);
					 view.UserHK_Yesterday_Old_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 12);
					 view.UserHK_Yesterday_ZC_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 16);
					 view.UserHK_Taday_New_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 20);
					 view.UserHK_Taday_Old_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 24);
					 view.UserHK_Taday_ZC_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 28);
					 view.ZC_All_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 32);
					 view.UserHK_Log_Max = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 36);
					 int j = 0;
					 // 16位注册码每4位之间插入'-'
					 for (int k = 0; k < 16; k++) {
						 view.UserHK_Log_Max_ZCM[j] = SSC_Get_Bufer[k + 40];
						 ++j;
						 if ((k + 1) % 4 == 0 && k != 15) {
							 view.UserHK_Log_Max_ZCM[j] = '-';
							 ++j;
						 }
					 }
					 				 
				 } else {
					 view.UserCP_Face_cx_all = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 0);
					 view.UserCP_Face_ZC_all = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 4);
					 view.UserCP_Yesterday_New_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 8);
					 view.UserCP_Yesterday_Old_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 12);
					 view.UserCP_Yesterday_ZC_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 16);
					 view.UserCP_Taday_New_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 20);
					 view.UserCP_Taday_Old_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 24);
					 view.UserCP_Taday_ZC_Face_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 28);
					 view.ZC_All_cx = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 32);
					 view.UserCP_Log_Max = (int) Get_4byte_from_Bufer(SSC_Get_Bufer, 36);
					 // The output gets a '-' after every 4 characters except the last group: 16
					 // characters become 19, in the shape XXXX-XXXX-XXXX-XXXX.
					 int j = 0;
					 for (i = 0; i < 16; i++) {
						 view.UserCP_Log_Max_ZCM[j] = SSC_Get_Bufer[i + 40];
						 ++j;
						 if ((i + 1) % 4 == 0 && i != 15) {
							 view.UserCP_Log_Max_ZCM[j] = '-';
							 ++j;
						 }
					 }
				 }			 		
				 view.invalidate();
			}  			 
			if (msg.what == 17) {
				 Bundle bundle = msg.getData(); 				
				 int Get_cx = bundle.getInt("msg_cx");
				 
				 // The reply is 3 bytes starting "66". The third byte is a count, read as
				 // unsigned: a byte of -1 becomes 255.
				 if (Get_cx == 3 && SSC_Get_Bufer[0] == '6' && SSC_Get_Bufer[1] == '6') {					 
					 int Need_write_inif_file_yes = 0;
					 int get_Down_OK_CX = (int) SSC_Get_Bufer[2];
					 if (get_Down_OK_CX < 0) get_Down_OK_CX = get_Down_OK_CX + 256;
					 // A count of 136 is ignored.
					 if (get_Down_OK_CX != 136) {
						 // Inif_Buf[119] holds the count XORed with 'Z' and 'L'. XOR is its own
						 // inverse, so the same two XORs decode and encode it. The stored count is
						 // only ever raised here, never lowered.
						 int temp = (int) Inif_Buf[ 119];
						 temp = temp ^ 'Z' ^ 'L';
						 if (get_Down_OK_CX > temp) {
							 Need_write_inif_file_yes = 1;
							 temp = get_Down_OK_CX;
							 temp = temp ^ 'L' ^ 'Z';
							 Inif_Buf[119] = (byte) temp;
						 }
					 }

					int BZ_Day = Get_Taday_BZDay();
					// A 2-byte day stamp is kept at Inif_Buf offset 150. A new day forces a
					// rewrite even when the count did not change.
					int Inif_BZ_Day = Get_2byte_from_Bufer(Inif_Buf, 150);
					if (Inif_BZ_Day != BZ_Day) {
						Need_write_inif_file_yes = 1;
						Move_2byte_to_Bufer(Inif_Buf, 150, BZ_Day);
					}
					 // Both changes are saved with a single write to the private file and its
					 // SD-card copies.
					 if (Need_write_inif_file_yes == 1) {            
						 Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);										
						 Write_Inif_Bufer_to_SDCard_3file();
					 }
				 }
  			}
			
			//	登录
			if (msg.what == 18) {
					 Bundle bundle = msg.getData(); 				
					 int Get_cx = bundle.getInt("msg_cx");
											
					 if (Get_FWQ_Type == 2) {
						 view.Read_FWQ_cx = Get_cx;
						 if (Get_cx == 4444) {            
							 ZC_Proc_Val = -1;           
							 view.ZC_Proc_Val = ZC_Proc_Val;
							 view.invalidate();
						 }
						 if (Get_cx > 20 && Get_cx != 4444) {
							 // The reply header is 9 bytes starting at reply offset 2. The 16-byte
							 // password is taken from the command that was sent, at offset 7, and
							 // given a zero terminator at index 16.
							 for (i = 0; i < 9; i++) Send_Head_Bufer[i] = SSC_Get_Bufer[i + 2];
							 for (i = 0; i < 16; i++)Password_Bufer[i] = SSC_Command_Bufer[i + 7];
							 Password_Bufer[16] = 0;					 
							 // Password_Bufer[7..11] holds five ASCII digits. Subtracting 48 ('0')
							 // from each gives its value, so "04217" gives 4217. The result is
							 // compared later with the serial number at JM_DATA offset 6.
							 My_ZC_Serial_No = (Password_Bufer[7] - 48) * 10000 + (Password_Bufer[8] - 48) * 1000 + (Password_Bufer[9] - 48) * 100 + (Password_Bufer[10] - 48) * 10 + (Password_Bufer[11] - 48) * 1;
							 view.My_ZC_Serial_No = My_ZC_Serial_No;
							 // JM_DATA is the 299 bytes from reply offset 31. The same bytes go to
							 // the view's copy, so both copies must be refreshed together.
							 for (i = 0; i < 299; i++) JM_DATA[i] = SSC_Get_Bufer[i + 31];
							 for (i = 0; i < 299; i++) view.JM_DATA[i] = SSC_Get_Bufer[i + 31];					 		

							 // 校验和与异或校验
							 byte uchar1 = 0;
							 // The two checks cover JM_DATA[6..213], 208 bytes. The byte sum must
							 // equal JM_DATA[2] and the XOR of the same bytes must equal
							 // JM_DATA[4]. On a mismatch this returns before any login state is
							 // set.
							 for (i = 6; i < 214; i++) uchar1 = (byte) (uchar1 + (byte) JM_DATA[i]);					
							 byte uchar2 = 0;
							 for (i = 6; i < 214; i++) uchar2 = (byte) (uchar2 ^ (byte) JM_DATA[i]);					
			                		                
							 if (uchar1 != JM_DATA[2] || uchar2 != JM_DATA[4]) {
								 ZC_Proc_Val = 65532;
								 Password_Bufer_is_Correct = 0;
								 Have_Login_YES = 0;
								 view.ZC_Proc_Val = ZC_Proc_Val;
								 view.invalidate();
								 return;
							 }
							int CopyRight_Y4 = 0;
							if (Send_Head_Bufer[0] == '1') CopyRight_Y4 = 1;
							Send_Head_Bufer[0] = '1';
							// The expected word is ((HD_Val + 35484) & 0xffff) ^ 0x3925. For
							// HD_Val 1000 that is 36484 = 0x8E84, and 0x8E84 ^ 0x3925 = 0xB7A1 =
							// 47009. The value compared against it is the 2-byte word at
							// Send_Head_Bufer offset 5.
							int key_word = ((view.HD_Val + 35484) & 0xffff) ^ 0x3925;
							if (Get_2byte_from_Bufer(Send_Head_Bufer, 5) == key_word) {
								view.CopyRight_Y1 = 1;
							} else {
								view.CopyRight_Y1 = 0;
							}										
							// 56 bytes come from reply offset 9. When the loop ends i is 56, so
							// the terminator goes just after the copied bytes.
							for (i = 0; i < 56; i++) DownLoad_DATA[i] = SSC_Get_Bufer[i + 9];
							DownLoad_DATA[i] = 0;								
							// Login becomes active only after the checksum has passed.
							Have_Login_YES = 1;							
							view.Have_Login_YES = Have_Login_YES;							
			
							view.Login_Window_Open = 0;
							view.ZSB1_or_SYB2 = 1;
							Password_Bufer_is_Correct = 1;
							
							Save_ZCCode_and_Send_Buf_to_Inif(view, Select_FWQ_No);
							int User_Max_Day = Get_2byte_from_Bufer(Send_Head_Bufer, 7);					
							Get_After_20130101_Day_by_CX(view, User_Max_Day);
                   						
							int temp1 = (view.HD_Val + 35484) & 0xffff;
							// This is the same test written the other way round: XOR is its own
							// inverse, so header ^ 0x3925 == (HD_Val + 35484) & 0xffff holds
							// exactly when the check above held.
							if ((Get_2byte_from_Bufer(Send_Head_Bufer, 5) ^ 0x3925) == temp1) {
								view.CopyRight_Y2 = 1;
							} else {
								view.CopyRight_Y2 = 0;
							}
							if (CopyRight_Y4 == 0) {
								view.CopyRight_Y1 = CopyRight_Y4;
								view.CopyRight_Y2 = CopyRight_Y4;
								view.CopyRight_Y3 = CopyRight_Y4;
								Have_Login_YES = CopyRight_Y4;
								view.Have_Login_YES = Have_Login_YES;
							}

								
							// The one-second timer starts only after a successful login, and only
							// once; Timer1_Open_Yes guards against a second posting.
							if (Timer1_Open_Yes == 0) {
								Timer1_Open_Yes = 1;
								TmHandler.postDelayed(runnable, 1000);	 //开始时间循环
							}
							// Resetting this makes the next one-second tick record a fresh
							// First_Second_Val.
							Second_js_cx = 0;
			 		}		
					 
					if (Get_cx == 3) {			
						if (SSC_Get_Bufer[0] == 'E') {
							Have_Login_YES = 0;
							view.Have_Login_YES = Have_Login_YES;
							// An 'E' reply is an error. The code is 65523 plus the signed second
							// byte of the reply.
							ZC_Proc_Val = 65523 + SSC_Get_Bufer[1];
						} else {
							ZC_Proc_Val = 0;
						}
						view.ZC_Proc_Val = ZC_Proc_Val;
						view.invalidate();
					}
				}
				
				// Type 6 is the logout request sent from the exit dialog. The process always exits
				// here. Only a "88" reply clears the saved header and stops the timers first.
				if (Get_FWQ_Type == 6) {
					byte b = SSC_Get_Bufer[0];
					byte b1 = SSC_Get_Bufer[1];
					if (Get_cx == 3 && SSC_Get_Bufer[0] == '8' && SSC_Get_Bufer[1] == '8') {
						Clear_Send_Head_to_IniFile(Select_FWQ_No);
						if (Timer1_Open_Yes == 1) {
							TmHandler.removeCallbacks(runnable);
						}
						if (Timer2_Open_Yes == 1) {
							TmHandler2.removeCallbacks(runnable2);
						}
					}
					System.exit(0);
				}
			}
			
			if (msg.what == 32) {
				 Bundle bundle = msg.getData(); 				
				 bundle.getInt("msg_cx");
			}
			
			if (msg.what == 289) {
				 Bundle bundle = msg.getData(); 				
				 bundle.getInt("msg_cx");
			}			
			
			if (msg.what == 290) {
				 Bundle bundle = msg.getData(); 				
				 bundle.getInt("msg_cx");
			}			
			
			if (msg.what == 17) {
				 Bundle bundle = msg.getData(); 				
				 bundle.getInt("msg_cx");				 
			}			
			
		   if (msg.what == 21) {
			   Bundle bundle = msg.getData(); 				
			   int File_cx = bundle.getInt("msg_cx");				 

			   if (view.DownLoad_Type < 6) {	   
				   // Fewer than 10 bytes counts as a failed index download, and the board switches
				   // to DownLoad_Type 2.
				   if (File_cx >= 10) {
					   int cx = File_cx;
					   // At most Index_File_Mem_Leng (1000) bytes are kept.
					   // Get_Infm_from_Index_File_Mem still receives the full File_cx.
					   if (cx > Index_File_Mem_Leng) cx = Index_File_Mem_Leng;
					   for (i = 0; i < cx; i++) Index_File_Mem[i] = Work_buf[i];
				   
					   if (view.MOYI_OPEN_YES == 1 && view.Have_Login_YES == 1) {
						   Stock_End_Date = view.MOYI_END_VIEW_DAY;			   
					   }
				
					   Get_Infm_from_Index_File_Mem(view, File_cx);
					   Check_and_Get_Phone_No_From_FWQ(view);
				       view.invalidate();
				   } else {			   
					   view.DownLoad_Type = 2;
					   view.invalidate();
				   }
			   } 			
		   }				
		   // 下载结束进行处理
		   if (msg.what == 22) {
			   Bundle bundle = msg.getData(); 				
			   int install_cx = bundle.getInt("msg_cx");
		   
			   // Down_New1_History2 1 is the quote download and 2 is the history download. Each
			   // has its own completion handling.
			   if (Down_New1_History2 == 1) {
				   if (install_cx != 0) {
					   // A stopped download keeps its partial progress bar. Otherwise the bar is
					   // filled, and Down_Code_Val is set to 999999 as the finished marker.
					   if (Down_Stop_Yes != 1) {
						   view.W7_Buf[6] = view.W7_Buf[4];
						   view.Down_Code_Val = 999999;
					   }
					   Down_Open_Yes = 0;
					   if (view.DaPanF_END_DAY < Sys_DaPan_EndDay) {
						   view.Read_DaPan_Type = Read_DaPan_File_and_Set(view);
					   }
									   
					   // The code table and the board table are reloaded only when the server
					   // reported a newer version than the one loaded at start-up.
					   if (CODE_Ver_Date < FWQ_CODE_Ver_Date) {
						   String FILENAME2 = "BZCODE2.TXT";			
						   int read_cx2 = ReadFiles(Work_buf, FILENAME2);
						   for (i = 0; i < read_cx2; i++) {
							   view.Recode_buf[i] = Work_buf[i];
						   }
						   CODE_Ver_Date = (int) Get_4byte_from_Bufer(Work_buf, 16);
						   if (CODE_Ver_Date > 20000000) 	CODE_Ver_Date = CODE_Ver_Date - 20000000;
				
						   int Gu_cx = (int) Get_4byte_from_Bufer(view.Recode_buf, 0);
						   if (Gu_cx > view.Result_Gu_Max) Gu_cx = view.Result_Gu_Max;
						   for (i = 0; i < Gu_cx; i++) {
							   int temp = (int) Get_4byte_from_Bufer(view.Recode_buf, 28 + 28 * i);			
							   view.Recode_Number_int_buf[i] = temp;			
						   }			
						   if (view.Input_Select_No >= 1 && view.Input_Select_No <= 5) {
							   Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(view, view.Input_Select_No);
						   }
					   }			

					   if (BK_Ver_Date < FWQ_BK_Ver_Date) {
						   String FILENAME2 = "bklib.txt";			
						   int read_cx2 = ReadFiles(Work_buf, FILENAME2);
						   for (MainActivity.this.i = 0; MainActivity.this.i < read_cx2; MainActivity.this.i++) {
							   view.GL_DATA[MainActivity.this.i] = Work_buf[MainActivity.this.i];
						   }
						   byte [] t_bufer = new byte[8];
						   for (MainActivity.this.i = 0; MainActivity.this.i < 4; MainActivity.this.i++) {
							   t_bufer[MainActivity.this.i] = view.GL_DATA[MainActivity.this.i + 12];
						   }
						   BK_Ver_Date = Get_Buf_Int(t_bufer, 0);
						   if (BK_Ver_Date > 20000000) 	BK_Ver_Date = BK_Ver_Date - 20000000;
					   }
					   view.invalidate();
				
					   LoadDown_QuQuan_Add_File_Thread LTR_m = new LoadDown_QuQuan_Add_File_Thread("Name");
					   LTR_m.start();			   
				   }

				   // The completed-download count is stored with the same 'L'/'Z' XOR as in
				   // message 17. Writes stop once the count passes Down_MAX_CX + 2.
				   Down_OK_CX++;
				   if (Down_OK_CX <= Down_MAX_CX + 2) {                           
					   int temp = Down_OK_CX;                                                          
					   temp = temp ^ 'L' ^ 'Z';
					   Inif_Buf[119] = (byte) temp;
					   Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);								
					   Write_Inif_Bufer_to_SDCard_3file();
				   }					   
					
				   Send_To_FWQ_Thread STFT = new Send_To_FWQ_Thread(".txt");
				   STFT.start();					   
			   } 
			   if (Down_New1_History2 == 2) {
				   // -1 is the history download's failure value. Zero does nothing, and any
				   // positive value is success.
				   if (install_cx == -1) {
					   Down_Open_Yes = 0;
					   view.TS_Type = 1; 
					   view.TS_str1 = "下载失败，可能网址错误";
					   view.TS_Open_Yes = 1;
					   view.invalidate();							   						
				   }
						   
				   if (install_cx > 0) {
					   if (Down_Stop_Yes != 1) {
						   view.W7_Buf[6] = view.W7_Buf[4];
						   view.Down_Code_Val = 999999;							   
					   }	
					   Down_Open_Yes = 0;
					   view.History1_Have_Load_Yes = History1_Have_Load_Yes;
					   view.History2_Have_Load_Yes = History2_Have_Load_Yes;
					   view.History3_Have_Load_Yes = History3_Have_Load_Yes;					   
					   view.Read_DaPan_Type = Read_DaPan_File_and_Set(view);
									
					   view.invalidate();
				   }
			   }
		   }					
		      
		    if (msg.what == 23) {
			   Bundle bundle = msg.getData(); 				
			   int cx = bundle.getInt("msg_cx");
			   if (cx != 0) {
				   // cx is a length in bytes, so cx / 4 floats are copied. For example, 2000 bytes
				   // gives 500 values.
				   for (int k = 0; k < cx / 4; k++) {
					   view.CHU_QUAN[k] = M_CQ_Bufer[k];
				   }			   			   
			   }				  
		    }
		   
		    if (msg.what == 24) {				
			   Bundle bundle = msg.getData(); 				
			   bundle.getInt("msg_cx");		   
			   
			   view.Read_DaPan_Type = Read_DaPan_File_and_Set(view);
			   
			   // Message 24 ends the first-install run started in onCreate. It clears XG_ING_YES,
			   // which the touch handler checks to block most buttons.
			   view.XG_ING_YES = 0;
		       view.TS_Type = 1; 
		       view.TS_str1 = "基本数据安装完毕。最新行情和历史数据安装，请点左侧【下载】";												  				
		 	   view.TS_Open_Yes = 1;
		       view.invalidate();
			   
		    }									
				               
            if (msg.what == 19) {
  				Bundle bundle = msg.getData(); 				
  				int File_cx = bundle.getInt("msg_cx");
  				
  				// A count of exactly 10 matches neither branch.
  				if (File_cx < 10 && view.DownLoad_Type == 1) {
  		 			view.DownLoad_Type = 4;  		   
  					view.invalidate();
  				}
  				if (File_cx > 10 && Wait_Second_CX2 == 0) {
  					view.TS_Type = 1; 
  					view.TS_str1 = "成功下载文件长度" + File_cx;
  					view.TS_Open_Yes = 1;
  		    	    view.invalidate();
  				}
            }					
   		}					
        };              

		// Routes every touch on the drawn view. Each panel is found by a hit test against its area
		// buffer, and the first match consumes the event by returning true.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			
				view.bitmapX = event.getX();
				view.bitmapY = event.getY(); 
				int x = (int) event.getX();
				int y = (int) event.getY();
				// 触点落在文本/网页区域内时交给该控件处理
				if (view.TextView_Open == 1) {
					int TextV_up = view.TextView_Head;
					int TextV_H = view.TextView_High;
					if (y >= TextV_up + view.Y_SFB * 10/1000 && y <= TextV_up + TextV_H) return false;
				}
				
	     		// The 100 ms loop is started by the first touch rather than in onCreate.
	     		if (Timer2_Open_Yes == 0) {
	     			Timer2_Open_Yes = 1;
	     			TmHandler2.postDelayed(runnable2, 100);	 //開始時間循環					
	     		}
	    	
				int bak_Face1_Right2_Down3_Left4 = view.Face1_Right2_Down3_Left4;
				
				int ret = 0;
				
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {	
						
	           			if (Have_Login_YES == 1) {            
							int JM_Serial_No = Get_2byte_from_Bufer(JM_DATA, 6);					
							if (My_ZC_Serial_No != JM_Serial_No) {
								view.U_Key9 = 1;
							}
	            		}
						// The top-left 100 x 100 design-unit corner of face 1 toggles the hidden
						// panel.
						ret = Dot_If_in_Area(x, y, 0, 0, 100 * view.X_SFB/1000, 100 * view.Y_SFB/1000);						
						if (ret == 1 && view.Face1_Right2_Down3_Left4 == 1) {							
							if (view.Open_Door_Yes != 0) {
								view.Open_Door_Yes = 0;									
								view.invalidate();
								return true;
							}
								
					        // When U_Key0 is not 1111, the panel opens only if the first six
					        // entries of the self list equal these codes in this order. Otherwise
					        // the touch is consumed with no effect.
					        if (view.U_Key0 != 1111) {
								if ( view.Result_Self_int_buf[0] == 601600 &&
									 view.Result_Self_int_buf[1] == 600518 &&
									 view.Result_Self_int_buf[2] == 600030 &&
									 view.Result_Self_int_buf[3] == 300027 &&
									 view.Result_Self_int_buf[4] == 2747 &&
									 view.Result_Self_int_buf[5] == 816 ) {
							
									Move_Data_to_Door(view);														
									view.Open_Door_Yes = 1;										
									view.invalidate();
		   							return true;
									
								}
								return true;
							}		  				
						}	
						
						// A press inside the K-line area with no dialog open starts a drag. With
						// no crosshair shown (MOUSE_POINT_X_NO 0) it is a swipe gesture; with a
						// crosshair it is a crosshair drag.
						if (view.K_Line_Board_Open == 1 && K_Line_Touch_4_Circle_Open_Yes != 1 &&
							view.Stock_Input_Board_Open == 0 && view.Set_Self_Stock_Board_Open == 0 && 
							view.Set_Right_Stock_Board_Open == 0 && view.Set_ZHIBIAO_Board_Open == 0 &&
							view.TS_Open_Yes == 0 && view.Set_K_Style_Board_Open == 0 &&
							view.Select_CHUQUAN_Board_Open == 0) {							
						    AN_Buf2[0] = 1;
							AN_Buf2[1] = 0;
							AN_Buf2[2] = view.K1_Buf[2];
							AN_Buf2[3] = view.K1_Buf[3];
							AN_Buf2[4] = view.K1_Buf[4];
							AN_Buf2[5] = view.K1_Buf[5];
							ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							
							if (ret == 1 && If_Touch_at_Circle(view, x, y) == 0) {
								Touch_x = (int) event.getX();
								Touch_y = (int) event.getY();									
								if (view.MOUSE_POINT_X_NO == 0) {
									K_Line_Touch_4_Circle_Open_Yes = 1;
									K_Line_Touch_Open_Yes = 0;
								} else {
									K_Line_Touch_Open_Yes = 1;
									K_Line_Touch_4_Circle_Open_Yes = 0;
								}
							}
						}												
						
						// Each gate below sums a different subset of the U_Key flags. Any non-zero
						// flag in the subset swallows the touch before the buttons behind that
						// gate are tested.
						if (view.U_Key0 + view.U_Key1 + view.U_Key2 + view.U_Key3 + view.U_Key4 + view.U_Key5 + view.U_Key6 + view.U_Key7 + view.U_Key8 + view.U_Key9 + view.U_Key10 != 0) return true;	
					    if (view.TS_Open_Yes == 1) {
					        
					   		// Single-button prompts use the rectangle at Q1_Buf[9..12]. Two-button
					   		// prompts add a cancel rectangle at Q1_Buf[13..16].
					   		if (view.TS_Type == 1 || view.TS_Type == 12 || view.TS_Type == 13) {								   			
					   			AN_Buf2[0] = 1;
					   			AN_Buf2[1] = view.Q1_Buf[45];
					   			for (int k = 0; k < 4; k++) {
					   				AN_Buf2[k + 2] = view.Q1_Buf[k + 9];
					   			}									
					   			ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//单选确认或确定						  			
							   	if (ret == 1) {
									Beep(view, 0);
									view.TS_Open_Yes = 0;					
									// Dismissing a prompt also ends the first-install display and
									// empties its progress bar.
									if (First_Install_Start == 1) {												
										First_Install_Start = 0;
										view.ab_First_Install_Start = 0;
		        						view.W6_Buf[6] = 0;	
									}										
									view.invalidate();
									return true;
						       }									
					   		}						   						
					   		
					   		if (view.TS_Type == 2) {
					   			AN_Buf2[0] = 1;
					   			AN_Buf2[1] = view.Q1_Buf[45];
					   			for (int k = 0; k < 4; k++) {
					   				AN_Buf2[k + 2] = view.Q1_Buf[k + 9];
					   			}									
					   			ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//双选确定						  			
							   	if (ret == 1) {
									// The settings are saved before exiting, whichever path is
									// taken below.
									Save_to_Inif_Bufer(view);
									Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);
									
									// A logged-in session whose header byte 0 is '1' first sends
									// the "YH4" logout. Six bytes of the ini buffer go with it,
									// from offset 11 for servers 1 and 3 and from 48 otherwise.
									// The exit then happens in message 18, type 6.
									if (Have_Login_YES == 1 && Send_Head_Bufer[0] == '1') {			   
										view.TS_Open_Yes = 0;			
										Select_FWQ_No = view.Select_FWQ_No;
										SSC_Command_Bufer[0] = 'Y';SSC_Command_Bufer[1] = 'H';SSC_Command_Bufer[2] = '4';
										SSC_Command_Bufer[6] = '1';SSC_Command_Bufer[7] = '3';
										int File_si = 48;
										if (Select_FWQ_No == 1 || Select_FWQ_No == 3) {
											File_si = 11;
										}
										for (MainActivity.this.i = 0; MainActivity.this.i < 6; MainActivity.this.i++) {
									        SSC_Command_Bufer[MainActivity.this.i + 8] = Inif_Buf[MainActivity.this.i + File_si];									        	
									    }
			
									    Get_FWQ_Type = 6;								   
									    Get_FWQ_Thread GFT = new Get_FWQ_Thread(".txt");
									    GFT.start();
						                return true;
									}
									// Without a session the timers are removed and the process
									// exits at once. The lines after System.exit are not reached.
									view.TS_Open_Yes = 0;					
									if (Timer1_Open_Yes == 1) {
							   			TmHandler.removeCallbacks(runnable);		
							   		}
									if (Timer2_Open_Yes == 1) {
										TmHandler2.removeCallbacks(runnable2);		
							  		}
							   		System.exit(0);							
									view.invalidate();
									return true;									
								}
		 				
					   			AN_Buf2[0] = 1;
					   			AN_Buf2[1] = view.Q1_Buf[45];
					   			for (int k = 0; k < 4; k++) {
					   				AN_Buf2[k + 2] = view.Q1_Buf[k + 13];
					   			}									
					   			ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//双选退出						  			
							   	if (ret == 1) {
									Beep(view, 0);
									view.TS_Open_Yes = 0;																				
									view.invalidate();
									return true;
								}
					   		}                 								
					   		
					   		if (view.TS_Type == 3) {
					   			AN_Buf2[0] = 1;
					   			AN_Buf2[1] = view.Q1_Buf[45];
					   			for (int k = 0; k < 4; k++) {
					   				AN_Buf2[k + 2] = view.Q1_Buf[k + 9];
					   			}									
					   			ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//删除确定						  			
							   	if (ret == 1) {
									Beep(view, 0);
									// The file is deleted first, then its entry is removed from
									// the list. The page and selection are adjusted only while the
									// file board is open.
									File Delete_File = new File(view.My_EXE_Path + "/" + view.Delete_File_Str);
									Delete_File.delete();
									view.items.remove(view.Delete_Tiao_No);
									if (view.Read_File_Board_Open == 1) {
										Adjust_Select_and_Page_No_and_All_CX_When_Delete_One_Tiao(view, view.W9_Buf);	
									}
									view.TS_Open_Yes = 0;												
									view.invalidate();
									return true;								       			
							   	}
								
					   			AN_Buf2[0] = 1;
					   			AN_Buf2[1] = view.Q1_Buf[45];
					   			for (int k = 0; k < 4; k++) {
					   				AN_Buf2[k + 2] = view.Q1_Buf[k + 13];
					   			}									
					   			ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//删除退出						  			
							   	if (ret == 1) {
									Beep(view, 0);
									view.TS_Open_Yes = 0;																				
									view.invalidate();
									return true;
								}
							} 
					   		
					   		if (view.TS_Type == 4) {
					   			AN_Buf2[0] = 1;
					   			AN_Buf2[1] = view.Q1_Buf[45];
					   			for (int k = 0; k < 4; k++) {
					   				AN_Buf2[k + 2] = view.Q1_Buf[k + 9];
					   			}									
					   			ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//Y或N确定						  			
							   	if (ret == 1) {
									Beep(view, 0);
									// The action run here depends on Y_or_N_No, which was set when
									// the prompt opened: 8888001 clear, 8888002 delete, 8888003
									// import.
									Y_or_N_for_Y_Operation(view);
									view.TS_Open_Yes = 0;																				
									view.invalidate();
									return true;								       			
							   	}	
							   	
					   			AN_Buf2[0] = 1;
					   			AN_Buf2[1] = view.Q1_Buf[45];
					   			for (int k = 0; k < 4; k++) {
					   				AN_Buf2[k + 2] = view.Q1_Buf[k + 13];
					   			}									
					   			ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//Y或N退出						  			
							   	if (ret == 1) {
									Beep(view, 0);
									view.TS_Open_Yes = 0;																				
									view.invalidate();
									return true;								   		
								}
							}						   				
						}
						
						if (view.U_Key0 + view.U_Key1 + view.U_Key2 + view.U_Key3 + view.U_Key4 + view.U_Key5 + view.U_Key6 + view.U_Key7 + view.U_Key8 + view.U_Key11 + view.U_Key12 != 0) return true;	
						if (view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0 &&
							view.Edit_Board_Open == 0 && view.YuanLi_Board_Open == 0 &&
							view.DownLoad_Board_Open == 0) {

								// 各滚动条滑块按下
								AN_Buf2[0] = 1;
								// Scroll thumbs. The x position is D_Buf[0], the width D_Buf[2],
								// the thumb y D_Buf[10] and its height D_Buf[11]. D_Buf[12] must
								// be 1 for the list to react. The press records the start point
								// and the thumb position for the move handler.
								AN_Buf2[1] = view.D1_Buf[8];
								AN_Buf2[2] = view.D1_Buf[0];									
								AN_Buf2[3] = view.D1_Buf[10];
								AN_Buf2[4] = view.D1_Buf[2];
								AN_Buf2[5] = view.D1_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D1_Buf[12] == 1 &&
									view.Stock_Input_Board_Open == 0 &&
									 view.Set_MONY_Board_Open == 0 && 
									 view.Set_Face_Color_Board_Open == 0 &&
									 view.CopyRight_Board_Open == 0 &&
									 view.Actual_XG_Board_Open == 0 && 
									 view.Login_Window_Open == 0) {
									
									L_lastX = (int) event.getX();
									L_lastY = (int) event.getY();
									L_last_MK_Y = Main_Get_YSF_Val(view, view.D1_Buf, 13, 10);			
									Left_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}

								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D2_Buf[8];
								AN_Buf2[2] = view.D2_Buf[0];									
								AN_Buf2[3] = view.D2_Buf[10];
								AN_Buf2[4] = view.D2_Buf[2];	
								AN_Buf2[5] = view.D2_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D2_Buf[12] == 1 &&
									view.Stock_Input_Board_Open == 0 &&
									view.Set_ZHIBIAO_Board_Open == 0 && 
									view.Set_Self_Stock_Board_Open == 0 && 
									view.Set_K_Style_Board_Open == 0 &&
									view.Select_CHUQUAN_Board_Open == 0) {															
									
									R_lastX = (int) event.getX();
									R_lastY = (int) event.getY();
									R_last_MK_Y = Main_Get_YSF_Val(view, view.D2_Buf, 13, 10);			
									Right_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}

								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D3_Buf[8];
								AN_Buf2[2] = view.D3_Buf[0];									
								AN_Buf2[3] = view.D3_Buf[10];
								AN_Buf2[4] = view.D3_Buf[2];	
								AN_Buf2[5] = view.D3_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D3_Buf[12] == 1 &&
									view.Stock_Input_Board_Open == 0 &&
									view.Set_K_Style_Board_Open == 0 && 	
                                     view.Set_ZHIBIAO_Board_Open == 0 && 
									 view.Select_CHUQUAN_Board_Open == 0 && 
									 view.Set_Right_Stock_Board_Open == 0) {															
									
									S_lastX = (int) event.getX();
									S_lastY = (int) event.getY();
									S_last_MK_Y = Main_Get_YSF_Val(view, view.D3_Buf, 13, 10);			
									Self_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}

								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D4_Buf[8];
								AN_Buf2[2] = view.D4_Buf[0];									
								AN_Buf2[3] = view.D4_Buf[10];
								AN_Buf2[4] = view.D4_Buf[2];	
								AN_Buf2[5] = view.D4_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if ( ret == 1 && view.D4_Buf[12] == 1) {															
									
									F_lastX = (int) event.getX();
									F_lastY = (int) event.getY();
									F_last_MK_Y = Main_Get_YSF_Val(view, view.D4_Buf, 13, 10);			
									Find_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D5_Buf[8];
								AN_Buf2[2] = view.D5_Buf[0];									
								AN_Buf2[3] = view.D5_Buf[10];
								AN_Buf2[4] = view.D5_Buf[2];	
								AN_Buf2[5] = view.D5_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D5_Buf[12] == 1 &&
									view.Actual_XG_Board_Open == 0) {															
									
									M_lastX = (int) event.getX();
									M_lastY = (int) event.getY();
									M_last_MK_Y = Main_Get_YSF_Val(view, view.D5_Buf, 13, 10);			
									Menu_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D6_Buf[8];
								AN_Buf2[2] = view.D6_Buf[0];									
								AN_Buf2[3] = view.D6_Buf[10];
								AN_Buf2[4] = view.D6_Buf[2];	
								AN_Buf2[5] = view.D6_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D6_Buf[12] == 1 &&
									view.Stock_Input_Board_Open == 0 && 	
									view.Set_Right_Stock_Board_Open == 0 &&
                                    view.Set_Self_Stock_Board_Open == 0 && 
									 view.Select_CHUQUAN_Board_Open == 0) {															
									
									B_lastX = (int) event.getX();
									B_lastY = (int) event.getY();
									B_last_MK_Y = Main_Get_YSF_Val(view, view.D6_Buf, 13, 10);			
									Zhibiao_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D7_Buf[8];
								AN_Buf2[2] = view.D7_Buf[0];									
								AN_Buf2[3] = view.D7_Buf[10];
								AN_Buf2[4] = view.D7_Buf[2];	
								AN_Buf2[5] = view.D7_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D7_Buf[12] == 1 &&
									view.Stock_Input_Board_Open == 0 && 	
									view.Set_MONY_Board_Open == 1 &&
                                    view.Set_Self_Stock_Board_Open == 0 &&
                                    view.Select_CHUQUAN_Board_Open == 0) {															
									
									O_lastX = (int) event.getX();
									O_lastY = (int) event.getY();
									O_last_MK_Y = Main_Get_YSF_Val(view, view.D7_Buf, 13, 10);			
									MONY_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D8_Buf[8];
								AN_Buf2[2] = view.D8_Buf[0];									
								AN_Buf2[3] = view.D8_Buf[10];
								AN_Buf2[4] = view.D8_Buf[2];	
								AN_Buf2[5] = view.D8_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D8_Buf[12] == 1 &&
									view.Display_Market_Result_Open == 1 && 
									view.S4_Buf[19] >= 4 && view.Face1_Right2_Down3_Left4 == 92) {															
									
									F_lastX = (int) event.getX();
									F_lastY = (int) event.getY();
									F_last_MK_Y = Main_Get_YSF_Val(view, view.D8_Buf, 13, 10);			
									Market_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D9_Buf[8];
								AN_Buf2[2] = view.D9_Buf[0];									
								AN_Buf2[3] = view.D9_Buf[10];
								AN_Buf2[4] = view.D9_Buf[2];	
								AN_Buf2[5] = view.D9_Buf[11];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.D9_Buf[12] == 1 &&
									view.Display_Market_Result_Open == 1 && 
									view.S4_Buf[19] <= 3 && view.Face1_Right2_Down3_Left4 == 92) {															
									
									K_lastX = (int) event.getX();
									K_lastY = (int) event.getY();
									K_last_MK_Y = Main_Get_YSF_Val(view, view.D9_Buf, 13, 10);			
									BK_Scroll_Open_Yes = 1;
									Beep(view, 0);								
								}									
								
								// 各列表的上翻、下翻按钮
								AN_Buf2[0] = 1;
								// Page buttons. The up button is at D_Buf[1], with height
								// D_Buf[3]. The down button is at D_Buf[1] + D_Buf[3] + D_Buf[5],
								// below the up button and the track. D_Buf[14] is the current page
								// and D_Buf[15] the rows per page.
								AN_Buf2[1] = view.D1_Buf[7];
								AN_Buf2[2] = view.D1_Buf[0];									
								AN_Buf2[3] = view.D1_Buf[1];
								AN_Buf2[4] = view.D1_Buf[2];	
								AN_Buf2[5] = view.D1_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D1_Buf[12] == 1 &&
							    		view.Stock_Input_Board_Open == 0 && view.CopyRight_Board_Open == 0 &&
							    		view.XG_ING_YES == 0 && view.Set_MONY_Board_Open == 0 &&
							    		view.Login_Window_Open == 0 && view.Set_Face_Color_Board_Open == 0 &&
							    		view.Actual_XG_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D1_Buf[14];
							    	// Already on page 1: the touch is still consumed.
							    	if (page_no > 1) {
							    		page_no = page_no - 1;
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 1;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D1_Buf[10] = new_y;
							    		view.D1_Buf[14] = page_no;
							    		view.D1_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D1_Buf[9];
								AN_Buf2[2] = view.D1_Buf[0];									
								AN_Buf2[3] = view.D1_Buf[1] + view.D1_Buf[3] + view.D1_Buf[5];
								AN_Buf2[4] = view.D1_Buf[2];	
								AN_Buf2[5] = view.D1_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D1_Buf[12] == 1 &&
							    		view.Stock_Input_Board_Open == 0 && view.CopyRight_Board_Open == 0 &&
							    		view.XG_ING_YES == 0 && view.Set_MONY_Board_Open == 0 &&
							    		view.Login_Window_Open == 0 && view.Set_Face_Color_Board_Open == 0 &&
							    		view.Actual_XG_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D1_Buf[14];
						    		int page_tiao_cx  = view.D1_Buf[15];
						    		page_no = page_no + 1;
						    		// This reduces to (new page - 1) * rows < total, so a new page
						    		// must start before the last item. With 10 rows and 25 items,
						    		// page 3 (starts at 20) is allowed and page 4 (starts at 30)
						    		// is not.
						    		if ((page_no - 1) * page_tiao_cx + page_tiao_cx < view.Result_All_Zhu_Left + page_tiao_cx) {
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 1;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D1_Buf[10] = new_y;
							    		view.D1_Buf[14] = page_no;
							    		view.D1_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
						    		} else return true;
							    }									
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D2_Buf[7];
								AN_Buf2[2] = view.D2_Buf[0];									
								AN_Buf2[3] = view.D2_Buf[1];
								AN_Buf2[4] = view.D2_Buf[2];	
								AN_Buf2[5] = view.D2_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D2_Buf[12] == 1 &&
							    		view.Stock_Input_Board_Open == 0 && view.Set_K_Style_Board_Open == 0 &&
							    		view.Set_ZHIBIAO_Board_Open == 0 && view.Set_Self_Stock_Board_Open == 0 &&
							    		view.Select_CHUQUAN_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D2_Buf[14];
							    	if (page_no > 1) {
							    		page_no = page_no - 1;
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 2;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D2_Buf[10] = new_y;
							    		view.D2_Buf[14] = page_no;
							    		view.D2_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D2_Buf[9];
								AN_Buf2[2] = view.D2_Buf[0];									
								AN_Buf2[3] = view.D2_Buf[1] + view.D2_Buf[3] + view.D2_Buf[5];
								AN_Buf2[4] = view.D2_Buf[2];	
								AN_Buf2[5] = view.D2_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D2_Buf[12] == 1 &&
							    		view.Stock_Input_Board_Open == 0 && view.Set_K_Style_Board_Open == 0 &&
							    		view.Set_ZHIBIAO_Board_Open == 0 && view.Set_Self_Stock_Board_Open == 0 &&
							    		view.Select_CHUQUAN_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D2_Buf[14];
						    		int page_tiao_cx  = view.D2_Buf[15];
						    		page_no = page_no + 1;
						    		if ((page_no - 1) * page_tiao_cx + page_tiao_cx < view.Result_All_Zhu_Right + page_tiao_cx) {
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 2;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D2_Buf[10] = new_y;
							    		view.D2_Buf[14] = page_no;
							    		view.D2_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
						    		} else return true;
							    }														
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D3_Buf[7];
								AN_Buf2[2] = view.D3_Buf[0];									
								AN_Buf2[3] = view.D3_Buf[1];
								AN_Buf2[4] = view.D3_Buf[2];	
								AN_Buf2[5] = view.D3_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D3_Buf[12] == 1 &&
							    		view.Stock_Input_Board_Open == 0 && view.Set_Right_Stock_Board_Open == 0 &&
							    		view.Set_K_Style_Board_Open == 0 && view.Set_ZHIBIAO_Board_Open == 0 &&
							    		view.Select_CHUQUAN_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D3_Buf[14];
							    	if (page_no > 1) {
							    		page_no = page_no - 1;
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 3;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D3_Buf[10] = new_y;
							    		view.D3_Buf[14] = page_no;
							    		view.D3_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D3_Buf[9];
								AN_Buf2[2] = view.D3_Buf[0];									
								AN_Buf2[3] = view.D3_Buf[1] + view.D3_Buf[3] + view.D3_Buf[5];
								AN_Buf2[4] = view.D3_Buf[2];	
								AN_Buf2[5] = view.D3_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D3_Buf[12] == 1 &&
							    		view.Stock_Input_Board_Open == 0 && view.Set_Right_Stock_Board_Open == 0 &&
							    		view.Set_K_Style_Board_Open == 0 && view.Set_ZHIBIAO_Board_Open == 0 &&
							    		view.Select_CHUQUAN_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D3_Buf[14];
						    		int page_tiao_cx  = view.D3_Buf[15];
						    		page_no = page_no + 1;
						    		if ((page_no - 1) * page_tiao_cx + page_tiao_cx < view.Result_All_Zhu_Self + page_tiao_cx) {
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 3;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D3_Buf[10] = new_y;
							    		view.D3_Buf[14] = page_no;
							    		view.D3_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
						    		} else return true;
							    }																
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D4_Buf[7];
								AN_Buf2[2] = view.D4_Buf[0];									
								AN_Buf2[3] = view.D4_Buf[1];
								AN_Buf2[4] = view.D4_Buf[2];	
								AN_Buf2[5] = view.D4_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D4_Buf[12] == 1) {
							    	Beep(view, 0);
							    	int page_no = view.D4_Buf[14];
							    	if (page_no > 1) {
							    		page_no = page_no - 1;
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D4_Buf[10] = new_y;
							    		view.D4_Buf[14] = page_no;
							    		view.D4_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D4_Buf[9];
								AN_Buf2[2] = view.D4_Buf[0];									
								AN_Buf2[3] = view.D4_Buf[1] + view.D4_Buf[3] + view.D4_Buf[5];
								AN_Buf2[4] = view.D4_Buf[2];	
								AN_Buf2[5] = view.D4_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D4_Buf[12] == 1) {
							    	Beep(view, 0);
							    	int page_no = view.D4_Buf[14];
						    		int page_tiao_cx  = view.D4_Buf[15];
						    		page_no = page_no + 1;
						    		if ((page_no - 1) * page_tiao_cx + page_tiao_cx < view.Result_All_Zhu_Find + page_tiao_cx) {
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D4_Buf[10] = new_y;
							    		view.D4_Buf[14] = page_no;
							    		view.D4_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
						    		} else return true;
							    }																																	
																									
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D5_Buf[7];
								AN_Buf2[2] = view.D5_Buf[0];									
								AN_Buf2[3] = view.D5_Buf[1];
								AN_Buf2[4] = view.D5_Buf[2];	
								AN_Buf2[5] = view.D5_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D5_Buf[12] == 1 &&
							    		view.Actual_XG_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D5_Buf[14];
							    	// In this list D5_Buf[14] is the first visible row, not a
							    	// page. It moves by 10 rows and stops at row 1, and only when
							    	// there are more than 10 rows.
							    	if (page_no > 1 && view.Result_All_Zhu_Menu > 10) {
							    		if (page_no > 10) {
							    			page_no = page_no - 10;
							    		} else {
							    			page_no = 1;
							    		}
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 5;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D5_Buf[10] = new_y;
							    		view.D5_Buf[14] = page_no;
							    		view.First_Tiao_No = page_no;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D5_Buf[9];
								AN_Buf2[2] = view.D5_Buf[0];									
								AN_Buf2[3] = view.D5_Buf[1] + view.D5_Buf[3] + view.D5_Buf[5];
								AN_Buf2[4] = view.D5_Buf[2];	
								AN_Buf2[5] = view.D5_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D5_Buf[12] == 1 &&
							    		view.Actual_XG_Board_Open == 0) {
							    	Beep(view, 0);
							    	int page_no = view.D5_Buf[14];
							    	
							    	// The first row is capped at total - 9, so the last window
							    	// still shows 10 rows. With 35 rows the largest first row is
							    	// 26.
							    	if (page_no < view.Result_All_Zhu_Menu - 10 + 1 && view.Result_All_Zhu_Menu > 10) {
							    		page_no = page_no + 10;
							    		if (page_no > view.Result_All_Zhu_Menu - 10 + 1)
							    			page_no = view.Result_All_Zhu_Menu - 10 + 1;
								    	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 5;
								    	int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
								    	view.D5_Buf[10] = new_y;
								    	view.D5_Buf[14] = page_no;
								    	view.First_Tiao_No = page_no;
								    	view.invalidate();
								    	return true;
							    	} else return true;
							    }																	
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D6_Buf[7];
								AN_Buf2[2] = view.D6_Buf[0];									
								AN_Buf2[3] = view.D6_Buf[1];
								AN_Buf2[4] = view.D6_Buf[2];	
								AN_Buf2[5] = view.D6_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D6_Buf[12] == 1) {
							    	Beep(view, 0);
							    	int page_no = view.D6_Buf[14];
							    	if (page_no > 1) {
							    		page_no = page_no - 1;
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 6;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D6_Buf[10] = new_y;
							    		view.D6_Buf[14] = page_no;
							    		view.D6_Buf[13] = 1;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D6_Buf[9];
								AN_Buf2[2] = view.D6_Buf[0];									
								AN_Buf2[3] = view.D6_Buf[1] + view.D6_Buf[3] + view.D6_Buf[5];
								AN_Buf2[4] = view.D6_Buf[2];	
								AN_Buf2[5] = view.D6_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D6_Buf[12] == 1) {
							    	Beep(view, 0);
							    	int page_no = view.D6_Buf[14];
						    		int page_tiao_cx  = view.D6_Buf[15];
						    		page_no = page_no + 1;
						    		if ((page_no - 1) * page_tiao_cx + page_tiao_cx < view.Result_All_Zhu_Zhibiao + page_tiao_cx) {
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 6;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D6_Buf[10] = new_y;
							    		view.D6_Buf[14] = page_no;
							    		view.D6_Buf[13] = 1;
							    		view.invalidate();
							    		return true;
						    		} else return true;
							    }									
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D8_Buf[7];
								AN_Buf2[2] = view.D8_Buf[0];									
								AN_Buf2[3] = view.D8_Buf[1];
								AN_Buf2[4] = view.D8_Buf[2];	
								AN_Buf2[5] = view.D8_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D8_Buf[12] == 1 && view.Face1_Right2_Down3_Left4 == 92 && 
							    	view.Display_Market_Result_Open == 1 && 
									view.S4_Buf[19] >= 4) {
							    	Beep(view, 0);
							    	int page_no = view.D8_Buf[14];
							    	if (page_no > 1) {
							    		page_no = page_no - 1;
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 8;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D8_Buf[10] = new_y;
							    		view.D8_Buf[14] = page_no;
							    		view.D8_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D8_Buf[9];
								AN_Buf2[2] = view.D8_Buf[0];									
								AN_Buf2[3] = view.D8_Buf[1] + view.D8_Buf[3] + view.D8_Buf[5];
								AN_Buf2[4] = view.D8_Buf[2];	
								AN_Buf2[5] = view.D8_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D8_Buf[12] == 1 && view.Face1_Right2_Down3_Left4 == 92 && 
							    	view.Display_Market_Result_Open == 1 && 
									view.S4_Buf[19] >= 4) {
							    	Beep(view, 0);
							    	int page_no = view.D8_Buf[14];
						    		int page_tiao_cx  = view.D8_Buf[15];
						    		page_no = page_no + 1;
						    		if ((page_no - 1) * page_tiao_cx + page_tiao_cx < view.Result_All_Zhu_Market + page_tiao_cx) {								    		
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 8;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D8_Buf[10] = new_y;
							    		view.D8_Buf[14] = page_no;
							    		view.D8_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
						    		} else return true;
							    }									
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D9_Buf[7];
								AN_Buf2[2] = view.D9_Buf[0];									
								AN_Buf2[3] = view.D9_Buf[1];
								AN_Buf2[4] = view.D9_Buf[2];	
								AN_Buf2[5] = view.D9_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D9_Buf[12] == 1 && view.Face1_Right2_Down3_Left4 == 92 && 
							    	view.Display_Market_Result_Open == 1 && 
									view.S4_Buf[19] <= 3) {
							    	int page_no = view.D9_Buf[14];
							    	if (page_no > 1) {
							    		Beep(view, 0);
							    		// The board list moves by 9 rows. The cap below is total -
							    		// 8, so the last window shows 9 rows.
							    		if (page_no > 9) {
							    			page_no = page_no - 9;
							    		} else {
							    			page_no = 1;
							    		}
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 9;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D9_Buf[10] = new_y;
							    		view.D9_Buf[14] = page_no;
							    		view.First_Tiao_No = page_no;
							    		view.D9_Buf[13] = 0;
							    		view.invalidate();
							    		return true;
							    	} else return true;
							    }
								
								AN_Buf2[0] = 1;
								AN_Buf2[1] = view.D9_Buf[9];
								AN_Buf2[2] = view.D9_Buf[0];									
								AN_Buf2[3] = view.D9_Buf[1] + view.D9_Buf[3] + view.D9_Buf[5];
								AN_Buf2[4] = view.D9_Buf[2];	
								AN_Buf2[5] = view.D9_Buf[3];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							    if (ret == 1 && view.D9_Buf[12] == 1 && view.Face1_Right2_Down3_Left4 == 92 && 
							    	view.Display_Market_Result_Open == 1 && 
									view.S4_Buf[19] <= 3) {
							    	int page_no = view.D9_Buf[14];
							    	
							    	if (page_no < view.Result_All_Zhu_BK - 9 + 1) {
							    		Beep(view, 0);
							    		page_no = page_no + 9;
							    		if (page_no > view.Result_All_Zhu_BK - 9 + 1)
							    			page_no = view.Result_All_Zhu_BK - 9 + 1;									
							    		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 9;
							    		int new_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6, page_no);
							    		view.D9_Buf[10] = new_y;
							    		view.D9_Buf[14] = page_no;
							    		view.First_Tiao_No = page_no;
							    		view.D9_Buf[13] = 0;
							    		view.invalidate();
							    		return true;							    		
							    	} else return true;
							    }
							}

						if (view.Face1_Right2_Down3_Left4 == 1) {
							// Dot_If_in_Area_By_Buf returns 88889 for this area, not the usual 1.
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ag_Buf);
							if (ret == 88889 && view.Login_Window_Open == 0 && view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0 &&
								view.Edit_Board_Open == 0) {							   		
								Wait_Second_CX2 = 0;
								Down_File_No = Down_File_No + 1;
								view.invalidate();
								return true;
							}
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ak_Buf);
							if (ret == 1 && view.Open_Door_Yes == 1) {																	
									Beep(view, 0);

									// The web panel fills the height between the top and bottom
									// margins. TextView_High = screen height - status bar - bottom
									// - top. The face is switched to 91 and the previous face is
									// kept in S3_Buf[3] for the way back.
									int up = (int) view.S3_Buf[5] * view.Y_SFB/1000;
									int down = (int) view.S3_Buf[7] * view.Y_SFB/1000;			
									view.TextView_Head = up;
									
									view.TextView_High = (int) view.Screen_Y_Max - view.statusBarHeight - down - up;									
									view.S3_Buf[2] = 0;
									view.S3_Buf[3] = view.Face1_Right2_Down3_Left4;												
									WebSettings webSettings = webview.getSettings();
									webSettings.setUseWideViewPort(true);
									webSettings.setLoadWithOverviewMode(true);
									String Load_Url = "http://stocks.example/stock";										
									int temp = view.Result_Self_int_buf[6];
									Load_Url = Load_Url + Stock_Code_Val_to_Stock_Code_Str(temp);
									Load_Url = Load_Url + ".html";
									webview.loadUrl(Load_Url);
									webview.loadUrl("javascript:window.location.reload(true)");																												
									webview.setVisibility(0);	   									
									view.TextView_Open = 1;
									view.Face1_Right2_Down3_Left4 = 91;
									view.Open_Door_Yes = 0;														
									view.invalidate();
		   							return true;																		
							}								
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ah_Buf);
							if (ret == 1 && view.Open_Door_Yes == 1) {
								Beep(view, 0);
								view.FF1_XGZX2_ZX3_Guan4 = 4;
								Find_File(view, view.FF1_XGZX2_ZX3_Guan4);
								view.Read_File_Board_Open = 1;
								view.invalidate();
								return true;
							}
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.A2_Buf);
							if (ret == 1 && view.Open_Door_Yes == 1) {									
								Down_Anniu_Proc(view); //下载处理
								return true;
							}
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.A9_Buf);
							if (ret == 1 && view.Open_Door_Yes == 1 ) {									
								Renew_Anniu_Proc(view); //更新处理
								return true;
							}
															
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.A8_Buf);
							if (ret == 1 && view.Open_Door_Yes == 1 ) {									
									Beep(view, 0);
									if (view.Display_Add_Click_Area_Yes == 1) {
										view.Display_Add_Click_Area_Yes = 0;
									} else {
										view.Display_Add_Click_Area_Yes = 1;
									}
									view.invalidate();
									return true;
							}
						
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.A66_Buf);
							if (ret == 1 && view.Open_Door_Yes == 1 ) {									
									if (view.Door_Page_No == 1) {
										view.Door_Page_No = 2;
									} else {
										view.Door_Page_No = 1;
									}
									view.invalidate();											
									return true;
							}												
															
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.A64_Buf);
							// Both install-statistics requests are allowed only when no server
							// thread is running. The selector set here tells message 16 which
							// fields to fill.
							if (ret == 1 && view.Open_Door_Yes == 1 && FWQ_Thread_Running == 0) {									
									Beep(view, 0);
									Send_To_FWQ_Bufer[0] = 'B';Send_To_FWQ_Bufer[1] = 'Z';Send_To_FWQ_Bufer[2] = 'K';Send_To_FWQ_Bufer[3] = '4';
									Send_To_FWQ_HK1_CPBZ2 = 1;
									Get_Install_Infm_from_FWQ_Thread GIFT = new Get_Install_Infm_from_FWQ_Thread(".txt");
									GIFT.start();
									return true;
							}											
															
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.A65_Buf);
							if (ret == 1 && view.Open_Door_Yes == 1 && FWQ_Thread_Running == 0) {									
									Beep(view, 0);
									Send_To_FWQ_Bufer[0] = 'B';Send_To_FWQ_Bufer[1] = 'Z';Send_To_FWQ_Bufer[2] = 'K';Send_To_FWQ_Bufer[3] = '4';
									Send_To_FWQ_HK1_CPBZ2 = 2;
									Get_Install_Infm_from_FWQ_Thread GIFT = new Get_Install_Infm_from_FWQ_Thread(".txt");
									GIFT.start();
									return true;
							}												
				
						}
						
						if (view.U_Key2 + view.U_Key3 + view.U_Key4 + view.U_Key5 + view.U_Key6 + view.U_Key7 + view.U_Key8 + view.U_Key9 +
							view.U_Key10 + view.U_Key11 + view.U_Key12 != 0) return true;								
							
						if (view.Face1_Right2_Down3_Left4 == 1) {							
							if (view.Login_Window_Open == 1) {
								Login_Board_Operation(view, x, y);
								return true;
							}
								
							if (view.CopyRight_Board_Open == 1) {
								AN_Buf2[0] = 1;
			   					AN_Buf2[1] = 0;
			   					AN_Buf2[2] = view.Ga_Buf[2];
			   					AN_Buf2[3] = view.Ga_Buf[3];
			   					AN_Buf2[4] = view.Ga_Buf[4];
			   					AN_Buf2[5] = view.Ga_Buf[5];				
			   					
			   					ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
			   					if (ret != 1) {
			   						view.CopyRight_Board_Open = 0;
			   						view.invalidate();
			   						return true;
			   					}
			   					AN_Buf2[1] = view.Ga_Buf[38];
			   					AN_Buf2[2] = view.Ga_Buf[34];
			   					AN_Buf2[3] = view.Ga_Buf[35];
			   					AN_Buf2[4] = view.Ga_Buf[36];
			   					AN_Buf2[5] = view.Ga_Buf[37];   								   				
			   					ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
			   					if (ret == 1) {
			   						Beep(view, 0);
			   						view.CopyRight_Board_Open = 0;
			   						return true;
			   					}				   	
			   					ret = Dot_If_in_Area_By_Buf(view, x, y, view.C5_Buf);
			   					if (ret == 1) {
			   						Beep(view, 0);
			   						view.CopyRight_Board_Open = 0;
			   						return true;
			   					}									   												   						
							}																						
							
					        if (view.U_Key0 + view.U_Key1 + view.U_Key4 + view.U_Key5 + view.U_Key6 + view.U_Key7 + view.U_Key8 + view.U_Key9 + view.U_Key10 + view.U_Key11 + view.U_Key12 != 0) {
					        	return true;
					        }		  				
							if (view.Login_Window_Open == 0 && view.TS_Open_Yes == 0 && view.XG_ING_YES == 0 &&
								view.Read_File_Board_Open == 0 && view.Edit_Board_Open == 0 &&
								view.DownLoad_Board_Open == 0 && view.CopyRight_Board_Open == 0 &&
								view.YuanLi_Board_Open == 0 && view.Stock_Input_Board_Open == 0 && 
								view.Set_Left_Stock_Board_Open == 0 && view.Set_MONY_Board_Open == 0 && 
								view.Set_Face_Color_Board_Open == 0 && view.Actual_XG_Board_Open == 0 &&
								view.Open_Door_Yes == 0) {
									int p;
									AN_Buf2[0] = 1;
									// These buttons share width and height F1_Buf[18..19]. Each
									// supplies its own x,y pair: 20/21 login, 22/23 download,
									// 26/27 exit.
									AN_Buf2[1] = view.F1_Buf[32];
									AN_Buf2[4] = view.F1_Buf[18];
									AN_Buf2[5] = view.F1_Buf[19];																				
									for (p = 0; p < 2; p++) AN_Buf2[p + 2] = view.F1_Buf[p + 20];   //登录
									ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
		   							if (ret == 1) {
		   								
				   						Beep(view, 0);
				   						view.Display_XG_Result_HZ_Yes = 0;
				   						if (Have_Login_YES == 1) {
					   						view.TS_Type = 1; 
					   						view.TS_str1 = "您已经成功登陆";
					   						view.TS_Open_Yes = 1;
					   						view.invalidate();
					   						return true;
				   						}
				   						
				   						// A new login form starts with the input cleared and the
				   						// status set back to 0.
				   						Make_JQM(view);
				   						for (int k = 0; k < 10; k++) view.ZC_Input_Buf[k] = 0;   //清空
				   						view.ZC_Proc_Val = 0;
				   						view.Login_Window_Open = 1;
				   						view.invalidate();
		   		   						return true;
		   							}	
		   										
									for (p = 0; p < 2; p++) AN_Buf2[p + 2] = view.F1_Buf[p + 22];  							
									ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//下载
			
		   							if (ret == 1) {
		   								
				   						Beep(view, 0);
				   						if (Have_Login_YES == 1) {		    	  				    	  				    	  				
				       	  					int JM_HD_No = Get_2byte_from_Bufer(JM_DATA, 8);					
				       	  					if (My_HD_No != JM_HD_No) {
				       	  						view.U_Key10 = 1;
				       	  					}
				       	  				}
			    	   					// The completed-download count is read back from
			    	   					// Inif_Buf[119] with the same 'Z'/'L' XOR.
			    	   					int temp = Inif_Buf[119];
			    	   					temp = temp ^ 'Z' ^ 'L';
			    	   					Down_OK_CX = temp;
										view.Display_XG_Result_HZ_Yes = 0;
										int Code_Val = 999999;
										// 999999 asks for the overall record. Ret_Bufer[4]
										// receives the end date and Ret_Bufer[5..7] the three
										// history-loaded flags.
										Get_One_Stock_Infm(Code_Val);
										Stock_End_Date = Ret_Bufer[4];
										view.History1_Have_Load_Yes = Ret_Bufer[5];
										view.History2_Have_Load_Yes = Ret_Bufer[6];
										view.History3_Have_Load_Yes = Ret_Bufer[7];
										History1_Have_Load_Yes = Ret_Bufer[5];
										History2_Have_Load_Yes = Ret_Bufer[6];
										History3_Have_Load_Yes = Ret_Bufer[7];												    	  				    					    	   					
				   						view.DownLoad_Board_Open = 1;
				   						view.DownLoad_Type = 0;
				   						view.Down_Active_No = 0;
				   						view.History_No_Selected = " ";
				   						view.W7_Buf[6] = 0;
				   						Down_Code_Val = 0;
										view.Down_Code_Val = 0;
				   						view.invalidate();
				   						return true;
		   							}		   							
									
									for (p = 0; p < 2; p++) AN_Buf2[p + 2] = view.F1_Buf[p + 26];   //退出
									ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//退出				
		   							if (ret == 1) {								
				   						Beep(view, 0);				   						
				   						view.TS_Type = 2; 
				   						view.TS_str1 = "是否退出选股霸主？";
				   						view.TS_Open_Yes = 1;
				   						view.invalidate();
		   								return true;
		   							}		   							
		   							
							}								
							
							if (view.U_Key0 + view.U_Key1 + view.U_Key2 + view.U_Key3 + view.U_Key4 + view.U_Key7 + view.U_Key8 +view.U_Key9 +
							    view.U_Key10 + view.U_Key11 + view.U_Key12 != 0) return true;
									
							if (view.Login_Window_Open == 0 && view.TS_Open_Yes == 0 && view.XG_ING_YES == 0 &&
								view.Read_File_Board_Open == 0 && view.Edit_Board_Open == 0 &&
								view.YuanLi_Board_Open == 0 && view.DownLoad_Board_Open == 0 &&
								view.CopyRight_Board_Open == 0 && view.Stock_Input_Board_Open == 0 &&
								view.Set_Left_Stock_Board_Open == 0 && view.Set_MONY_Board_Open == 0 && 
								view.Set_Face_Color_Board_Open == 0 && view.Actual_XG_Board_Open == 0 &&
								view.Open_Door_Yes == 0) {					
										
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ab_Buf);		//颜色
		   							
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						view.Set_Face_Color_Board_Open = 1;
				   						view.invalidate();
		   								return true;
									}
									
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Al_Buf);		//声音										   							
		   						if (ret == 1) {								
				   						if (view.Sound_Open == 1) {
				   							view.Sound_Open = 0;
				   						} else {
				   							view.Sound_Open = 1;
				   						}
				   						view.invalidate();
		   								return true;
								}
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.A21_Buf);
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						view.Display_XG_Result_HZ_Yes = 0;
				   						view.Stock_Input_Board_Open = 1;
				   						view.Stock_Input_str = "";
				   						return true;
		   						}
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ap_Buf);    //单一选股
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						if (Have_Login_YES == 1) {
				   	  					// After login, single selection compares JM_DATA offset 10
				   	  					// with Sys_BZ_Day. Combined selection below compares
				   	  					// offset 12 with Dapan_BZ_Day.
				   	  					int JM_Sys_BZ_Day = Get_2byte_from_Bufer(JM_DATA, 10);
				   	  					if (Sys_BZ_Day != JM_Sys_BZ_Day) {
				   	  						view.U_Key11 = 1;
				   	  					}	
				   						}
				   						view.W6_Buf[6] = 0;
				   						view.Display_XG_Result_HZ_Yes = 0;
				   						view.singleXG_0_or_mulXG_1 = 0;
				   						SSQBZView.XuanGu_Thread XuanGu = view.new XuanGu_Thread("Name");
						  				XuanGu.start();
				   						view.invalidate();
		   								return true;
								}
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Aj_Buf);    //组合选股
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						if (Have_Login_YES == 1) {
				   	  					int JM_DaPan_BZ_Day = Get_2byte_from_Bufer(JM_DATA, 12);
				   	  					if (Dapan_BZ_Day != JM_DaPan_BZ_Day) {
				   	  						view.U_Key12 = 1;
				   	  					}
				   						}
				   						view.W6_Buf[6] = 0;
				   						view.Display_XG_Result_HZ_Yes = 0;
				   						view.singleXG_0_or_mulXG_1 = 1;
				   						
				   						SSQBZView.Multi_XuanGu_Thread Multi_XuanGu = view.new Multi_XuanGu_Thread("Name");
				   						Multi_XuanGu.start();				   						
				   						view.invalidate();
		   								return true;
								}
				   					
		   						ret = Dot_If_in_Area_By_Buf(view, x, y, view.Aa_Buf);
		   							
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						
				   						if (view.Methord_KT_All_Tiao != 0) {
						   					int Page_No = view.F3_Buf[12];
						   					int Page_Tiao_cx = view.F3_Buf[13];
						   					// Rows are numbered from 1 across pages. Page 3 with 8
						   					// rows per page and row 2 selected gives 2 * 8 + 2 =
						   					// 18.
						   					int Serial_No = (Page_No - 1) * Page_Tiao_cx + view.Methord_KT_Selected_No;
						   					view.YL_Board_Class_No = 0;
						   					view.YL_Board_Serial_No = Serial_No;
						   					view.YL_Board_Call_By_Edit1_Add2 = 1;
						   					Set_and_Open_YuanLi_Board(view, view.YL_Board_Class_No,
				                                        view.YL_Board_Serial_No, view.YL_Board_Call_By_Edit1_Add2);
						   					view.invalidate();
					   						return true;
				   						}
				   						view.invalidate();
										return true;
								}   														
										
								 ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ar_Buf);
			   					 if (ret == 1) {								
				 						Beep(view, 0);
				 						view.Display_XG_Result_HZ_Yes = 0;
				 						if (view.Methord_KT_All_Tiao != 0) {
						   					int Page_No = view.F3_Buf[12];
						   					int Page_Tiao_cx = view.F3_Buf[13];
						   					int Serial_No = (Page_No - 1) * Page_Tiao_cx + view.Methord_KT_Selected_No;												   					
						   					view.Edit_Board_Class_No = 0;
						   					view.Edit_Board_Serial_No = Serial_No;
						   					view.Edit_Board_Call_By_Edit1_Add2 = 1;
						   					view.Can_Set_Edit_Open = 1;
						   					view.Edit_Board_Have_Change_Yes = 0;
						   					view.Edit_Board_Open = 1;
						   					view.invalidate();
						   					return true;
				 						}									
								 }		   							   									
								 
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.A0_Buf);    //导入
		   						if (ret == 1) {								
				   						Beep(view, 0);										   											   						
				   						if (view.Methord_KT_All_Tiao == 0) {
					   						view.FF1_XGZX2_ZX3_Guan4 = 1;
					   						Find_File(view, view.FF1_XGZX2_ZX3_Guan4);
					   						view.Read_File_Board_Open = 1;
					   						view.invalidate();
					   						return true;
					   					 } else {
					   						view.TS_str1 = "导入将覆盖当前方法，是否继续？";
					   						view.TS_Type = 4; 
					   						view.TS_Open_Yes = 1;															
											Y_or_N_No = 8888003;   //导入					
											view.invalidate();
											return true;									
					   					 }
		   						}

								ret = Dot_If_in_Area_By_Buf(view, x, y, view.A1_Buf);    //导出
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						
				   						if (view.Methord_KT_All_Tiao == 0) {
						 					view.TS_Type = 1; 
						 					view.TS_str1 = "当前方法为空，无法保存文件";
						 					view.TS_Open_Yes = 1;
						 					view.invalidate();
			   								return true;
				   						} else {
				   							// 以当天日期加序号命名，取第一个不存在的文件名
				   							String Filename = "", str3 = "";
				   							// The export name is FF20 + Taday_Str + -NN + .TXT,
				   							// with NN from 01 to 99, for example
				   							// "FF20190307-01.TXT". The first name with no file is
				   							// used. If all 99 exist the loop ends on -99, and that
				   							// file is overwritten.
				   							int sub_no = 1;
				   							for (int k = 1; k <= 99; k++) {					   								
				   								if (sub_no <= 9) {
				   									str3 = "-0" + sub_no;
				   								} else {
				   									str3 = "-" + sub_no;
				   								}
				   								Filename = "FF20" + view.Taday_Str + str3 + ".TXT";
				   								if (!fileIsExists(view.My_EXE_Path + "/" + Filename)) break;
				   								sub_no++;
				   							}
				   							Save_FF_File(view, Filename);
				   							String str1 = Filename;
				   							int dot = str1.lastIndexOf('.');
				   							// The prompt shows the name without its extension.
				   							str1 = str1.substring(0, dot);					  						
				  						
						  					view.TS_Type = 12;
						  					view.TS_str1_1 = "已保存以日期命名的文件：";
						  					view.TS_str1_2 = str1;
						  					view.TS_Open_Yes = 1;      	  	
			   								return true;
			   							}										
		   						}
										
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.A3_Buf);    //删除
		   						if (ret == 1) {								
				   						Beep(view, 0);					   						
				   						if (view.Methord_KT_All_Tiao == 0) {
			   								return true;
				   						}
										
			   							view.TS_str1 = "是否将该条方法删除？";
			   							view.TS_Type = 4; 
			   							view.TS_Open_Yes = 1;
			   							Y_or_N_No = 8888002;
			   							view.invalidate();
			   							return true;
		   						}
										
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.A4_Buf);    //清空
		   						if (ret == 1) {								
				   						Beep(view, 0);					   						
				   						
				   						if (view.Methord_KT_All_Tiao != 0) {
				   							view.TS_str1 = "是否清空当前的方法？";
				   							view.TS_Type = 4; 
			   								view.TS_Open_Yes = 1;
			   								Y_or_N_No = 8888001;   //清空
				   							view.invalidate();
				   							return true;
				   						}
		   						}   									   						
										
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.A5_Buf);
		   						if (ret == 1) {								
				   						Beep(view, 0);																					
				   						int Page_No = view.F3_Buf[12];
				   						if (Page_No <= 1) return true;
				   						Page_No--;
				   						view.F3_Buf[12] = Page_No;
				   						view.Methord_KT_Selected_No = 1;
				   						view.F2_Buf[1] = 1;
		   								view.invalidate();
		   								return true;
		   						}       //向上翻页									
										
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.A6_Buf);
		   						if (ret == 1) {								
				   						Beep(view, 0);																					
				   						int Page_No = view.F3_Buf[12];
				   						int Page_Tiao_cx = view.F3_Buf[13];
				   						// Paging down stops once the current page already reaches
				   						// the last method. With 8 per page and 16 methods, page 2
				   						// is the last.
				   						if (Page_No * Page_Tiao_cx >= view.Methord_KT_All_Tiao) return true;
				   						Page_No++;
				   						view.F3_Buf[12] = Page_No;
				   						view.Methord_KT_Selected_No = 1;
				   						view.F2_Buf[1] = 1;
		   								view.invalidate();
		   								return true;
		   						}   //向下翻页									
										
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ao_Buf);    
		   						if (ret == 1) {								
				   					Beep(view, 0);
				   					// The current face is stored in S4_Buf[3] before switching to
				   					// the market page (92).
				   					view.S4_Buf[3] = view.Face1_Right2_Down3_Left4;
				   					view.Face1_Right2_Down3_Left4 = 92;
				   					view.Have_Move_Data_to_Result_Right_Buf = 0;
				   					view.invalidate();
				   					return true;
		   						}
								
		   						ret = Dot_If_in_Area_By_Buf(view, x, y, view.Aq_Buf);		//实际选股   		   						
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						view.Actual_XG_Board_Open = 1;
				   						view.invalidate();										
				   						return true;
		   						}
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ad_Buf);    
		   						if (ret == 1) {								
				   					Beep(view, 0);
				   					view.Set_Left_Stock_Board_Open = 1;
				   					view.invalidate();
				   					return true;
		   						}			   						
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ae_Buf);    
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						Clear_XG_Display_Style(view);
				   						view.Face1_Right2_Down3_Left4 = 3;    
				   						Close_All_Scroll(view);
				   						view.First_Tiao_No = 1;
		   								view.invalidate();
		   								return true;
		   						}
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.An_Buf);
		   						if (ret == 1) {								                                        
				   						Beep(view, 0);
				   						view.Display_Market_Result_Open = 0;	
				   						Clear_XG_Display_Style(view);
				   						int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7 = 7;
				   						Open_One_Scroll(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7);
				   						// The money list length is the number of market days after
				   						// the money start offset.
				   						view.Result_All_Zhu_MONY = view.Sys_DaPan_All_Day_CX - view.MONY_First_Day_PY_CX;
				   						view.MOYI_END_VIEW_DAY_TEMP = view.MOYI_END_VIEW_DAY;
				   						int Page_no = Get_MONY_Page_No_by_Day(view, view.MOYI_END_VIEW_DAY_TEMP);
				   						int mk_y = Get_Scroll_MK_Y(view, Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7, Page_no);
				   						view.D7_Buf[10] = mk_y;
				   						view.D7_Buf[14] = Page_no;
				   						view.Set_MONY_Board_Open = 1;
				   						view.invalidate();
				   						return true;                                        
		   						}									
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.C23_Buf);
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						view.MOYI_OPEN_YES = 0;
				   						view.invalidate();
		   								return true;
		   						}     												
							   														
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Af_Buf);    
		   						if (ret == 1) {								
				   						Beep(view, 0);
				   						
				   						// The selection results replace the right-hand list.
				   						// Come_From_XG_Yes makes later K-line opens keep the
				   						// selection indicator.
				   						view.Result_All_Zhu_Right = view.Result_All_Zhu_Selected;
				   						if (view.Result_All_Zhu_Selected != 0) {
				   							for (int k = 0; k < view.Result_All_Zhu_Selected; k++) {
				   								view.Result_Right_int_buf[k] = view.Result_Selected_int_buf[k];
				   							}
				   						}
				   						
										int Open_Stock_No = 1;
										Open_Selected_K_Line(view, Open_Stock_No);
										view.Return_Page_No = 1;
										view.D2_Head_Str = "选出股";
										if (view.singleXG_0_or_mulXG_1 == 1) view.D2_Head_Str = "组合选股";
										if (view.Result_All_Zhu_Selected != 0 && view.singleXG_0_or_mulXG_1 == 0) {
											if (view.XG_Class_No == 2) {
												view.D2_Head_Str = "a";
											}
											if (view.XG_Class_No == 3) {
												view.D2_Head_Str = "b";
											}
											// Single selection of class 2 or 3 prefixes the title
											// with "a" or "b" and appends the saved selection
											// number.
											view.D2_Head_Str = view.D2_Head_Str + view.Save_XG_Serial_No + "选股";
										}
										view.Save_User_Set_ZhiBiao_No = view.ZhiBiao_No;															
										view.XG_Kline_Open = 1;
								    	view.XG_Kline_Open_Bak = 1;											
								    	view.XG_K_Add_ZB = view.Add_XG_K_Add_ZB;
								    	Set_ZB(view);
								    	Come_From_XG_Yes =1;
								    	view.invalidate();
								    	return true;
		   						}		   						
								
		   						ret = Dot_If_in_Area_By_Buf(view, x, y, view.Am_Buf);
		   						if (ret == 1) {								
				   						Beep(view, 0);	  							
				   						view.CopyRight_Board_Open = 1;
				   						
				   						// The phone entries are stored as digit values from 0 to
				   						// 9. Adding 48 turns each into its ASCII character. Each
				   						// entry is shown only when its check at 121 or 135 passes.
				   						int ret2 = Check_Phone_No_Correct(view, Inif_Buf, 121);
				   						if (ret2 == 1) {
				   							for (MainActivity.this.i = 0; MainActivity.this.i < 11; MainActivity.this.i++) {
				   								view.ab_phone_no1[MainActivity.this.i] = (byte) (Inif_Buf[MainActivity.this.i + 124] + 48);
				   							}
				   						}
				   						ret2 = Check_Phone_No_Correct(view, Inif_Buf, 135);
				   						if (ret2 == 1) {
				   							for (MainActivity.this.i = 0; MainActivity.this.i < 11; MainActivity.this.i++) {
				   								view.ab_phone_no2[MainActivity.this.i] = (byte) (Inif_Buf[MainActivity.this.i + 138] + 48);
				   							}
				   						}										
				   						
				   						view.invalidate();
		   								return true;
								}
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ai_Buf);		//帮助
	   							if (ret == 1) {								
			   						Beep(view, 0);
			   						int ret2 = Check_Phone_No_Correct(view, Inif_Buf, 121);
			   						if (ret2 == 1) {
			   							for (MainActivity.this.i = 0; MainActivity.this.i < 11; MainActivity.this.i++) {
			   								view.ab_phone_no1[MainActivity.this.i] = (byte) (Inif_Buf[MainActivity.this.i + 124] + 48);
			   							}
			   						}
			   						ret2 = Check_Phone_No_Correct(view, Inif_Buf, 135);
			   						if (ret2 == 1) {
			   							for (MainActivity.this.i = 0; MainActivity.this.i < 11; MainActivity.this.i++) {
			   								view.ab_phone_no2[MainActivity.this.i] = (byte) (Inif_Buf[MainActivity.this.i + 138] + 48);
			   							}
			   						}										
			   						
			   						// The face returns to the value saved in S1_Buf[3] when the
			   						// help text closes.
			   						String str = view.Help_str;				    					
			    					view.S1_Buf[2] = 0;
			    					view.S1_Buf[3] = view.Face1_Right2_Down3_Left4;
									Set_Mtextview(view, view.S1_Buf, str);				    							
									Mtextview.setVisibility(0);   	  				    					
									view.TextView_Open = 1;
									view.Face1_Right2_Down3_Left4 = 81;
									view.invalidate();
	   								return true;
							    }
													
	   							ret = Dot_If_in_Area_By_Buf(view, x, y, view.C19_Buf);
								if (ret == 1) {								
			   						Beep(view, 0);
			   						view.F2_Buf[1] = 0;
			   						view.invalidate();
	   								return true;
								}
							}

							if (view.U_Key0 + view.U_Key1 + view.U_Key2 +  view.U_Key3 + view.U_Key4 +  view.U_Key5 + 
								view.U_Key6 + view.U_Key9 + view.U_Key10 + view.U_Key11 + view.U_Key12 != 0) return true;
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.Au_Buf);
							if (ret == 1) {								
							    Beep(view, 0);
							    // There is no return here, so the same touch is still tested
							    // against the buttons below.
							    view.XG_Stop_Yes = 1;
			   				}
							
			   				ret = Dot_If_in_Area_By_Buf(view, x, y, view.C1_Buf);    //退出
	   						if (ret == 1 && view.TS_Open_Yes == 0 && view.DownLoad_Board_Open == 0 &&
	   							First_Install_Start == 0 && view.Login_Window_Open == 0 &&
	   							view.Stock_Input_Board_Open == 0 && view.Set_Left_Stock_Board_Open == 0
	   							&& view.Set_MONY_Board_Open == 0) {
			   						Beep(view, 0);
			   						view.TS_Type = 2; 
			   						view.TS_str1 = "是否退出选股霸主？";
			   						view.TS_Open_Yes = 1;
			   						view.invalidate();
	   								return true;
							}
							
							// The stock input and left-stock boards do not return, so their
							// touches continue to the later checks.
							if (view.Stock_Input_Board_Open == 1) {
								Stock_Input_Board_Operation(view, x, y);
							}

							if (view.Set_Left_Stock_Board_Open == 1) {
								Set_Left_Stock_Board_Operation(view, x, y);
							}

							if (view.Read_File_Board_Open == 1) {
								int FF1_XGZX2_ZX3_Guan4 = 1;
								if (view.Set_Left_Stock_Board_Open == 1) {
									FF1_XGZX2_ZX3_Guan4 = 2;
								}
								Read_File_Board_Operation(view, x, y, FF1_XGZX2_ZX3_Guan4);
								view.invalidate();
	   							return true;
							}	   						
	   						
	   						if (view.Edit_Board_Open == 1) {
	   							Edit_Board_Operation(view, x, y);
	   							view.invalidate();
   								return true;
	   						}	   						
	   						
	   						if (view.Set_MONY_Board_Open == 1) {
	   							Set_MONY_Board_Operation(view, x, y);
	   							view.invalidate();
   								return true;
	   						}
	   						
	   						if (view.DownLoad_Board_Open == 1) {
	   							DownLoad_Board_Operation(view, x, y);
	   							view.invalidate();
   								return true;
	   						}										
							
	   						if (view.Set_Face_Color_Board_Open == 1) {
	   							Set_Face_Color_Board_Operation(view, x, y);
	   							view.invalidate();
   								return true;
	   						}										
							
							if (view.Actual_XG_Board_Open == 1) {
								Actual_XG_Board_Operation(view, x, y);
								view.invalidate();
	   							return true;
							}

							AN_Buf2[0] = 1;
							AN_Buf2[1] = 0;
							AN_Buf2[2] = view.R1_Buf[2];
							AN_Buf2[3] = view.R1_Buf[3];
							AN_Buf2[4] = view.R1_Buf[4];
							AN_Buf2[5] = view.R1_Buf[5];
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2); 
							if (ret == 1 && view.Login_Window_Open == 0 && view.TS_Open_Yes == 0 && view.XG_ING_YES == 0 &&
								view.Read_File_Board_Open == 0 && view.Edit_Board_Open == 0 &&
								view.YuanLi_Board_Open == 0 && view.DownLoad_Board_Open == 0 &&
								view.CopyRight_Board_Open == 0 && view.Stock_Input_Board_Open == 0 &&
								view.Set_Left_Stock_Board_Open == 0 && view.Set_MONY_Board_Open == 0 &&
								view.Set_Face_Color_Board_Open == 0 && view.Actual_XG_Board_Open == 0 && view.R1_Buf[0] == 1) {
								Open_Left_Bufer_Stock(view, x, y);
							}
						
							AN_Buf2[0] = 1;
							AN_Buf2[1] = 0;
							AN_Buf2[2] = view.F3_Buf[2];
							AN_Buf2[3] = view.F3_Buf[3];
							AN_Buf2[4] = view.F3_Buf[4];
							AN_Buf2[5] = view.F3_Buf[5];
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
							if (ret == 1 && view.Login_Window_Open == 0 && view.TS_Open_Yes == 0 && view.XG_ING_YES == 0 &&
								view.Read_File_Board_Open == 0 && view.Edit_Board_Open == 0 &&
								view.YuanLi_Board_Open == 0 && view.DownLoad_Board_Open == 0 &&
								view.CopyRight_Board_Open == 0 && view.Stock_Input_Board_Open == 0 &&
								view.Set_Left_Stock_Board_Open == 0 && view.Set_MONY_Board_Open == 0 &&
								view.Set_Face_Color_Board_Open == 0 && view.Actual_XG_Board_Open == 0) {
							    int All_Tiao_cx = view.Methord_KT_All_Tiao;
							    int Page_Tiao_cx = view.F3_Buf[13];
							    int page_now_no = view.F3_Buf[12];
							    int Ctrl_val = 0;
							    // 逐行判断点中了方法列表中的第几条
							    for (int z1_cx = 1; z1_cx <= Page_Tiao_cx; z1_cx++) {
								   // F3_Buf holds pixel values. Multiplying by 1000 / SFB converts
								   // them back to design units for the hit test; 300 px at X_SFB
								   // 1500 gives 200. Row z1_cx is offset by (z1_cx - 1) row
								   // heights.
								   AN_Buf2[2] = 1000 * view.F3_Buf[28]/view.X_SFB;
		    					   AN_Buf2[3] = 1000 * view.F3_Buf[29]/view.Y_SFB + (z1_cx - 1) * 1000 * view.F3_Buf[32]/view.Y_SFB;
		    	   				   AN_Buf2[4] = 1000 * view.F3_Buf[30]/view.X_SFB;
		    	   				   AN_Buf2[5] = 1000 * view.F3_Buf[31]/view.Y_SFB;	
		    	   				   
		    	   				   ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2); 
		    	   				   if (ret == 1 && view.TS_Open_Yes == 0) {		    	
		    	   					   Ctrl_val = z1_cx;
		    	   					   break;
		    	   				   }	   					   
							    }
								if (Ctrl_val != 0 && view.Methord_KT_Selected_No != Ctrl_val) {									
									Clear_XG_Display_Style(view);
							   		view.Au_Buf[0] = 0;
							   		
									int temp_Methord_KT_Selected_No = Ctrl_val;                                
									
									// A tap on an empty row past the last method on the final page
									// is ignored.
									if ((page_now_no - 1) * Page_Tiao_cx + temp_Methord_KT_Selected_No <= All_Tiao_cx) {
			    				  		Beep(view, 0);
	   								  	view.Methord_KT_Selected_No = temp_Methord_KT_Selected_No;
	   								  	view.F2_Buf[1] = 1;
			    				  	}
								} 
															
								view.invalidate();
								return true;
	   						}                                              
							
							if (view.YuanLi_Board_Open == 1) {
						    	AN_Buf2[1] = view.F8_Buf[34];
		    	   				AN_Buf2[2] = view.F8_Buf[30];
		    	   				AN_Buf2[3] = view.F8_Buf[31];
		    	   				AN_Buf2[4] = view.F8_Buf[32];
		    	   				AN_Buf2[5] = view.F8_Buf[33];
		    	   				
		    	   				ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//'Quit
		    	   				
		    			        if (ret == 1 && view.TS_Open_Yes == 0) {
		    						Beep(view, 0);
		    	   					view.YuanLi_Board_Open = 0;									
		    				    	view.TextView_Open = 0;
		    	  					Mtextview.setVisibility(4);
		    				    	view.invalidate();
		    		  				return true;			    
		    	    		    }														
						     }									
	   					}

   						if (view.Face1_Right2_Down3_Left4 == 2) {
						if (view.U_Key0 + view.U_Key1 + view.U_Key2 + view.U_Key3 + view.U_Key6 + view.U_Key7 + view.U_Key8 + view.U_Key9 + view.U_Key10 + view.U_Key11 + view.U_Key12 != 0) return true;	
				       		if (view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0 && view.Edit_Board_Open == 0 &&
								view.Stock_Input_Board_Open == 0 && view.Set_Self_Stock_Board_Open == 0 && 
								view.Set_ZHIBIAO_Board_Open == 0 && view.Select_CHUQUAN_Board_Open == 0 &&
								view.Set_K_Style_Board_Open == 0 && view.Set_Right_Stock_Board_Open == 0) {
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.Av_Buf);		//'Quit
		   							
		   							if (ret == 1) {				    				    	
				   						Beep(view, 0);
			    						view.Face1_Right2_Down3_Left4 = view.Return_Page_No;
			    						// A Return_Page_No of 0 falls back to face 1.
			    						if (view.Face1_Right2_Down3_Left4 == 0) view.Face1_Right2_Down3_Left4 = 1;
			    						view.K_Line_Board_Open = 0;
			    						view.D2_Buf[0] = 0;
			    						view.R2_Buf[12] = 0;
			    						view.C6_Buf[0] = 0;
			    						view.AB_Buf[0] = 0;
			    						
			    						// Closing the K-line panel gives the left shift back to
			    						// its width. Shift 200 and width 1000 become x 0 and width
			    						// 1200.
			    						int shift_x = (int) view.K1_Buf[2];
		    				    		view.K1_Buf[4] = (int) view.K1_Buf[4] + shift_x;
		    				    		view.K1_Buf[2] = 0;
			    						
			    						view.invalidate();
			    		  				return true;			    
		    	    				}												
									
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.AB_Buf);		//右侧股票
		   							
		   							if (ret == 1) {								
				   						Beep(view, 0);										   						
		  					 	    	view.D2_Buf[1] = view.Gb_Buf[3] + view.Gb_Buf[39] - 1;
		  					 	    	view.D2_Buf[10] = view.D2_Buf[3] + view.D2_Buf[1];
		  					 	    	view.D2_Buf[14] = 1;
		  					 	    	view.D2_Buf[13] = 0;
					                    view.Set_Right_Stock_Board_Open = 1;
		   						        return true;
								    }
									
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.C6_Buf);
		   							
		   							if (ret == 1) {								
				   						Beep(view, 0);										   						
		  					 	    	view.R2_Buf[0] = 0;
					                    view.D2_Buf[12] = 0;
					                    view.C6_Buf[0] = 0;
					                    view.AB_Buf[0] = 0;
    				    				int shift_x = (int) view.K1_Buf[2];
	    				    			view.K1_Buf[4] = (int) view.K1_Buf[4] + shift_x;
	    				    			view.K1_Buf[2] = 0;
						    			view.NEED_GET_LEFT_FIRST_SI = 1;
					                    view.invalidate();
		   						        return true;
								    }							                
									
									if (view.R2_Buf[0] == 1) {
					  				     int Page_No = view.D2_Buf[14];
					  				     int Page_Tiao_cx = view.D2_Buf[15];
					  				     
					  				     AN_Buf2[0] = 1;
	    				   				 AN_Buf2[1] = 0;
	    	   							 AN_Buf2[2] = 1000 * view.R2_Buf[23]/view.X_SFB;
	    	   							 AN_Buf2[4] = 1000 * view.R2_Buf[25]/view.X_SFB;
	    	   							 AN_Buf2[5] = 1000 * view.R2_Buf[26]/view.Y_SFB;
	    	   							 
	    	   							 int L1_dis = 1000 * view.R2_Buf[27]/view.Y_SFB;
					 					 int Ctrl_val = 0;
					 					 for (int z1_cx = 1; z1_cx <= Page_Tiao_cx; z1_cx++) {									 						
					 						AN_Buf2[3] = 1000 * view.R2_Buf[24]/view.Y_SFB;									 						
		    	   							AN_Buf2[3] = AN_Buf2[3] + (z1_cx - 1) * L1_dis;					    	   							

						 					ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
    				    	   				if (ret == 1) {		    	
    				    	   					Ctrl_val = z1_cx;                     
    				    	   					break;
    				    	   				}
					 					}
					 				
					  				     if (Ctrl_val != 0) {
					  				     	// temp_no is 1-based across pages and the result array
					  				     	// is 0-based, hence the - 1.
					  				     	int temp_no = (Page_No - 1) * Page_Tiao_cx + Ctrl_val;
   								            if (temp_no <= view.Result_All_Zhu_Right) {
   								            	Beep(view, 0);
   								            	view.D2_Buf[13] = Ctrl_val;
   								            	view.D3_Buf[13] = 0;
									    		int Code_val = (int) view.Result_Right_int_buf[temp_no - 1];
									    		// If the stock file cannot be opened, the touch is
									    		// consumed without a redraw.
									    		if (Open_File_and_Set_K_Line(view,Code_val) == 0) return true;
			    			    					
                                                // Opening from a selection result restores the
                                                // selection indicator. Otherwise the user's own
                                                // indicator is restored.
                                                if (Come_From_XG_Yes == 1) {
							         				view.XG_Kline_Open = view.XG_Kline_Open_Bak;
                                                    view.XG_K_Add_ZB = view.Add_XG_K_Add_ZB;
                                                    Set_ZB(view);
                                                } else {
                                                	Back_ZB(view);
                                                	view.XG_Kline_Open = 0;
                                                }
						    					view.MOUSE_POINT_X_NO = 0;
						    					view.invalidate();
						 	   					return true; 
   								            }
					  				     } 					
									}
									
									if (view.K_Line_Board_Open == 1) {
										int ret_val = K_Line_Board_Operation(view, x, y);
										if (ret_val == 1) {
								    		view.invalidate();
								     		return true;													
									  	}
									}								
								}  							
								
								if (view.Stock_Input_Board_Open == 1) {
									Stock_Input_Board_Operation(view, x, y);
								}

								if (view.Set_ZHIBIAO_Board_Open == 1) {
						   			Set_ZHIBIAO_Board_Operation(view, x, y);
								}
								
								if (view.Set_K_Style_Board_Open == 1) {
		   							Set_K_Style_Board_Operation(view, x, y);
								}
		   						
		   						if (view.Set_Self_Stock_Board_Open == 1) {			   							 		   
		   							Set_Self_Stock_Board_Operation(view, x, y);
		   						}
		   						
		   						if (view.Set_Right_Stock_Board_Open == 1) {			
		   							 Set_Right_Stock_Board_Operation(view, x, y);
		   						}
		   							
		   						if (view.Select_CHUQUAN_Board_Open == 1) {		 											
							   		 Select_CHUQUAN_Board_Operation(view, x, y); 
		   						}             		
					   		}  
							
   						if (view.Face1_Right2_Down3_Left4 == 3) {
						if (view.U_Key0 + view.U_Key1 + view.U_Key2 + view.U_Key3 + view.U_Key4 + view.U_Key5 + view.U_Key8 + view.U_Key9 + view.U_Key10 + view.U_Key11 + view.U_Key12 != 0) return true;	
				       		if (view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0 && view.Edit_Board_Open == 0 &&
		   					    view.YuanLi_Board_Open == 0 && 
		   					    view.Actual_XG_Board_Open == 0) {									
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.C18_Buf);
		   							
		   							if (ret == 1) {
				   						Beep(view, 0);				   						
				   						view.Face1_Right2_Down3_Left4 = 1;
		   						        Close_All_Scroll(view);
										view.F2_Buf[1] = 1;
				   						view.invalidate();
		   		   						return true;
		   							}	    
		   						    									
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ac_Buf);
		   							
		   							if (ret == 1) {
				   						Beep(view, 0);				   						
				   						view.Face1_Right2_Down3_Left4 = 1;
				   						Close_All_Scroll(view);
										view.F2_Buf[1] = 1;
				   						view.invalidate();
		   		   						return true;
		   							}	    
		   							
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.Ay_Buf);
		   							
		   							if (ret == 1) {
				   						Beep(view, 0);												   								
				   						
				   						if (view.Selected_Class_No == 2 || view.Selected_Class_No == 3) {
				   							Set_and_Open_Edit_Board(view);
				   							view.invalidate();
				   				        }
				   						return true;
		   		 				    }
									
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.Aq_Buf);		//实际选股   		   						
		   							
		   							if (ret == 1) {								
				   						Beep(view, 0);
				   						view.Actual_XG_Board_Open = 1;
				   						view.invalidate();										
				   						return true;
		   							} 
									
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.Az_Buf);		//原理
		   							
		   							if (ret == 1) {
				   						Beep(view, 0);												   								
				   						
				   						view.YL_Board_Class_No = view.Selected_Class_No;
				   						// The serial number counts from the first visible row, so
				   						// row 3 with first row 21 gives 23.
				   						view.YL_Board_Serial_No = view.Selected_Tiao_No + (int) view.First_Tiao_No - 1;
				   						
				   						view.YL_Board_Call_By_Edit1_Add2 = 2;
				   						
				   						Set_and_Open_YuanLi_Board(view, view.YL_Board_Class_No, view.YL_Board_Serial_No, view.YL_Board_Call_By_Edit1_Add2);
				   						view.invalidate();					   						
				   						return true;
		   		 				    }
		   		 				    
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.A0_Buf);		//导入	
		   							
		   							if (ret == 1) {								
				   						Beep(view, 0);										   											   						
				  						if (view.Methord_KT_All_Tiao == 0) {					   							
					  						view.FF1_XGZX2_ZX3_Guan4 = 1;
					  						Find_File(view, view.FF1_XGZX2_ZX3_Guan4);
					  						view.Read_File_Board_Open = 1;
					  						view.invalidate();
					  						return true;
				  						 } else {
				  							view.TS_str1 = "导入将覆盖当前方法，是否继续？";
							  				view.TS_Type = 4; 
							  				view.TS_Open_Yes = 1;															
											Y_or_N_No = 8888003;   //导入					
										    view.invalidate();
								            return true;									
				  						 }                     					
		   						    }

									ret = Dot_If_in_Area_By_Buf(view, x, y, view.A1_Buf);    //导出方法
		   						    if (ret == 1) {								
				   						Beep(view, 0);
				   						
				   						if (view.Methord_KT_All_Tiao == 0) {
				 							view.TS_Type = 1; 
				 							view.TS_str1 = "当前方法为空，无法保存文件";
				 							view.TS_Open_Yes = 1;
				 							view.invalidate();
					   						return true;
						  				} else {
						   					String Filename = "", str3 = "";
						   					int sub_no = 1;
						   					for (int k = 1; k <= 99; k++) {					   								
						   						if (sub_no <= 9) {
						   							str3 = "-0" + sub_no;
						   						} else {
						   							str3 = "-" + sub_no;
						   						}
						   						Filename = "FF20" + view.Taday_Str + str3 + ".TXT";
						   						if (!fileIsExists(view.My_EXE_Path + "/" + Filename)) break;
						   						sub_no++;
						   					}
						   					Save_FF_File(view, Filename);
						   					String str1 = Filename;
						   					int dot = str1.lastIndexOf('.');
						   					str1 = str1.substring(0, dot);					  						
						  						
						  					view.TS_Type = 12;
						  					view.TS_str1_1 = "已保存以日期命名的文件：";
						  					view.TS_str1_2 = str1;
						  					view.TS_Open_Yes = 1;      	  						
						  					return true;
						  				}                    								
			   						}
											
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.A3_Buf);    //删除
			   						if (ret == 1) {								
	   									    Beep(view, 0);					   						
						   					if (view.Methord_KT_All_Tiao == 0) return true;
						   					
						   					view.TS_str1 = "是否将该条方法删除？";
						   					view.TS_Type = 4; 
						   					view.TS_Open_Yes = 1;
						   					Y_or_N_No = 8888002;
						   					view.invalidate();
										    return true;
			   					    }
			   					    
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.A4_Buf);    //清空
			   						if (ret == 1) {								
	   									    Beep(view, 0);										   								   				      
						   					if (view.Methord_KT_All_Tiao != 0) {
						   						view.TS_str1 = "是否清空当前的方法？";
						   						view.TS_Type = 4; 
					  							view.TS_Open_Yes = 1;
					  							Y_or_N_No = 8888001;   //清空
						   						view.invalidate();
						   						return true;
										    }
								    }
										    
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.A5_Buf);
			   						if (ret == 1) {								
				   						Beep(view, 0);													    							   					
				   						int Page_No = view.F3_Buf[12];
				   						if (Page_No <= 1) return true;
				   						Page_No--;
				   						view.F3_Buf[12] = Page_No;
				   						view.Methord_KT_Selected_No = 1;										    								
										view.invalidate();
										return true;				   							
			   						}       //向上翻页										
											
									ret = Dot_If_in_Area_By_Buf(view, x, y, view.A6_Buf);
			   						if (ret == 1) {								
				   						Beep(view, 0);												   							
				   						int Page_No = view.F3_Buf[12];
				   						int Page_Tiao_cx = view.F3_Buf[13];
				   						if (Page_No * Page_Tiao_cx >= view.Methord_KT_All_Tiao) return true;
				   						Page_No++;
				   						view.F3_Buf[12] = Page_No;
				   						view.Methord_KT_Selected_No = 1;										    								
										view.invalidate();
										return true;											    								
			   						}   //向下翻页												
		   						}
								
								if (view.Actual_XG_Board_Open == 1) {
									Actual_XG_Board_Operation(view, x, y);
									view.invalidate();
		   							return true;
								}
		   						 
							    AN_Buf2[0] = 1;
		    	   				AN_Buf2[1] = 0;
		    	   				AN_Buf2[2] = view.F6_Buf[2];
		    	   				AN_Buf2[3] = view.F6_Buf[11];
		    	   				AN_Buf2[4] = view.F6_Buf[4];
		    	   				// The menu hit area extends down by F6_Buf[13] + 4 beyond the menu
		    	   				// height.
		    	   				AN_Buf2[5] = view.F6_Buf[5] + view.F6_Buf[13] + 4;
		    	   				
		    	   				ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//选股菜单
		    	   				
		    			        if (ret == 1 && view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0 && 
		    			        	view.Edit_Board_Open == 0 && view.YuanLi_Board_Open == 0 &&
		    			        	view.Actual_XG_Board_Open == 0) {				    			
	                                 XuanGu_Menu_Operation(view, x, y);
		    				    	 view.invalidate();
		    		  			     return true;			    
		    	    		    }
								
								if (view.Edit_Board_Open == 1) {
		   							Edit_Board_Operation(view, x, y);
		   							view.invalidate();
	   								return true;
		   						}	   						
		  			
								if (view.U_Key0 + view.U_Key1 + view.U_Key2 +  view.U_Key3 + view.U_Key4 
										+  view.U_Key5 + view.U_Key6 + view.U_Key7 + view.U_Key10 + 
										view.U_Key11 + view.U_Key12 != 0) return true;                            
								
								if (view.Read_File_Board_Open == 1) {
									int FF1_XGZX2_ZX3_Guan4 = 1;
									Read_File_Board_Operation(view, x, y, FF1_XGZX2_ZX3_Guan4);
									view.invalidate();
	   								return true;
								}																		
							
								if (view.YuanLi_Board_Open == 1) {
						    		AN_Buf2[1] = view.F8_Buf[34];
		    	   					AN_Buf2[2] = view.F8_Buf[30];
		    	   					AN_Buf2[3] = view.F8_Buf[31];
		    	   					AN_Buf2[4] = view.F8_Buf[32];
		    	   					AN_Buf2[5] = view.F8_Buf[33];				    	   					
		    	   					
		    	   					ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//'Quit
		    	   					if (ret == 1) {
		    	   						Beep(view, 0);
		    	   						view.YuanLi_Board_Open = 0;									
									    view.TextView_Open = 0;
		    	  						Mtextview.setVisibility(4);
		    	  						view.invalidate();
		    		  					return true;
		    		    		    }	    		    			
								}				    				

								AN_Buf2[0] = 1;
								AN_Buf2[1] = 0;
								AN_Buf2[2] = view.F3_Buf[2];
								AN_Buf2[3] = view.F3_Buf[3];
								AN_Buf2[4] = view.F3_Buf[4];
								AN_Buf2[5] = view.F3_Buf[5];
								
								ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);
								if (ret == 1 && view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0 &&
									view.Edit_Board_Open == 0 && view.YuanLi_Board_Open == 0 &&
									view.Actual_XG_Board_Open == 0) {
								    int All_Tiao_cx = view.Methord_KT_All_Tiao;
								    int Page_Tiao_cx = view.F3_Buf[13];
								    int page_now_no = view.F3_Buf[12];
								    int Ctrl_val = 0;
								    for (int z1_cx = 1; z1_cx <= Page_Tiao_cx; z1_cx++) {
									   AN_Buf2[2] = 1000 * view.F3_Buf[28]/view.X_SFB;
			    					   AN_Buf2[3] = 1000 * view.F3_Buf[29]/view.Y_SFB + (z1_cx - 1) * 1000 * view.F3_Buf[32]/view.Y_SFB;
			    	   				   AN_Buf2[4] = 1000 * view.F3_Buf[30]/view.X_SFB;
			    	   				   AN_Buf2[5] = 1000 * view.F3_Buf[31]/view.Y_SFB;	
			    	   				   
			    	   				   ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2); 
			    	   				   if (ret == 1 && view.TS_Open_Yes == 0) {		    	
			    	   					   Ctrl_val = z1_cx;
			    	   					   break;
			    	   				   }	   					   
								    }
									if (Ctrl_val != 0) {									
										int temp_Methord_KT_Selected_No = Ctrl_val;                                
										
										if ((page_now_no - 1) * Page_Tiao_cx + temp_Methord_KT_Selected_No <= All_Tiao_cx) {
				    				  		Beep(view, 0);
	   								  		view.Methord_KT_Selected_No = temp_Methord_KT_Selected_No;
	   								  		view.F2_Buf[1] = 1;
				    				  	}
									} 
																
									view.invalidate();
									return true;
		   					    }           
   						}

						if (view.Face1_Right2_Down3_Left4 == 4) {
						
								ret = Dot_If_in_Area_By_Buf(view, x, y, view.C17_Buf);		//'Quit
				    			if (ret == 1) {				    				    	
			    					Beep(view, 0);
			    					view.Face1_Right2_Down3_Left4 = 3;
			    					Mtextview.setVisibility(4);
			    					view.TextView_Open = 0;
			    				    view.invalidate();
	    		  					return true;			    
						    	}						
								
							    AN_Buf2[1] = view.F8_Buf[34];
		    	   				AN_Buf2[2] = view.F8_Buf[30];
		    	   				AN_Buf2[3] = view.F8_Buf[31];
		    	   				AN_Buf2[4] = view.F8_Buf[32];
		    	   				AN_Buf2[5] = view.F8_Buf[33];
		    	   				
		    	   				ret = Dot_If_in_Area_By_Buf(view, x, y, AN_Buf2);		//'Quit
		    	   				if (ret == 1) {
		    	   					Beep(view, 0);
		    	   					view.Face1_Right2_Down3_Left4 = 3;				    	   					
					  				Mtextview.setVisibility(4);
					  				view.TextView_Open = 0;									
						    		view.invalidate();
			    		  			return true;
		    	    			}
						}
				
						if (view.Face1_Right2_Down3_Left4 == 81) {
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.C17_Buf);		//'Quit
			    			if (ret == 1) {				    				    	
		    					Beep(view, 0);
		    					// Faces 81, 82 and 91 return to the face saved when they opened,
		    					// in S1_Buf[3], S2_Buf[3] and S3_Buf[3].
		    					view.Face1_Right2_Down3_Left4 = view.S1_Buf[3];
		    					Mtextview.setVisibility(4);
		    				    view.TextView_Open = 0;
		    				    view.invalidate();
    		  					return true;			    
					    	}						
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.As_Buf);
				    		if (ret == 1) {				    				    	
		    					Beep(view, 0);
		    					view.Face1_Right2_Down3_Left4 = view.S1_Buf[3];
		    					Mtextview.setVisibility(4);
		    				    view.TextView_Open = 0;
    		  					view.invalidate();
    		  					return true;			    
					    	}						
						}
						
						if (view.Face1_Right2_Down3_Left4 == 82) {
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.C17_Buf);		//'Quit
			    			if (ret == 1) {				    				    	
		    					Beep(view, 0);
		    					view.Face1_Right2_Down3_Left4 = view.S2_Buf[3];
		    					Mtextview.setVisibility(4);
		    				    view.TextView_Open = 0;
		    				    view.invalidate();
    		  					return true;			    
					    	}						
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.As_Buf);
				    		if (ret == 1) {				    				    	
		    					Beep(view, 0);
		    					view.Face1_Right2_Down3_Left4 = view.S2_Buf[3];
		    					Mtextview.setVisibility(4);
		    				    view.TextView_Open = 0;
    		  					view.invalidate();
    		  					return true;			    
					    	}						
						}	
						
						if (view.Face1_Right2_Down3_Left4 == 91) {
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.C17_Buf);		//'Quit
			    			if (ret == 1) {				    				    	
		    					Beep(view, 0);
		    					view.Face1_Right2_Down3_Left4 = view.S3_Buf[3];
		    					// Loading is stopped before the web view is hidden.
		    					webview.stopLoading();
		    					webview.setVisibility(4);
		    					view.TextView_Open = 0;
		    				    view.invalidate();
    		  					return true;			    
					    	}						
							
							ret = Dot_If_in_Area_By_Buf(view, x, y, view.As_Buf);
				    		if (ret == 1) {				    				    	
		    					Beep(view, 0);
		    					view.Face1_Right2_Down3_Left4 = view.S3_Buf[3];
		    					webview.stopLoading();
		    					webview.setVisibility(4);
		    					view.TextView_Open = 0;
    		  					view.invalidate();
    		  					return true;			    
					    	}						
						}	
												
						// The market page ignores touches while selection is running.
						if (view.Face1_Right2_Down3_Left4 == 92 && view.XG_ING_YES == 0) {                           //市场分析一级页面
							if (view.U_Key0 + view.U_Key1 + view.U_Key2 +  view.U_Key3 + view.U_Key4 +  view.U_Key5 + 
									view.U_Key6 + view.U_Key7 + view.U_Key8 + view.U_Key9 + view.U_Key12 != 0) return true;
							    		
							Market_FX_Page_Operation(view, x, y);
		    		  		return true;							    		
						}
						break;
					}
						
					case MotionEvent.ACTION_UP:		//抬起所产生的事件
						// Lifting the finger ends only the first active drag found, and each one
						// returns at once.
						if (Left_Scroll_Open_Yes == 1) {
							Left_Scroll_Open_Yes = 0;
			    			return true;
						}		
						
						if (Right_Scroll_Open_Yes == 1) {
							Right_Scroll_Open_Yes = 0;
			    			return true;
			        	}
						
						if (Self_Scroll_Open_Yes == 1) {
							Self_Scroll_Open_Yes = 0;
			    			return true;
			        	}					
												
						if (Find_Scroll_Open_Yes == 1) {
							Find_Scroll_Open_Yes = 0;
			    			return true;
			        	}
						
						if (Menu_Scroll_Open_Yes == 1) {
							Menu_Scroll_Open_Yes = 0;
			    			return true;
			        	}						
											
						if (Zhibiao_Scroll_Open_Yes == 1) {
							Zhibiao_Scroll_Open_Yes = 0;
			    			return true;
			        	}
						
						if (MONY_Scroll_Open_Yes == 1) {
							MONY_Scroll_Open_Yes = 0;
			    			return true;
			        	}
						
						if (Market_Scroll_Open_Yes == 1) {
							Market_Scroll_Open_Yes = 0;
			    			return true;
			        	}
						
						if (BK_Scroll_Open_Yes == 1) {
							BK_Scroll_Open_Yes = 0;
			    			return true;
			        	}						
											
						if (K_Line_Touch_Open_Yes == 1) {
							K_Line_Touch_Open_Yes = 0;
							view.K_Line_Touch_Open_Yes = 0;
			    			return true;
			        	}
						
						if (K_Line_Touch_4_Circle_Open_Yes == 1) {
							K_Line_Touch_4_Circle_Open_Yes = 0;
							view.K_Line_Touch_4_Circle_Open_Yes = 0;
			    			return true;
			        	}
						break;

					case MotionEvent.ACTION_MOVE:
						// A crosshair drag needs at least 10 thousandths of the scale (15 px at
						// 1500) on either axis. Draw_K_Line_ing is set to 1 so further moves are
						// ignored while it stays 1.
						if (K_Line_Touch_Open_Yes == 1 && view.Draw_K_Line_ing == 0) {
							int move_x = (int) event.getX();
							int move_y = (int) event.getY();
							int dy = Math.abs(Touch_y - move_y);
							int dx = Math.abs(Touch_x - move_x);
							if (dy >= view.Y_SFB * 10/1000 || dx >= view.X_SFB * 10/1000) {
								int tempno = Get_Mouse_Move_No(view, move_x);
								// Positions outside 1..K_NUMBER leave the crosshair where it was.
								if (tempno <= view.K_NUMBER && tempno >= 1) {
									view.MOUSE_POINT_X_NO = tempno;
									view.MOUSE_GZ_y = move_y;
									view.MOUSE_GZ_y_Bak = 1;
									view.Draw_K_Line_ing = 1;
							 	    view.invalidate();
				    				return true;				
								}
							}
						}
						
						if (K_Line_Touch_4_Circle_Open_Yes == 1 && view.Draw_K_Line_ing == 0) {
							int move_x = (int) event.getX();
							int move_y = (int) event.getY();
							int dy = Math.abs(Touch_y - move_y);
							int dx = Math.abs(Touch_x - move_x);
							view.move_x_cx = dx;
							view.move_y_cx = dy;
																				
							// 纵向滑动调整K线宽度
							if (dy > dx && dy != 0) {
								// A vertical swipe of at least 20 thousandths changes the candle
								// width one step: up widens, down narrows. The gesture mode is
								// then cleared, so one swipe gives one step.
								if (Touch_y - move_y >= view.Y_SFB * 20/1000 &&
									Right_Scroll_Open_Yes == 0) {
									K_Width_to_Add(view);
									K_Line_Touch_4_Circle_Open_Yes = 0;
									view.MOUSE_POINT_X_NO = 0;
									view.Draw_K_Line_ing = 1;
							 	    view.invalidate();
				    				return true;									
								}
								
								if (move_y - Touch_y >= view.Y_SFB * 20/1000 &&
										Right_Scroll_Open_Yes == 0) {
									K_Width_to_Reduce(view);
									K_Line_Touch_4_Circle_Open_Yes = 0;
									view.MOUSE_POINT_X_NO = 0;
									view.Draw_K_Line_ing = 1;
							 	    view.invalidate();
				    				return true;																			
								}
								
								// A smaller vertical movement only hides the crosshair.
								if (dy >= view.X_SFB * 4/1000) {
									view.MOUSE_POINT_X_NO = 0;
								}								
							}
							
							// 横向滑动平移K线
							if (dy < dx && dx != 0 && dx - dy >= view.X_SFB * 4/1000 &&
								Right_Scroll_Open_Yes == 0) {							
								// Dragging right gives new_no > old_no, which moves the first
								// shown record back by that many records times the record length.
								int new_no = Get_Mouse_Move_No(view, move_x);
								int old_no = Get_Mouse_Move_No(view, Touch_x);
								int temp_LEFT_FIRST_SI = (int) view.LEFT_FIRST_SI - (new_no - old_no) * view.RECODE_LENG_UNIT;
								
								// The start offset is kept between the header end and the last
								// position that still fills K_NUMBER records.
								if (temp_LEFT_FIRST_SI < view.HEAD_LENG_UNIT) temp_LEFT_FIRST_SI = view.HEAD_LENG_UNIT;
								if (temp_LEFT_FIRST_SI >  (int) view.END_VIEW_SI - 
															view.RECODE_LENG_UNIT * 
															(int) view.K_NUMBER) {
				
									temp_LEFT_FIRST_SI = (int) view.END_VIEW_SI - 
															view.RECODE_LENG_UNIT * 
															(int) view.K_NUMBER;
								}
								
								view.LEFT_FIRST_SI = temp_LEFT_FIRST_SI;
								// Touch_x moves with the finger, so each move pans only by the
								// distance since the last one.
								Touch_x = move_x;
								view.NEED_GET_LEFT_FIRST_SI = 0;				    					
								view.MOUSE_POINT_X_NO = 0;								
								view.Draw_K_Line_ing = 1;
						 	    view.invalidate();
			    				return true;				    			
							}
						}
				        if (Left_Scroll_Open_Yes == 1 && view.XG_ING_YES == 0 &&
				        	view.Read_File_Board_Open == 0 &&	view.Edit_Board_Open == 0) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 1;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }
						
						if (Right_Scroll_Open_Yes == 1 && view.Read_File_Board_Open == 0 &&
							view.Edit_Board_Open == 0) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 2;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }
						
						if (Self_Scroll_Open_Yes == 1 && view.Read_File_Board_Open == 0 &&
							view.Edit_Board_Open == 0) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 3;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }						
												
						if (Find_Scroll_Open_Yes == 1 && view.Read_File_Board_Open == 0 &&
							view.Edit_Board_Open == 0) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }
						
						if (Menu_Scroll_Open_Yes == 1 && view.Read_File_Board_Open == 0 &&
							view.Edit_Board_Open == 0) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 5;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }						
											
						if (Zhibiao_Scroll_Open_Yes == 1 && view.Read_File_Board_Open == 0 &&
							view.Edit_Board_Open == 0) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 6;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }
						
						// The money list scrolls only while its board is open. The market (>= 4)
						// and board (<= 3) lists depend on S4_Buf[19], matching the checks made at
						// the press.
						if (MONY_Scroll_Open_Yes == 1 && view.Set_MONY_Board_Open == 1) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7 = 7;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7);
							view.invalidate();
				    		return true;			   
	                    }							
						
						if (Market_Scroll_Open_Yes == 1 && view.Face1_Right2_Down3_Left4 == 92 && 
							view.Display_Market_Result_Open == 1 &&
							view.S4_Buf[19] >= 4) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 8;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }
						
						if (BK_Scroll_Open_Yes == 1 && view.Face1_Right2_Down3_Left4 == 92 &&
							view.Display_Market_Result_Open == 1 &&
							view.S4_Buf[19] <= 3) {
				        	int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 9;				    		   
							int move_x = (int) event.getX();
							int move_y = (int) event.getY(); 
							Scroll_Up_and_Down_Move(view, move_x, move_y, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							view.invalidate();
				    		return true;			   
	                    }
						
					break;
					default:
						break;
				}
				if (Auto_Guolv_Yes == 0) view.invalidate();
				return true;
			}

			private void PlayMusic(String message) {				
			}

			private MainActivity ActionBarActivity() {
				return null;
			}
			
		});		
		ll.addView(view);	
	}	
			
}
