package hkwy.xgbz;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import java.net.Socket;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import java.io.File;
import java.util.Calendar;
import java.util.Random;
import android.content.Context;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.io.UnsupportedEncodingException;
import java.io.IOException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Environment;
import android.view.KeyEvent;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;


public class MainActivity extends ActionBarActivity
{
	
/**
 * Not initialised, so it starts at 0.
 */
public  int Open_First_Load_Login_Window ; //打开首先登陆窗口标志
	
	/**
	 * Static, so one player is shared by every instance of this activity.
	 */
	private static MediaPlayer mp = null;
	
	private  Handler myHandler,TmHandler,TmHandler2;
	
	public  int Send_cx;
	
	private Runnable runnable, runnable2;
	
	/**
	 * The array is static, so all instances share these 14 slots. Each slot is null until a view
	 * is stored in it.
	 */
	public static TextView[] tv = new TextView[14];   // 文字
	
	private Thread thread ;
	
	Socket socket = null ;
	
	public int Timer1_Open_Yes = 0;
	
	public int Timer2_Open_Yes = 0; 
	
	public int ALL_GL_ZHU, CHINA_QI_END_NO, FWQ_JS, CHECKED_OK_CX, GL_DATA_SI ;
	
	
	public int Timer2_Send_MK_to_FWQ_have = 0;
	
	ListView listview = null;
	
	TextView Mtextview = null;
	
	WebView webview = null;
	
	String Textview_setTexting_str = "";
	
	public int Down_File_No = 0;    //正在下载的文件号
	public int ZHU_EXIT_YES;

	int JS_K_Line_ing = 0;      //计算等画K线标志
	
	public int SSC_New_Minute;   // 中国期货新的时间
		
	String My_EXE_Path = "";                    //China EXE     Save
	
	/**
	 * Sixteen raw resources, so valid indices run from 0 to 15.
	 */
	int[] RawId = { R.raw.sm01,R.raw.sm02,R.raw.sm03,R.raw.sm04,R.raw.sm05,
			        R.raw.sm06,R.raw.sm07,R.raw.sm08,R.raw.sm09,R.raw.sm10,
			        R.raw.sm11,R.raw.sm12,R.raw.sm13,R.raw.sm14,R.raw.sm15,
			        R.raw.sm16
			      };
	
	public int soundId,soundId1,soundId2,soundId3,soundId4;         // 指令
	
	public int soundId5,soundId6,soundId7;                          // 指令
	
	SoundPool soundPool;
	
	int First_Install_all_cx = 0;     //本次安装从1个数据包和0个数据包中读文件
	
	int First_Install_have_cx = 0;  //本次安装从1个数据包中读完文件后的个数

	int First_Install_Start = 0;  //安装开始
	
	public int statusBarHeight = 0; //是否取下顶部标题0无1有
	
	public int Screen_X_Max = 0; //全屏横向时，此处1040,正式机上为1060
	public int Screen_Y_Max = 0; //全屏横向时，此处715,正式机上为738
	

	/**
	 * Work_buf_leng must match this array's length. Together with Read_SPJ_Start (400000 bytes)
	 * and M_CQ_Bufer (500000 floats, 2000000 bytes), each instance allocates about 3.1 MB of
	 * buffers as soon as it is constructed.
	 */
	byte[] Work_buf = new byte[700000];
	/**
	 * Keep this equal to Work_buf.length if the buffer is resized.
	 */
	int Work_buf_leng = 700000;
	
	byte[] Read_SPJ_Start = new byte[400000];  //保存当前K线个数
	
	int[] Ret_Bufer = new int[8]; //进行文件读写返回时
	
	byte[] WORK_DATA = new byte[501];  
	
	float[] M_CQ_Bufer = new float[500000];  //除权数据
	/**
	 * A header of 5 bytes and records of 5 bytes each mean a file of n records is 5 + 5n bytes
	 * long. For example, 100 records give 505 bytes.
	 */
	int CQ_File_Head_Leng = 5;     //4长度和1天文件头部分(不足20位按20位)
	int CQ_File_Tiao_Leng = 5;    //4回收和1天数据

	int Come_From_XG_Yes = 0;   //是否从选股返回
	
	int Down_Open_Yes = 0;  //是否有下载层
	
	int SJ_FWQ_No = 1;    //使用那一个服务器
	
	
	byte[] Index_File_Mem = new byte[1000];       
	String Index_File = "BZLoad.TXT";
	/**
	 * Keep this equal to Index_File_Mem.length.
	 */
	int Index_File_Mem_Leng = 1000;
		
	
	int Down_MAX_CX = 0; //本次下载主程序一共需要下载文件个数
	int Down_OK_CX = 0;;//已经下载OK个数
	
	int Kill_Type = 0;
	
	int Load_and_Install_ing = 0;
	
	int HEAD_LENG_UNIT = 8;
	int RECODE_LENG_UNIT = 5;

	
	int Stock_End_Date = 0; //沪深A股最后交易日
	
	int Sys_DaPan_EndDay = 0; //大盘最新一个交易日
	int Sys_DaPan_FirstDay = 0; //大盘最早一个交易日
	int Sys_DaPan_All_Day_CX = 0; //大盘总个数
	
	int FWQ_CODE_Ver_Date = 0;  //从服务器现在的代码表版本日期
	int CODE_Ver_Date = 0;   //本地代码表版本日期文件
	
	int FWQ_CQ_Ver_Date = 0;  //从服务器获得的CW版本日期
	int CQ_Ver_Date = 0;   //本地CQ版本日期文件
	
	int FWQ_BK_Ver_Date = 0;  //从服务器获得的板块版本日期
	int BK_Ver_Date = 0;   //本地板块表版本日期文件
	
	int FWQ_XGSZ_Ver_Date = 0;//从服务器获得的XGSZ版本日期
	
	byte[] FWQ_CQ_Add_File=new byte[30];
	
	byte[] New_File_Name = new byte[50];  //下载时等待下载队列中单个文件名
	int New_File_Leng = 0;
	
	
	int Down_All_cx = 0;
	int Down_Have_cx = 0;
	
	
	
	int Down_Code_Val = 0; //下载本事件启动代码
 /*
 01 代码表下载事件
 02 除权表下载事件
 03 板块下载事件
 04 交易所数据共享
 05 VIP工贸共享
										*/
	int Read_SD_Err_cx = 0; 
	int Write_SD_Err_cx = 0;
	
	int Down_Over_cx = 0;
	
	int Down_Stop_Yes = 0;
	
	int Down_New1_History2 = 1;
	
	int History1_Have_Load_Yes = 0;
	int History2_Have_Load_Yes = 0;
	int History3_Have_Load_Yes = 0;
	
	int All_GUBEN = 0;
	int Share_GUBEN = 0;
	
	byte[] Temp_buf = new byte[4];

	
	public int XG_Start_Yse = 0;  // 选股剩余任务
	
	public int L_lastX = 0;
	public int L_lastY = 0; 
	public int L_last_MK_Y = 0; 
	
	public int R_lastX = 0;
	public int R_lastY = 0; 
	public int R_last_MK_Y = 0;
	
	public int S_lastX = 0;
	public int S_lastY = 0; 
	public int S_last_MK_Y = 0;

	public int F_lastX = 0;
	public int F_lastY = 0; 
	public int F_last_MK_Y = 0; 
	
	public int M_lastX = 0;
	public int M_lastY = 0; 
	public int M_last_MK_Y = 0;
	
	public int B_lastX = 0;
	public int B_lastY = 0; 
	public int B_last_MK_Y = 0;

	public int O_lastX = 0;
	public int O_lastY = 0; 
	public int O_last_MK_Y = 0; 
	
	public int T_lastX = 0;
	public int T_lastY = 0; 
	public int T_last_MK_Y = 0;
	
	public int K_lastX = 0;
	public int K_lastY = 0; 
	public int K_last_MK_Y = 0;
	
	public int Left_Scroll_Open_Yes = 0;  //打开窗口0否1是
	public int Right_Scroll_Open_Yes = 0;
	public int Self_Scroll_Open_Yes = 0;
	public int Find_Scroll_Open_Yes = 0;
	public int Menu_Scroll_Open_Yes = 0;
	public int Zhibiao_Scroll_Open_Yes = 0;
	public int MONY_Scroll_Open_Yes = 0;
	public int Market_Scroll_Open_Yes = 0;
	public int BK_Scroll_Open_Yes = 0;
	
	public int K_Line_Touch_Open_Yes = 0;  //打开4个圆圈
	public int K_Line_Touch_4_Circle_Open_Yes = 0;  //打开4个圆圈
	int Touch_Circle_x = 0;
	int Touch_Circle_y = 0;
	int Touch_x = 0;
	int Touch_y = 0;
	int K_Line_Move_Thread_CX = 0;
	int K_Line_Move_to_Left1_Right2 = 1;
	
	int Y_or_N_No = 0;
	
	byte[] Screen_Bufer = new byte[16000];

	byte[] lzd = new byte[300];
	public int lzd_si = 0;
	
	int My_ZC_Serial_No = 1;  //我的注册序列号
	int My_HD_No  = 0;     //我的硬盘实体号
	
			
	int Dapan_BZ_Day = 0;  //大盘总个数
	int Sys_BZ_Day = 0;
	
	byte[] JM_DATA = new byte[300];
	byte[] Password_Bufer = new byte[20];
	int Temp_JM_No = 0;
	int Temp_JM_Val = 0;
	
	int Save_XG_Serial_No = 0;
		
	byte[] phone_no1;
	{
		phone_no1 = new byte[14];
		phone_no1[0] = 13;
		phone_no1[1] = 7;
		phone_no1[2] = 6;
		phone_no1[3] = 1;
		phone_no1[4] = 3;
		phone_no1[5] = 6;
		phone_no1[6] = 5;
		phone_no1[7] = 1;
		phone_no1[8] = 2;
		phone_no1[10] = 8;
		phone_no1[12] = 1;
	}
	
	byte[] phone_no2;
	{
		phone_no2 = new byte[14];
		
		phone_no2[0] = 13;
		phone_no2[1] = 8;
		phone_no2[2] = 4;
		phone_no2[3] = 1;
		phone_no2[4] = 8;
		phone_no2[5] = 9;
		phone_no2[6] = 1;
		phone_no2[8] = 3;
		phone_no2[9] = 3;
		phone_no2[10] = 8;
		phone_no2[11] = 5;
		phone_no2[12] = 2;
		phone_no2[13] = 8;	
	}
	
	
	byte[] FWQ_phone_no1 = new byte[14];	
	byte[] FWQ_phone_no2 = new byte[14];
	
	byte[] Main_User_Face_Infm_Bufer = new byte[5]; //账户菜单中要显示的用户信息文字
	
	final String FILE_NAME = "crazyit.bin";

	private int index = 0;
	private int Screen_Type = 1;   //版本类型
	
	@Override
	protected void onResume() 
	{
		// The orientation is requested only when it differs, because changing it can trigger a
		// configuration change and a new activity instance. Landscape is set before
		// super.onResume() so the activity resumes already locked to it.
		if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}		
	    super.onResume();
	}
	
	/**
	 * Days per month, January first. February is fixed at 28, so the table alone sums to 365 days
	 * and never covers a leap day.
	 */
	byte[] MONTH_TAB = {31,28,31,30,31,30,31,31,30,31,30,31};
	
	private int Day_Qi_MAX = 120;

	byte[] Inif_Buf = new byte[200]; //全局参数设置文件存储区
	String XGBZ_Inif_File = "bzinif.dat";
		
	public int Pre_Log_No ,One_Second_JS, Pre_Log_CX;
	
	public int Get_Data_Ver_Val = 0;
	
	 
	byte[] LZD_JM_BUF = new byte[20];

	public int cpbz_port = 7880;
	// -Dhkwy.xgbz.server=host:port points every server the code names at one machine: the
	// sockets go to host (same ports), an http URL to http://host:port with its path kept.
	static String Server_Addr(String addr) {
		String s = System.getProperty("hkwy.xgbz.server");
		if (s == null) return addr;
		return addr.startsWith("http") ? addr.replaceFirst("//[^/]+", "//" + s) : s.split(":")[0];
	}
	
	
	public int Login_FWQ_cx = 0;
	/**
	 * Upper bound of 16 for Login_FWQ_cx.
	 */
	public int Login_FWQ_Max_cx = 16;
	
	
	public int  FWQ_Thread_Running = 0;
	
	public int Get_FWQ_Type = 0;	
 /* 
 01 HK协议
 	                                         */
	byte[] SSC_Command_Bufer = new byte[45];
	
	/**
	 * Same 45-byte length as SSC_Command_Bufer, so a full copy of one into the other fits.
	 */
	byte[] SSC_Command_Bufer_Bak = new byte[45];
	
	byte[] Send_To_FWQ_Bufer = new byte[20];
	
	int Send_To_FWQ_HK1_CPBZ2 = 1;
/* 1 发送通达信协议
 * 4 ALL
 * */	
	
	byte[] Send_Head_Bufer = new byte[9];
	
	byte[] SSC_Get_Bufer = new byte[1420];
	
	byte[] SSC_Get_Bufer_Bak = new byte[10];
	
	byte[] DownLoad_DATA = new byte[200];
	
	public int First_Load_Login_Window_Yes = 0;   //第一次进入登陆窗口
	public int Can_Login_YES = 0;    //可以登陆
	public int Have_Login_YES = 0;   //已经登陆
	
	public int ZC_Proc_Open = 0  ;  //指令处理开关
	public int ZC_Proc_Val = 0;  //指令处理
	
	public int FWQ_Val = 0;

	public int Second_js_cx = 0;  //秒计数器
	public int First_Second_Val = 0;
	
	public int time_jg = 0;   //上次发送登录信息后时间计数器
	
	public int Save_Password_YES = 1;  //保存口令
	 
	public int Password_Bufer_is_Correct = 0;  //口令是否正确
	
	public int Check_Myself_Password_ok = 0xffff; //校验口令OK
	
	/**
	 * 255 can never equal a minute value from 0 to 59.
	 */
	public int SSC_Old_Minute = 255;    //记录老的时间	
	
	byte[] Get_FWQ_Buf = new byte[30]; 
	
	byte[] JM_Time = new byte[3]; //保存登录的时间，传出给界面显示
	
	public int GUOLV_LAYER = 0;
	
	int[] AN_Buf        = new int[100];
	int[] AN_Buf2 		= new int[100];	
	
	public int Qi_Scroll_Open_Yes = 0;    // 打开期货1否0是
	public int Look_Scroll_Open_Yes = 0;    // 打开看盘1否0是
	public int KJ_Scroll_Open_Yes = 0;    // 打开控件1否0是
	
	public int Auto_Guolv_Yes = 0;    // 用于自动百单齐发报与CPU排队等待的时间长
	public int Auto_to_Next_Step = 0;    // 用于自动百单齐发报与CPU排队后设置继续执行的标志
	public int New_Second_Val = 0;
	public int Old_Second_Val = 0;
	
	public int Main_Val1 = 0;    // 循环
	public int Main_Val2 = 0;    // 用于接收大于0的标志
	public int Main_Val3 = 0;    // 计数器
	public int Main_Val4 = 0;
	
	public int Q_XM_Thread_cx = 0;
	public int H_XM_Thread_cx = 0;
	
	public int Load_File_No = 0;
	public int Save_Download_Time_Val = 0;
	/**
	 * Timer1 (one-second tick) is started only after a successful login. Timer2 (100 ms tick) is
	 * started by the first touch.
	 */
		
	/**
	 * Latch so that the 100 ms tick starts the server send thread only once.
	 */
	
	/**
	 * Shared scratch buffer for file reads. The code, board and index loaders all copy out of it,
	 * so every read overwrites the previous contents.
	 */

	/**
	 * Filled by the loader thread. Message 23 copies it into view.CHU_QUAN.
	 */

	/**
	 * Keeps the first Index_File_Mem_Leng bytes of the last downloaded index file.
	 */

	/**
	 * The all-counts default to 0 and are replaced by 3700 before use as a divisor.
	 */
		
	/**
	 * Compared against the serial number stored at JM_DATA offset 6 after login.
	 */
		
	/**
	 * Only the first 200 bytes are ever written to file. Fixed offsets used here: 17 (key marker),
	 * 109 (image flag), 119 (XOR-masked download count), 121 and 135 (phone entries), 150 (day
	 * stamp).
	 */

	public int Wait_Second_CX2 = 0;	      

	//音乐播放

	
	//TextView文本

		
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
			// 屏幕布局：已下载的 pm66.txt 优先，否则用自带的布局
			if (fileIsExists(view.My_EXE_Path + "/pm66.txt")) {
				Renew_Anniu_Proc(view);
			} else {
				try {
					InputStream in = getResources().openRawResource(R.raw.pm66);
					in.read(Screen_Bufer);
					in.close();
				} catch (Exception e) {}
				Screen_Adjust(view, Screen_Bufer);
			}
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
			   // The download has ended, also when it was stopped before a stock was installed (0).
			   Down_Open_Yes = 0;
			   // -1 is the failure value of both downloads. Zero does nothing more, and any
			   // positive value is success.
			   if (install_cx == -1) {
				   view.TS_Type = 1; 
				   view.TS_str1 = "下载失败，可能网址错误";
				   view.TS_Open_Yes = 1;
				   view.invalidate();							   						
			   }
		   
			   // Down_New1_History2 1 is the quote download and 2 is the history download. Each
			   // has its own completion handling.
			   if (Down_New1_History2 == 1) {
				   if (install_cx > 0) {
					   // A stopped download keeps its partial progress bar. Otherwise the bar is
					   // filled, and Down_Code_Val is set to 999999 as the finished marker.
					   if (Down_Stop_Yes != 1) {
						   view.W7_Buf[6] = view.W7_Buf[4];
						   view.Down_Code_Val = 999999;
					   }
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
				   if (install_cx > 0) {
					   if (Down_Stop_Yes != 1) {
						   view.W7_Buf[6] = view.W7_Buf[4];
						   view.Down_Code_Val = 999999;							   
					   }	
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
									
									T_lastX = (int) event.getX();
									T_lastY = (int) event.getY();
									T_last_MK_Y = Main_Get_YSF_Val(view, view.D8_Buf, 13, 10);			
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
									webview.loadUrl(Server_Addr(Load_Url));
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
							// touches continue to the later checks; a search that opened the
							// K-line ends the touch here, before the face-2 checks see it.
							if (view.Stock_Input_Board_Open == 1) {
								Stock_Input_Board_Operation(view, x, y);
								if (view.Face1_Right2_Down3_Left4 != 1) {
									view.invalidate();
									return true;
								}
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
		// The threads start only now that the timers and myHandler that they use exist.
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
		ll.addView(view);	
	}

    /**
     * Methods taking a buffer parameter of this name hide this field.
     */





    //按绘画的数据判断点击的位置属于哪一个动作
    private int Dot_If_in_Area_By_Buf(SSQBZView ab, int x1, int y1,
                                      int[] Buf)
    {
        int Local_Update_RGB;
        int x_sfb = ab.X1_Buf[0];
        int y_sfb = ab.X1_Buf[1];
        // A zero scale falls back to the view's scale, then to 1000, which Get_SF_Val treats as
        // 1:1.
        if (x_sfb == 0) x_sfb = ab.X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = ab.Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;
        // Buf[0] of 0 means no button is shown there, so no point hits it.
        if (Buf[0] == 0) Local_Update_RGB = 0;
        else //有按键显示
        {
            int Area_X = Get_SF_Val(x_sfb, Buf, 2);
            int Area_Y = Get_SF_Val(y_sfb, Buf, 3);
            int Area_L = Get_SF_Val(x_sfb, Buf, 4);
            int Area_W = Get_SF_Val(y_sfb, Buf, 5);
            int Add_Click_Area_Val = Buf[1];
            int y_down, y_up, x_right, x_left;
            int add_x, add_x2, add_y, add_y2;
            if (Add_Click_Area_Val != 0 && ab.Display_Add_Click_Area_Yes == 1) {
                int val1 = Add_Click_Area_Val;
                // Buf[1] packs four two-digit percentages as left, right, up, down: 10203040
                // widens the area by 10% on the left, 20% on the right, 30% above and 40% below.
                y_down = val1 % 100;
                val1 /= 100;
                y_up = val1 % 100;
                val1 /= 100;
                x_right = val1 % 100;
                x_left = (val1 / 100) % 100;
                add_x = (Area_L * x_left) / 100;
                add_x2 = (Area_L * x_right) / 100;
                // A left margin that would push the area to x 0 or below is cut to the distance to
                // 0, so the area starts at 0 and is only widened by what fits, e.g. Area_X 15 and
                // add_x 20 give Area_X 0 and add_x 15.
                if (Area_X - add_x > 0) Area_X -= add_x;
                else {
                    add_x = Area_X;
                    Area_X -= add_x;
                }

                Area_L += (add_x + add_x2);

                add_y = (Area_W * y_up) / 100;
                add_y2 = (Area_W * y_down) / 100;
                if (Area_Y - add_y > 0) Area_Y -= add_y;
                else {
                    add_y = Area_Y;
                    Area_Y -= add_y;
                }

                Area_W += (add_y + add_y2);
            }
            if (x1 < Area_X || x1 > Area_X + Area_L
                    || y1 < Area_Y || y1 > Area_Y + Area_W) //点不在区域
            {
                Local_Update_RGB = 0;
            } else Local_Update_RGB = 1;

        }
        return (Local_Update_RGB);
    }

    //判断屏幕坐标是不是在某个区域内
    private int Dot_If_in_Area(int x1, int y1,
                               int Area_X, int Area_Y,
                               int Area_L, int Area_W)
    {
        int Local_Update_RGB;

        // Both edges count as inside; returns 1 inside, 0 outside.
        if (x1 < Area_X || x1 > Area_X + Area_L
                || y1 < Area_Y || y1 > Area_Y + Area_W) //点不在区域
        {
            Local_Update_RGB = 0;
        } else Local_Update_RGB = 1;

        return (Local_Update_RGB);
    }

    private int Get_SF_Val(int x_sfb, int[] Buf, int SI)
    {
        int val;
        // Values from 4000 up to 9999 are taken unscaled; all others are scaled per mille, e.g.
        // 300 with a scale of 1500 gives 450. val * x_sfb can overflow int for large values.
        val = Buf[SI];
        if (val < 4000 || val >= 10000)
            val = (val * x_sfb / 1000);
        return (val);
    }

    //取本地DATA目录下的文件内容，并返回读取的字符串

    private String read() {
        try {
            // Returns null when the file cannot be opened and "" when it is empty.
            FileInputStream fis = openFileInput("crazyit.bin");
            byte[] buff = new byte[1024];
            int hasRead = 0;
            StringBuilder sb = new StringBuilder("");
            while ((hasRead = fis.read(buff)) > 0) {
                sb.append(new String(buff, 0, hasRead));
            }
            // 返回读取的内容
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private void write(String content) {
        try {
            // 以追加模式打开文件输出流
            FileOutputStream fos = openFileOutput("crazyit.bin",
                    Context.MODE_APPEND);
            PrintStream ps = new PrintStream(fos);
            // 输出文件内容
            ps.println(content);
            ps.close();
        } catch (Exception e) {
            return;
        }
    }

    private String Bufer_to_String(byte[] Work_buf, int Start_PY, int Leng_cx)
    {
        int i;
        byte[] Temp_buf = new byte[Leng_cx * 3 + 2];
        String Show_Str;

        for (i = 0; i < Leng_cx; i++) {
            int temp_val = Work_buf[Start_PY + i];
            if (temp_val < 0) temp_val += 256;
            byte temp_val1 = (byte) (temp_val / 16);
            byte temp_val2;
            if (temp_val1 <= 9) temp_val2 = (byte) (temp_val1 + 0x30);
            else temp_val2 = (byte) (temp_val1 + 0x37);
            Temp_buf[i * 3 + 0] = temp_val2;

            temp_val1 = (byte) (temp_val % 16);
            if (temp_val1 <= 9) temp_val2 = (byte) (temp_val1 + 0x30);
            else temp_val2 = (byte) (temp_val1 + 0x37);
            Temp_buf[i * 3 + 1] = temp_val2;
            Temp_buf[i * 3 + 2] = 32;
        }
        // The last space becomes 0 and trim drops it along with the spare slots, e.g. 0x0A, 0xFF
        // give "0A FF"; a zero length gives "".
        Temp_buf[Leng_cx * 3 + 0] = 0;
        Show_Str = new String(Temp_buf).trim();
        return (Show_Str);
    }

    // 按低字节在前存入4个字节
    private void Move_4byte_to_Bufer(byte[] Work_buf, int PY_SI, long val)
    {
        byte bt;

        // Only the low 32 bits of val are stored, lowest byte first: 0x12345678 becomes 78 56 34
        // 12.
        long temp = val;
        bt = (byte) (temp & 0xFF);
        Work_buf[PY_SI + 0] = bt;
        temp = val;
        bt = (byte) ((temp >> 8) & 0xFF);
        Work_buf[PY_SI + 1] = bt;
        temp = val;
        bt = (byte) ((temp >> 16) & 0xFF);
        Work_buf[PY_SI + 2] = bt;
        temp = val;
        bt = (byte) ((temp >> 24) & 0xFF);
        Work_buf[PY_SI + 3] = bt;

        return;
    }

    private void Move_2byte_to_Bufer(byte[] Work_buf, int PY_SI, int val)
    {
        byte bt;
        int temp = val;
        bt = (byte) (temp & 0xFF);
        Work_buf[PY_SI + 0] = bt;
        temp = val;
        bt = (byte) ((temp >> 8) & 0xFF);
        Work_buf[PY_SI + 1] = bt;

        return;
    }

    // 从指定位置读取低字节在前的2个字节
    private int Get_2byte_from_Bufer(byte[] Work_buf, int PY_SI)
    {
        int temp_val = 0;
        int temp_val2 = Work_buf[PY_SI + 1];
        if (temp_val2 < 0) temp_val2 += 256;
        // Plus binds tighter than shift, so this is (0 + high byte) << 8; it only gives the right
        // value because temp_val starts at 0. The result is in 0..65535, e.g. bytes 0x34, 0x12
        // give 0x1234.
        temp_val = temp_val + temp_val2 << 8;
        temp_val2 = Work_buf[PY_SI + 0];
        if (temp_val2 < 0) temp_val2 += 256;
        temp_val = temp_val + temp_val2;

        return (temp_val);
    }

    private int GetfromNet(String Netpath_File, String SaveFileName)
    {
        int Fileleng;
// 在网络上下载的文件都存到硬盘,不经过内存

        try {
            Fileleng = 0;
            URL url = new URL(Server_Addr(Netpath_File));
            URLConnection conn = url.openConnection();
// 获得数据
            byte[] temp_buf = new byte[200000];
            conn.connect();
            InputStream is = conn.getInputStream();
            int numread;
            // MODE_PRIVATE replaces any earlier file of this name.
            FileOutputStream fos = openFileOutput(SaveFileName, Context.MODE_PRIVATE);

            // Each chunk goes straight to the file instead of being held in memory. The returned
            // count is 0 both on any failure and on an empty download.
            while ((numread = is.read(temp_buf)) > 0) { // 需要点时间
                fos.write(temp_buf, 0, numread); // 存本地
                Fileleng = Fileleng + numread;
            }
            is.close();
            fos.close();
        } catch (Exception e) {
            Fileleng = 0;
        }

        return (Fileleng);
    }

    private int ReadFiles(byte[] bufer, String Filename)
    {
        int Read_cx;

        try {
            FileInputStream fis = openFileInput(Filename);
            // One read call only: at most bufer.length bytes, possibly fewer, and -1 for an empty
            // file; a missing file gives 0.
            Read_cx = fis.read(bufer);
            fis.close();
        }

        catch (Exception e) {
            return (0);
        }

        return (Read_cx);
    }

    private int Write_Buf_to_File(byte[] Buf, int SI, int Write_cx, String Filename)
    {
        int ret_cx;
        ret_cx = Write_cx;

        try {
            // Overwrites the file; returns Write_cx on success, 0 on any failure.
            FileOutputStream fout = openFileOutput(Filename, Context.MODE_PRIVATE);
            fout.write(Buf, SI, Write_cx);
            fout.close();
        } catch (Exception ioe) {
            ret_cx = 0;
        }

        return (ret_cx);
    }

    private void showDialog(String string)

    {
    }

    private void Set_Work_Tiao(SSQBZView ab, int Work_Leng)
    {
        ab.W6_Buf[6] = Work_Leng;
    }

    private int Byte6_Bufer_to_int(byte[] buf, int si, int Byte_cx)
    {
        int val, i, cx;
        val = 0;
        cx = Byte_cx;

        if (cx != 0) {
            // Leading ASCII '0' bytes are skipped; all zeros, or more than six significant digits,
            // give 0, e.g. "004213" gives 4213. Other bytes are not checked as digits.
            for (i = 0; (i < Byte_cx && buf[i + si] == 0x30); i++)
                cx--;

            if (cx != 0) {
                if (cx == 1)
                    val = buf[i + si] - 0x30;
                else if (cx == 2)
                    val = (buf[i + si] - 0x30) * 10 + buf[i + si + 1] - 0x30;
                else if (cx == 3)
                    val = (buf[i + si] - 0x30) * 100 + (buf[i + si + 1] - 0x30) * 10 + buf[i + si + 2] - 0x30;
                else if (cx == 4)
                    val = (buf[i + si] - 0x30) * 1000 + (buf[i + si + 1] - 0x30) * 100 + (buf[i + si + 2] - 0x30) * 10 + buf[i + si + 3] - 0x30;
                else if (cx == 5)
                    val = (buf[i + si] - 0x30) * 10000 + (buf[i + si + 1] - 0x30) * 1000 + (buf[i + si + 2] - 0x30) * 100 +
                            (buf[i + si + 3] - 0x30) * 10 + buf[i + si + 4] - 0x30;
                else if (cx == 6)
                    val = (buf[i + si] - 0x30) * 100000 + (buf[i + si + 1] - 0x30) * 10000 + (buf[i + si + 2] - 0x30) * 1000 +
                            (buf[i + si + 3] - 0x30) * 100 + (buf[i + si + 4] - 0x30) * 10 + buf[i + si + 5] - 0x30;
            }
        }
        return (val);
    }

    //取股票的相关滚动值
    private int Get_Scroll_MK_Y(SSQBZView ab, int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9, int Page_No)
    {
        int MK_y, Page_Tiao_cx, dis, Result_All_Zhu, Zhu_cx, add_y, MK_H;
        int Buf[] = new int[19];

        // An unknown selector leaves Buf all zero and Result_All_Zhu 0, so page 1 returns 0.
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 1) Buf = ab.D1_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 2) Buf = ab.D2_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 3) Buf = ab.D3_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 4) Buf = ab.D4_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5) Buf = ab.D5_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 6) Buf = ab.D6_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 7) Buf = ab.D7_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 8) Buf = ab.D8_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) Buf = ab.D9_Buf;

        Result_All_Zhu = 0;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 1) Result_All_Zhu = ab.Result_All_Zhu_Left;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 2) Result_All_Zhu = ab.Result_All_Zhu_Right;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 3) Result_All_Zhu = ab.Result_All_Zhu_Self;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 4) Result_All_Zhu = ab.Result_All_Zhu_Find;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5) Result_All_Zhu = ab.Result_All_Zhu_Menu - 10 + 1;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 6) Result_All_Zhu = ab.Result_All_Zhu_Zhibiao;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 7) Result_All_Zhu = ab.Result_All_Zhu_MONY;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 8) Result_All_Zhu = ab.Result_All_Zhu_Market;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) Result_All_Zhu = ab.Result_All_Zhu_BK - 9 + 1;

        dis = Buf[5];
        MK_H = Buf[11];
        if (Page_No <= 1)
            MK_y = Buf[1] + Buf[3];
        else {
            Page_Tiao_cx = Buf[15];
            // Menu and BK lists scroll one row per page whatever Buf[15] holds.
            if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5 ||
                    Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) Page_Tiao_cx = 1;

            // True when the next page would start at or past the last row; the thumb is then
            // pinned at the bottom of the track. Otherwise Result_All_Zhu is above the row count,
            // so the division below never divides by zero while Page_Tiao_cx is not negative.
            if ((Page_No - 1) * Page_Tiao_cx + Page_Tiao_cx + 1 >= Result_All_Zhu)
                MK_y = Buf[1] + Buf[3] + dis
                        - MK_H; // 滚动条Y之终值
            else { // 滚动条在中途
                // Thumb offset is the first row's share of the free track, e.g. track 500, thumb
                // 50, page 3 at 10 rows, 100 rows in all: row 21, add_y = 450 * 21 / 100 = 94.
                Zhu_cx = (Page_No - 1) * Page_Tiao_cx + 1;

                if (Page_Tiao_cx == 1)
                    add_y = (dis - MK_H) * Zhu_cx / Result_All_Zhu;
                else add_y = (dis - MK_H) * Zhu_cx / Result_All_Zhu;

                MK_y = Buf[1] + add_y + Buf[3];
                if (MK_y < Buf[1] + Buf[3]) MK_y = Buf[1] + Buf[3];
                if (MK_y > Buf[1] + Buf[3] + dis - MK_H) MK_y = Buf[1] + Buf[3] + dis - MK_H;
            }
        }

        return (MK_y);
    }

    private void Clear_All_TJ(SSQBZView ab)
    {
    }

    private void Clear_one_Bufer(byte[] buf, int start_si, int Byte_cx)
    {
        int i;

// 清0动作
        for (i = 0; i < Byte_cx; i++) buf[start_si + i] = 0;
    }

    private void Adjust_GL_Bufer()
    {
    }

    private void Move_to_Temp_Bufer_of_ab(byte[] buf,
                                          int Start_PY,
                                          int Leng_cx,
                                          SSQBZView ab)
    {
        int i;

        for (i = 0; i < Leng_cx; i++) {
            // Copies into the start of ab.Temp_Bufer whatever Start_PY is.
            ab.Temp_Bufer[i] = buf[Start_PY + i];
        }
    }

    private void Move_Main_PARA_to_abView(SSQBZView ab)
    {
    }

    private void Set_Every_Place_by_Screen_Type(SSQBZView ab, int Screen_Type)
    {
    }
    /**
     * Screen_X_Max and Screen_Y_Max stay 0 until an X1 entry gives a nonzero width and height.
     */

    /**
     * Target array for the entry being parsed. Only a matching name test reassigns it, so an
     * unmatched name leaves it as the previous entry set it, or null before the first match.
     */

    
    /*
     * Reads the "+name{...}" entries of a line-based buffer into the matching arrays of the view,
     * then takes the screen size and status bar height from the X1 entry.
     */
    private void Screen_Adjust(SSQBZView view, byte[] buf)
    {
    	int temp_nod,end_nod,save_nod;
    	byte nb1,nb2,nb3,nb4;
    	temp_nod = 0;
    	byte[] temp_bufer = new byte[20];
    	// At most 200 lines are handled. Each pass first scans to the next CR LF, so the first
    	// line of buf is always skipped. Lines starting with neither '+' nor '-' are passed over.
    	// None of the scans check buf.length, so buf needs a CR LF before every line it holds and
    	// a '-' line to stop. Otherwise the scans run past the end and throw
    	// ArrayIndexOutOfBoundsException.
    	for(int i=0;i<200;i++)
    	{
    		while(!(buf[temp_nod]==13 && buf[temp_nod+1]==10))temp_nod++;			//用于对齐位置的；如果是13，10两个字符就对齐
    		// Steps over CR and LF so temp_nod points at the first byte of the line.
    		temp_nod = temp_nod + 2;
    		
    		if(buf[temp_nod] == 45)break;  //如果见到-号，就退出循环结束。在bz文件中负责结束的符号。
    		if(buf[temp_nod] == 43)
    		{
    			temp_nod++;
    				nb1 = buf[temp_nod];
    				// nb3 and nb4 are read even for two-character names. The bytes after a short
    				// name must therefore not match a longer name's third and fourth characters.
    				nb2 = buf[temp_nod+1];
    				nb3 = buf[temp_nod+2];
    				nb4 = buf[temp_nod+3];
    				// These are separate ifs, not else-ifs, so a later match overrides an earlier
    				// one. For "+A20", the bytes "A2" first select A2_Buf, and then the third byte
    				// switches it to A20_Buf. Any longer name must stay below the shorter name it
    				// starts with.
    				if(nb1 == 65 && nb2 == 48)  AN_Buf = view.A0_Buf;
    				if(nb1 == 65 && nb2 == 49)  AN_Buf = view.A1_Buf;
    				if(nb1 == 65 && nb2 == 50)  AN_Buf = view.A2_Buf;
    				if(nb1 == 65 && nb2 == 51)  AN_Buf = view.A3_Buf;
    				if(nb1 == 65 && nb2 == 52)  AN_Buf = view.A4_Buf;
    				if(nb1 == 65 && nb2 == 53)  AN_Buf = view.A5_Buf;
    				if(nb1 == 65 && nb2 == 54)  AN_Buf = view.A6_Buf;
    				if(nb1 == 65 && nb2 == 56)  AN_Buf = view.A8_Buf;
    				if(nb1 == 65 && nb2 == 57)  AN_Buf = view.A9_Buf;
    				if(nb1 == 65 && nb2 == 97)  AN_Buf = view.Aa_Buf;
    				if(nb1 == 65 && nb2 == 98)  AN_Buf = view.Ab_Buf;
    				if(nb1 == 65 && nb2 == 99)  AN_Buf = view.Ac_Buf;
    				if(nb1 == 65 && nb2 == 100)  AN_Buf = view.Ad_Buf;
    				if(nb1 == 65 && nb2 == 101)  AN_Buf = view.Ae_Buf;
    				if(nb1 == 65 && nb2 == 102)  AN_Buf = view.Af_Buf;
    				if(nb1 == 65 && nb2 == 103)  AN_Buf = view.Ag_Buf;
    				if(nb1 == 65 && nb2 == 104)  AN_Buf = view.Ah_Buf;
    				if(nb1 == 65 && nb2 == 105)  AN_Buf = view.Ai_Buf;
    				if(nb1 == 65 && nb2 == 106)  AN_Buf = view.Aj_Buf;
    				if(nb1 == 65 && nb2 == 107)  AN_Buf = view.Ak_Buf;
    				if(nb1 == 65 && nb2 == 108)  AN_Buf = view.Al_Buf;
    				if(nb1 == 65 && nb2 == 109)  AN_Buf = view.Am_Buf;
    				if(nb1 == 65 && nb2 == 110)  AN_Buf = view.An_Buf;
    				if(nb1 == 65 && nb2 == 111)  AN_Buf = view.Ao_Buf;
    				if(nb1 == 65 && nb2 == 112)  AN_Buf = view.Ap_Buf;
    				if(nb1 == 65 && nb2 == 113)  AN_Buf = view.Aq_Buf;
    				if(nb1 == 65 && nb2 == 114)  AN_Buf = view.Ar_Buf;
    				if(nb1 == 65 && nb2 == 115)  AN_Buf = view.As_Buf;
    				if(nb1 == 65 && nb2 == 116)  AN_Buf = view.At_Buf;
    				if(nb1 == 65 && nb2 == 117)  AN_Buf = view.Au_Buf;
    				if(nb1 == 65 && nb2 == 118)  AN_Buf = view.Av_Buf;
    				if(nb1 == 65 && nb2 == 121)  AN_Buf = view.Ay_Buf;
    				if(nb1 == 65 && nb2 == 122)  AN_Buf = view.Az_Buf;
    				if(nb1 == 65 && nb2 == 65)  AN_Buf = view.AA_Buf;
    				if(nb1 == 65 && nb2 == 66)  AN_Buf = view.AB_Buf;
    				if(nb1 == 65 && nb2 == 67)  AN_Buf = view.AC_Buf;
    				if(nb1 == 65 && nb2 == 68)  AN_Buf = view.AD_Buf;
    				if(nb1 == 65 && nb2 == 69)  AN_Buf = view.AE_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 48)  AN_Buf = view.A20_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 49)  AN_Buf = view.A21_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 50)  AN_Buf = view.A22_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 51)  AN_Buf = view.A23_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 52)  AN_Buf = view.A24_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 53)  AN_Buf = view.A25_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 54)  AN_Buf = view.A26_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 55)  AN_Buf = view.A27_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 56)  AN_Buf = view.A28_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 57)  AN_Buf = view.A29_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 48)  AN_Buf = view.A30_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 49)  AN_Buf = view.A31_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 50)  AN_Buf = view.A32_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 51)  AN_Buf = view.A33_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 52)  AN_Buf = view.A34_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 53)  AN_Buf = view.A35_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 54)  AN_Buf = view.A36_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 55)  AN_Buf = view.A37_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 56)  AN_Buf = view.A38_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 57)  AN_Buf = view.A39_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 48)  AN_Buf = view.A40_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 49)  AN_Buf = view.A41_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 50)  AN_Buf = view.A42_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 51)  AN_Buf = view.A43_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 52)  AN_Buf = view.A44_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 53)  AN_Buf = view.A45_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 54)  AN_Buf = view.A46_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 55)  AN_Buf = view.A47_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 56)  AN_Buf = view.A48_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 57)  AN_Buf = view.A49_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 48)  AN_Buf = view.A50_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 49)  AN_Buf = view.A51_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 50)  AN_Buf = view.A52_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 56)  AN_Buf = view.A58_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 57)  AN_Buf = view.A59_Buf;
    				if(nb1 == 65 && nb2 == 54 && nb3 == 50)  AN_Buf = view.A62_Buf;
    			
    				if(nb1 == 66 && nb2 == 48)  AN_Buf = view.B0_Buf;
    				if(nb1 == 66 && nb2 == 49)  AN_Buf = view.B1_Buf;
    				if(nb1 == 66 && nb2 == 50)  AN_Buf = view.B2_Buf;
    				if(nb1 == 66 && nb2 == 51)  AN_Buf = view.B3_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 49)  AN_Buf = view.B11_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 50)  AN_Buf = view.B12_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 51)  AN_Buf = view.B13_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 52)  AN_Buf = view.B14_Buf;
 
    				if(nb1 == 67 && nb2 == 49)  AN_Buf = view.C1_Buf;
    				if(nb1 == 67 && nb2 == 50)  AN_Buf = view.C2_Buf;
    				if(nb1 == 67 && nb2 == 51)  AN_Buf = view.C3_Buf;
    				if(nb1 == 67 && nb2 == 52)  AN_Buf = view.C4_Buf;
    				if(nb1 == 67 && nb2 == 53)  AN_Buf = view.C5_Buf;
    				if(nb1 == 67 && nb2 == 54)  AN_Buf = view.C6_Buf;
    				if(nb1 == 67 && nb2 == 55)  AN_Buf = view.C7_Buf;
    				if(nb1 == 67 && nb2 == 56)  AN_Buf = view.C8_Buf;
    				if(nb1 == 67 && nb2 == 57)  AN_Buf = view.C9_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 48)  AN_Buf = view.C10_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 49)  AN_Buf = view.C11_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 50)  AN_Buf = view.C12_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 51)  AN_Buf = view.C13_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 52)  AN_Buf = view.C14_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 53)  AN_Buf = view.C15_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 54)  AN_Buf = view.C16_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 55)  AN_Buf = view.C17_Buf;
    			
    				if(nb1 == 68 && nb2 == 49)  AN_Buf = view.D1_Buf;
    				if(nb1 == 68 && nb2 == 50)  AN_Buf = view.D2_Buf;
    				if(nb1 == 68 && nb2 == 51)  AN_Buf = view.D3_Buf;
    				if(nb1 == 68 && nb2 == 52)  AN_Buf = view.D4_Buf;
    				if(nb1 == 68 && nb2 == 53)  AN_Buf = view.D5_Buf;
    				if(nb1 == 68 && nb2 == 54)  AN_Buf = view.D6_Buf;
    				if(nb1 == 68 && nb2 == 55)  AN_Buf = view.D7_Buf;
    				if(nb1 == 68 && nb2 == 56)  AN_Buf = view.D8_Buf;
    				if(nb1 == 68 && nb2 == 57)  AN_Buf = view.D9_Buf;
    			
    				if(nb1 == 69 && nb2 == 48)  AN_Buf = view.E0_Buf;
    				if(nb1 == 69 && nb2 == 49)  AN_Buf = view.E1_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 49)  AN_Buf = view.E201_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 50)  AN_Buf = view.E202_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 51)  AN_Buf = view.E203_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 54)  AN_Buf = view.E206_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 55)  AN_Buf = view.E207_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 56)  AN_Buf = view.E208_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 57)  AN_Buf = view.E209_Buf;
    				
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 49)  AN_Buf = view.E301_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 54)  AN_Buf = view.E306_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 55)  AN_Buf = view.E307_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 57)  AN_Buf = view.E309_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 97)  AN_Buf = view.E30a_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 98)  AN_Buf = view.E30b_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 99)  AN_Buf = view.E30c_Buf;
    				
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 50)  AN_Buf = view.E312_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 51)  AN_Buf = view.E313_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 52)  AN_Buf = view.E314_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 53)  AN_Buf = view.E315_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 54)  AN_Buf = view.E316_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 55)  AN_Buf = view.E317_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 56)  AN_Buf = view.E318_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 98)  AN_Buf = view.E31b_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 99)  AN_Buf = view.E31c_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 101)  AN_Buf = view.E31e_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 102)  AN_Buf = view.E31f_Buf;
    				
    				if(nb1 == 69 && nb2 == 51 && nb3 == 50 && nb4 == 57)  AN_Buf = view.E329_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 51 && nb4 == 53)  AN_Buf = view.E335_Buf;
    				
    				if(nb1 == 70 && nb2 == 49)  AN_Buf = view.F1_Buf;
    				if(nb1 == 70 && nb2 == 50)  AN_Buf = view.F2_Buf;
    				if(nb1 == 70 && nb2 == 51)  AN_Buf = view.F3_Buf;
    				if(nb1 == 70 && nb2 == 52)  AN_Buf = view.F4_Buf;
    				if(nb1 == 70 && nb2 == 53)  AN_Buf = view.F5_Buf;
    				if(nb1 == 70 && nb2 == 54)  AN_Buf = view.F6_Buf;
    				if(nb1 == 70 && nb2 == 55)  AN_Buf = view.F7_Buf;
    				if(nb1 == 70 && nb2 == 56)  AN_Buf = view.F8_Buf;
    				if(nb1 == 70 && nb2 == 97)  AN_Buf = view.Fa_Buf;
    				if(nb1 == 70 && nb2 == 98)  AN_Buf = view.Fb_Buf;

    				
    				
    				if(nb1 == 71 && nb2 == 49)  AN_Buf = view.G1_Buf;
    				if(nb1 == 71 && nb2 == 50)  AN_Buf = view.G2_Buf;
    				if(nb1 == 71 && nb2 == 51)  AN_Buf = view.G3_Buf;
    				if(nb1 == 71 && nb2 == 52)  AN_Buf = view.G4_Buf;
    				if(nb1 == 71 && nb2 == 53)  AN_Buf = view.G5_Buf;
    				if(nb1 == 71 && nb2 == 53 && nb3 == 49)  AN_Buf = view.G51_Buf;
    				if(nb1 == 71 && nb2 == 54)  AN_Buf = view.G6_Buf;
    				if(nb1 == 71 && nb2 == 55)  AN_Buf = view.G7_Buf;
    				if(nb1 == 71 && nb2 == 56)  AN_Buf = view.G8_Buf;
    				if(nb1 == 71 && nb2 == 57)  AN_Buf = view.G9_Buf;
    				if(nb1 == 71 && nb2 == 97)  AN_Buf = view.Ga_Buf;
    				if(nb1 == 71 && nb2 == 98)  AN_Buf = view.Gb_Buf;
    				
    				if(nb1 == 73 && nb2 == 49)  AN_Buf = view.I1_Buf;
    				if(nb1 == 73 && nb2 == 50)  AN_Buf = view.I2_Buf;
    				if(nb1 == 73 && nb2 == 51)  AN_Buf = view.I3_Buf;
    				if(nb1 == 73 && nb2 == 52)  AN_Buf = view.I4_Buf;
    				if(nb1 == 73 && nb2 == 53)  AN_Buf = view.I5_Buf;
    				
    				if(nb1 == 74 && nb2 == 49)  AN_Buf = view.J1_Buf;
    				if(nb1 == 74 && nb2 == 50)  AN_Buf = view.J2_Buf;
    				if(nb1 == 74 && nb2 == 51)  AN_Buf = view.J3_Buf;
    				if(nb1 == 74 && nb2 == 52)  AN_Buf = view.J4_Buf;
    				if(nb1 == 74 && nb2 == 53)  AN_Buf = view.J5_Buf;
    				if(nb1 == 74 && nb2 == 54)  AN_Buf = view.J6_Buf;
    				if(nb1 == 74 && nb2 == 55)  AN_Buf = view.J7_Buf;
    				if(nb1 == 74 && nb2 == 56)  AN_Buf = view.J8_Buf;
    				if(nb1 == 74 && nb2 == 57)  AN_Buf = view.J9_Buf;
    				if(nb1 == 74 && nb2 == 97)  AN_Buf = view.Ja_Buf;
    				if(nb1 == 74 && nb2 == 98)  AN_Buf = view.Jb_Buf;
    				if(nb1 == 74 && nb2 == 99)  AN_Buf = view.Jc_Buf;
    				if(nb1 == 74 && nb2 == 100)  AN_Buf = view.Jd_Buf;
    				if(nb1 == 74 && nb2 == 101)  AN_Buf = view.Je_Buf;
    				if(nb1 == 74 && nb2 == 102)  AN_Buf = view.Jf_Buf;
    				if(nb1 == 74 && nb2 == 103)  AN_Buf = view.Jg_Buf;
    				if(nb1 == 74 && nb2 == 104)  AN_Buf = view.Jh_Buf;
    				if(nb1 == 74 && nb2 == 105)  AN_Buf = view.Ji_Buf;
    				if(nb1 == 74 && nb2 == 106)  AN_Buf = view.Jj_Buf;
    				if(nb1 == 74 && nb2 == 107)  AN_Buf = view.Jk_Buf;
    				if(nb1 == 74 && nb2 == 108)  AN_Buf = view.Jl_Buf;
    				
    				if(nb1 == 75 && nb2 == 49)  AN_Buf = view.K1_Buf;
    				if(nb1 == 75 && nb2 == 50)  AN_Buf = view.K2_Buf;
    				
    				
    				if(nb1 == 76 && nb2 == 49)  AN_Buf = view.L1_Buf;
    				
    				

    				if(nb1 == 77 && nb2 == 49)  AN_Buf = view.M1_Buf;
    				if(nb1 == 77 && nb2 == 50)  AN_Buf = view.M2_Buf;
    				
    				if(nb1 == 78 && nb2 == 49)  AN_Buf = view.N1_Buf;

    				if(nb1 == 80 && nb2 == 49)  AN_Buf = view.P1_Buf;
    				
    				if(nb1 == 81 && nb2 == 49)  AN_Buf = view.Q1_Buf;
    				
    				if(nb1 == 82 && nb2 == 49)  AN_Buf = view.R1_Buf;
    				if(nb1 == 82 && nb2 == 50)  AN_Buf = view.R2_Buf;
    				if(nb1 == 82 && nb2 == 51)  AN_Buf = view.R3_Buf;
    				if(nb1 == 82 && nb2 == 52)  AN_Buf = view.R4_Buf;
    				if(nb1 == 82 && nb2 == 53)  AN_Buf = view.R5_Buf;
    				if(nb1 == 82 && nb2 == 54)  AN_Buf = view.R6_Buf;
    				if(nb1 == 82 && nb2 == 54)  AN_Buf = view.R6_Buf;
    				if(nb1 == 82 && nb2 == 56)  AN_Buf = view.R8_Buf;

    				if(nb1 == 83 && nb2 == 49)  AN_Buf = view.S1_Buf;
    				if(nb1 == 83 && nb2 == 50)  AN_Buf = view.S2_Buf;
    				if(nb1 == 83 && nb2 == 51)  AN_Buf = view.S3_Buf;
    				if(nb1 == 83 && nb2 == 52)  AN_Buf = view.S4_Buf;

    				if(nb1 == 84 && nb2 == 49)  AN_Buf = view.T1_Buf;
    				if(nb1 == 84 && nb2 == 50)  AN_Buf = view.T2_Buf;
    	
    				if(nb1 == 87 && nb2 == 49)  AN_Buf = view.W1_Buf;
    				if(nb1 == 87 && nb2 == 50)  AN_Buf = view.W2_Buf;
    				if(nb1 == 87 && nb2 == 54)  AN_Buf = view.W6_Buf;
    				if(nb1 == 87 && nb2 == 55)  AN_Buf = view.W7_Buf;
    				if(nb1 == 87 && nb2 == 56)  AN_Buf = view.W8_Buf;
    				if(nb1 == 87 && nb2 == 57)  AN_Buf = view.W9_Buf;
    				if(nb1 == 87 && nb2 == 97)  AN_Buf = view.Wa_Buf;

    				if(nb1 == 88 && nb2 == 49)  AN_Buf = view.X1_Buf;
    				if(nb1 == 88 && nb2 == 50)  AN_Buf = view.X2_Buf;
    				
    				if(nb1 == 90 && nb2 == 49)  AN_Buf = view.Z1_Buf;
    				
    				while(!(buf[temp_nod]==123))temp_nod++;			//跳到'{'处
    				temp_nod++;
    				                                    
    				// A 'T' right after '{' selects the tagged form. Each T is followed by two
    				// digit runs: the first is an index into AN_Buf and the second is the value
    				// stored there. In "{T3 40 T7 5}" the runs "3","40" and "7","5" give two
    				// index/value pairs, and all other entries keep their contents. At most 100
    				// tags are read.
    				if(buf[temp_nod]==84)							//说明有标签TAG
    				{
    					for(int x = 0;x<100;x++)
    					{
    						while(true)
    						{
    							if(buf[temp_nod]==84 || buf[temp_nod]==125)break;
    							temp_nod++;
    						}
    						// A '}' met before the next 'T' ends the tagged list.
    						if(buf[temp_nod]==125)break;
    					
    						while(!(buf[temp_nod]>=0x30 && buf[temp_nod] <= 0x39))temp_nod++;
    					
    						int z = 0;
    						while(buf[temp_nod]<=0x39 && buf[temp_nod]>=0x30)
    						{

    							// temp_bufer holds 20 bytes, so a digit run longer than 20 throws
    							// ArrayIndexOutOfBoundsException.
    							temp_bufer[z] = buf[temp_nod];
    							temp_nod++;
    							z++;
    						}
    						int T_No = Byte_Bufer_to_int(temp_bufer,z);
    					    while(!(buf[temp_nod]>=0x30 && buf[temp_nod] <= 0x39))temp_nod++;
    					
    					    z = 0;
    						while(buf[temp_nod]<=0x39 && buf[temp_nod]>=0x30)
    						{
    							temp_bufer[z] = buf[temp_nod];
    							temp_nod++;
    							z++;
    						}
    						int T_Val = Byte_Bufer_to_int(temp_bufer,z);
    						// T_No must be below AN_Buf.length, or the store throws
    						// ArrayIndexOutOfBoundsException.
    						AN_Buf[T_No]=T_Val;
    					}
    				}else
    				{
    					// Plain form. The position of '}' is found first so the digit search stops
    					// at the closing brace instead of taking numbers from later lines. Digit
    					// runs fill AN_Buf from index 0 in order, at most 100 of them.
    					// "{10,20,30}" fills indexes 0 to 2 from the runs "10", "20" and "30" and
    					// leaves the rest untouched.
    					save_nod = temp_nod;
    					while(true){if(buf[temp_nod]==125)break;temp_nod++;}
    					end_nod = temp_nod;
    					temp_nod = save_nod;
    					for(int x = 0;x<100;x++)
    					{
    						while(true)
    						{
    							if(buf[temp_nod]>=0x30 && buf[temp_nod] <= 0x39)break;
    							temp_nod++;
    							if(temp_nod>=end_nod)break;
    						}
    						if(temp_nod>=end_nod)break;
    						int z = 0;
    						while(buf[temp_nod]<=0x39 && buf[temp_nod]>=0x30)
    						{
    							temp_bufer[z] = buf[temp_nod];
    							temp_nod++;
    							z++;
    						}
    						int T_Val = Byte_Bufer_to_int(temp_bufer,z);
    						// AN_Buf needs room for every value in the body. A body with more
    						// values than the array length throws ArrayIndexOutOfBoundsException.
    						AN_Buf[x]=T_Val;
    					}
    				}
    		}
    	}
    	
    	// Width and height must both be nonzero. Otherwise the earlier screen values and scale
    	// factors stay as they were. A zero X1_Buf[4] keeps the earlier statusBarHeight, which
    	// starts at 0.
    	if(view.X1_Buf[2] != 0 && view.X1_Buf[3] != 0)
    	{
    		if(view.X1_Buf[2] != 0)Screen_X_Max = view.X1_Buf[2];
    		if(view.X1_Buf[3] != 0)Screen_Y_Max = view.X1_Buf[3];
    		if(view.X1_Buf[4] != 0)statusBarHeight = view.X1_Buf[4];   
    		view.Screen_X_Max=Screen_X_Max;
    		view.Screen_Y_Max=Screen_Y_Max;
    		
    		// Scale in thousandths: a screen 1080 wide over a BZScreen_X_Max of 720 gives 1500.
    		// BZScreen_X_Max and BZScreen_Y_Max must be nonzero, or the integer division throws
    		// ArithmeticException.
    		view.X_SFB = Screen_X_Max*1000/view.BZScreen_X_Max;
    		// The status bar is taken off the height before scaling: (1920 - 60) * 1000 / 1240 =
    		// 1500.
    		view.Y_SFB = (Screen_Y_Max-statusBarHeight)*1000/view.BZScreen_Y_Max;
    		// Both axes end up with the vertical factor, so the horizontal value computed above is
    		// overwritten here.
    		view.X_SFB = view.Y_SFB;
    		
    	}
    	
    	
    }
	
	//  要用到的全局变量

	
	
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
	
	/**
	 * Last touch X/Y and thumb Y for each list, read by Scroll_Up_and_Down_Move. The prefixes L to
	 * K match modes 1 to 9 in order.
	 */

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
	} //读文件用的工作区
  // 为1是 从选股的K线来的


    /**
     * Handles a tap on the file-reading board. The mode argument picks which list the chosen file
     * loads into. Every button is ignored while a prompt (TS_Open_Yes) is open.
     */
    private void Read_File_Board_Operation(SSQBZView ab,int x1,int y1,int FF1_XGZX2_ZX3_Guan4_Right5){
    	int ret=0;
    	AN_Buf2[0]=1;  AN_Buf2[1]=0;  AN_Buf2[2]=ab.W9_Buf[2];
    	AN_Buf2[3]=ab.W9_Buf[3];
       AN_Buf2[4]=ab.W9_Buf[4];
       AN_Buf2[5]=ab.W9_Buf[5];
       ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2); //点在面板内
       int all_cx=0;
       int Page_No=0;
       int Tiao_cx_Per_Page=0;
       int Selected_No=0;   
       String FILENAME = ""; 
       int read_cx=0;
       String TEMP_STR="";
       
       if(ret==1 && ab.TS_Open_Yes==0)        {
    	    all_cx=ab.W9_Buf[13];
    	    Page_No=ab.W9_Buf[14];
    	    Tiao_cx_Per_Page=ab.W9_Buf[15];
    	    Selected_No=ab.W9_Buf[16];
          
    	    AN_Buf2[0]=1;  AN_Buf2[1]=ab.W9_Buf[7];  AN_Buf2[2]=ab.W9_Buf[24];
        	AN_Buf2[3]=ab.W9_Buf[25];
           AN_Buf2[4]=ab.W9_Buf[26];
           AN_Buf2[5]=ab.W9_Buf[27];
           ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2); 
    	   if(ret==1 && ab.TS_Open_Yes==0){
    	    if(all_cx !=0){
    		   Beep(ab, 0);
    		   // Page_No and Selected_No are 1-based; e.g. page 2, 18 rows, third row gives list
    		   // index 20.
    		   FILENAME=ab.items.get((Page_No-1)*Tiao_cx_Per_Page+Selected_No-1);
    		   read_cx=ReadFiles(Work_buf,FILENAME);
    		   //读取文件
    		   if(read_cx !=0){
    			  if(FF1_XGZX2_ZX3_Guan4_Right5==1){
    				  ab.Methord_KT_All_Tiao=Get_FF_DATA(ab,Work_buf,read_cx);
	        		  ab.F3_Buf[12] =1; ab.Methord_KT_Selected_No=1; ab.F2_Buf[1]=1;
	        		  ab.Read_File_Board_Open=0;
	        		  Clear_XG_Display_Style(ab);
    			  }
    			  else if(FF1_XGZX2_ZX3_Guan4_Right5==2){
    				 ab.Result_All_Zhu_Left=Get_XuanGu_and_Self_DATA(ab,Work_buf,read_cx,1);  
	         	     ab.D1_Buf[14] = 1;  Clear_One_Scroll(ab,1);
	         	     ab.Input_Select_No=6;
         	         ab.Read_File_Board_Open=0;               
    			  }
    			  else if(FF1_XGZX2_ZX3_Guan4_Right5==3){  //自选
    		    	  ab.Save_ZX_Filename=FILENAME;
    		    	 ab.Result_All_Zhu_Self=Get_XuanGu_and_Self_DATA(ab,Work_buf,read_cx,2); 
   		    	     ab.D3_Buf[14] = 1;  Clear_One_Scroll(ab,3);
         	         ab.Read_File_Board_Open=0;
        		  }
        		  else if(FF1_XGZX2_ZX3_Guan4_Right5==5){
            		 ab.Result_All_Zhu_Right=Get_XuanGu_and_Self_DATA(ab,Work_buf,read_cx,3); 
 	         	     ab.Save_XC_Filename=FILENAME;
 	         	    // FILENAME must be at least 16 characters long: 14 are cut from the end here
 	         	    // and 2 from the front below, or substring throws.
 	         	    TEMP_STR=FILENAME.substring(0,FILENAME.length()-14);
 	         	    //去掉最后一个'('及其后面的部分
 	         	    int dot=0;
 	         	    dot=TEMP_STR.lastIndexOf('(');
 	         	    if(dot>=1)   {TEMP_STR=TEMP_STR.substring(0,dot);}
 	         	     TEMP_STR=TEMP_STR.substring(2,TEMP_STR.length());
        		     ab.D2_Head_Str=TEMP_STR;
        		     ab.D2_Buf[14] = 1;  Clear_One_Scroll(ab,2);
        			 ab.Read_File_Board_Open=0;    
        			 // The K-line view opens only when more than one result was loaded.
        			 if(ab.Result_All_Zhu_Right>1){
        				 Open_Selected_K_Line(ab,1);
        			 }
           		      Come_From_XG_Yes=0;
          		      Back_ZB(ab);   ab.XG_Kline_Open=0;
        		 } 
    		   }
    	   } 
       }
       else 
       {
    	   AN_Buf2[1]=ab.W9_Buf[7];  AN_Buf2[2]=ab.W9_Buf[48];   
    	   AN_Buf2[3]=ab.W9_Buf[49];
    	   AN_Buf2[4]=ab.W9_Buf[50];
    	   AN_Buf2[5]=ab.W9_Buf[51];
           ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2);    
           if(ret==1 && ab.Login_Window_Open==0 && ab.TS_Open_Yes==0)   //删除文件
           {
        	   if(all_cx !=0){
        		  Beep(ab, 0);
        		  ab.Delete_File_Str=ab.items.get((Page_No-1)*Tiao_cx_Per_Page+Selected_No-1);
        		  ab.Delete_Tiao_No=(Page_No-1)*Tiao_cx_Per_Page+Selected_No-1;
        		  ab.TS_str1=ab.Delete_File_Str;
        		  
                  // Only the prompt text loses a leading "XG"; Delete_File_Str keeps the full
                  // name. charAt needs at least two characters.
                  if(FF1_XGZX2_ZX3_Guan4_Right5==2 || FF1_XGZX2_ZX3_Guan4_Right5==5){
            		   	String str10=ab.TS_str1;
            	    	if(str10.charAt(0)=='X'&& str10.charAt(1)=='G'){
            	    		str10=str10.substring(2, str10.length());
            	    	}
            	    	ab.TS_str1=str10;
                    }   
        		  // Opens the delete confirmation prompt, and invalidate asks for a redraw.
        		  ab.TS_Type=3;
        		  ab.TS_Open_Yes=1; ab.invalidate();  
        	   }
           }
           else
           {          

    		   AN_Buf2[1]=ab.W9_Buf[7];  AN_Buf2[2]=ab.W9_Buf[30]; 
    		   AN_Buf2[3]=ab.W9_Buf[31];
        	   AN_Buf2[4]=ab.W9_Buf[32];
        	   AN_Buf2[5]=ab.W9_Buf[33];
        
        	   ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2);
        	   if(ret==1 && ab.TS_Open_Yes==0)     {   //退出
        		  Beep(ab, 0);
        		  ab.Read_File_Board_Open=0;
        	   }
        	   else
        	   {
        	       AN_Buf2[1]=ab.W9_Buf[7];  AN_Buf2[2]=ab.W9_Buf[36]; AN_Buf2[3]=ab.W9_Buf[37];
	        	   AN_Buf2[4]=ab.W9_Buf[38];        	
	        	   AN_Buf2[5]=ab.W9_Buf[39];
        	      ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2);
        	      if(ret==1 && ab.TS_Open_Yes==0 && Page_No>1)    {     //上页
        	    	  // Changing page always resets the selection to the first row.
        	    	  Beep(ab, 0);   Page_No--; ab.W9_Buf[14]=Page_No;  ab.W9_Buf[16]=1;
        	      }
        	      else{   
        	    	  AN_Buf2[1]=ab.W9_Buf[7];  AN_Buf2[2]=ab.W9_Buf[42]; AN_Buf2[3]=ab.W9_Buf[43];
  	        	      AN_Buf2[4]=ab.W9_Buf[44];
  	        	      AN_Buf2[5]=ab.W9_Buf[45];
        	    	   ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2);
        	          // Next page only while entries remain; with 18 per page and 40 entries, page
        	          // 2 (36<40) may advance, page 3 may not.
        	          if(ret==1 && ab.TS_Open_Yes==0 && Page_No*Tiao_cx_Per_Page<all_cx)   {  //下页
        	    	    	Beep(ab, 0);    Page_No++;  ab.W9_Buf[14]=Page_No;   ab.W9_Buf[16]=1; 
        	          }
        	          else {
        	        	  //锁定选中的一条
        	        	  int m=0;
        	           	   int Ctrl_val=0;
        	           	   int per_H=0;
        	           	   int tiao_no=0;
        	           	   
        	              // Falls back to 18 so the row height division cannot divide by zero.
        	              if(Tiao_cx_Per_Page==0)   Tiao_cx_Per_Page=18;
        	              // Rows fill two columns, so each column holds half the rows in the span
        	              // W9_Buf[10]-W9_Buf[9]; e.g. a span of 360 with 18 rows per page gives
        	              // 40 per row, and 9 rows fill 360.
        	              per_H=(ab.W9_Buf[10]-ab.W9_Buf[9])*2/Tiao_cx_Per_Page;
        	              AN_Buf2[1]=0;
        	              AN_Buf2[2]=ab.W9_Buf[2]+ab.W9_Buf[8];
        	              AN_Buf2[4]=ab.W9_Buf[4]/2-ab.W9_Buf[8];
        	              AN_Buf2[5]=per_H;
        	              for( m=1; m<=Tiao_cx_Per_Page/2; m++)   //先判左边
	        	          {
	        	              AN_Buf2[3]=ab.W9_Buf[3]+ab.W9_Buf[9]+ (m-1)*per_H;
	        	              ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2);
	        	              if(ret==1 && ab.TS_Open_Yes==0)  {   Ctrl_val=m; break; }
	        	          }
        	              if(!(Ctrl_val==0))
          	        	  {
        	            	  // tiao_no is the 1-based entry number; taps on blank rows past
        	            	  // all_cx select nothing but still end the handler.
        	            	  tiao_no=(Page_No-1)*Tiao_cx_Per_Page+Ctrl_val;
        	            	  if(tiao_no<=all_cx)
        	            	  {
        	            		  Beep(ab, 0);  ab.W9_Buf[16]=Ctrl_val;
        	            	  } 
        	            	  return;
          	        	  }
          	        	  if(Ctrl_val==0){  //再判右边
          	        		 AN_Buf2[2]=ab.W9_Buf[2]+ab.W9_Buf[4]/2; 
             	        	 // With an odd row count the integer half rounds down, so the right
             	        	 // column gets the extra row.
             	        	 for( m=Tiao_cx_Per_Page/2+1; m<=Tiao_cx_Per_Page; m++)
         	        	     {
             	        	       	// The right column starts again at the top row; with 18 per
             	        	       	// page, m=10 gets offset 0.
             	        	       	AN_Buf2[3]=ab.W9_Buf[3]+ab.W9_Buf[9]+ (m-Tiao_cx_Per_Page/2-1)*per_H;
               	        	       	ret=Dot_If_in_Area_By_Buf(ab,x1,  y1,  AN_Buf2);
               	        	    	  if(ret==1 && ab.TS_Open_Yes==0)  {   Ctrl_val=m; break; }
             	        	  }
             	        	  
             	        	  if(!(Ctrl_val==0))
               	        	  {
             	        		  tiao_no=(Page_No-1)*Tiao_cx_Per_Page+Ctrl_val;
             	        		 if(tiao_no<=all_cx)
             	            	 {
             	            		 Beep(ab, 0);  ab.W9_Buf[16]=Ctrl_val; 
             	            	 } 
             	        	     return; 
               	        	  }
          	        	  }
        	          }
        	      }
        	   }
           }
       }
       }
    }

    /**
     * Handles a tap on the edit board. Boxes take digits only, from a 10-key row; the cursor
     * position E0_Buf[11] is 1-based.
     */
    private void Edit_Board_Operation(SSQBZView ab,int x1,int y1){
    	int ret=0;
    	int m=0;
    	AN_Buf2[0]=1;  AN_Buf2[1]=0;  AN_Buf2[2]=ab.E0_Buf[2];
       AN_Buf2[3]=ab.E0_Buf[3];
       AN_Buf2[4]=ab.E0_Buf[4];
       AN_Buf2[5]=ab.E0_Buf[5];
       ret=Dot_If_in_Area_By_Buf(ab,x1, y1,  AN_Buf2);
       if(ret==1 && ab.TS_Open_Yes==0)   
       {
    	   //确定按钮
    	   AN_Buf2[0]=1; AN_Buf2[1]=ab.E0_Buf[38]; AN_Buf2[2]=ab.E0_Buf[24]; AN_Buf2[3]=ab.E0_Buf[25];
        	   AN_Buf2[4]=ab.E0_Buf[26];
        	   AN_Buf2[5]=ab.E0_Buf[27];
    	   ret=Dot_If_in_Area_By_Buf(ab,x1, y1,  AN_Buf2);
    	   if(ret==1 && ab.YuanLi_Board_Open==0)
    	   {
    		      Beep(ab, 0);
    		      // Editing with no changes just closes; adding with no changes still goes to the
    		      // check-and-get step.
    		      if(ab.Edit_Board_Call_By_Edit1_Add2==1){
    		    	  if(ab.Edit_Board_Have_Change_Yes==0) {ab.Edit_Board_Open=0;}
    		    	  else{
    		    		 //检查输入
    		    		  int eret=0;    		    		
    		    		  // Returns 0 when every box is filled, otherwise the number of the box to
    		    		  // mark red.
    		    		  eret=Check_Edit_5_13_If_Input(ab); 
    		    		  if(eret==0)
    		    		  {
    		    			 ab.Check_and_Get_Edit_Board_Open=1;
    		    		  }
    		    		  else //有没输入的，提示并标出红色处
    		    		  {
  	    		    		ab.TS_Type=1;
		    		    	ab.TS_str1="红色标记处没有输入";
		    		    	ab.Red_Error_Edit_No=eret;
		    		    	ab.TS_Open_Yes=1;
    		    		  }
    		    	  }  
    		      }
    		      else if(ab.Edit_Board_Call_By_Edit1_Add2==2){
    		    	  if(ab.Edit_Board_Have_Change_Yes==0) {ab.Check_and_Get_Edit_Board_Open=1;}
    		         else
    		         {
	    		    	 //检查输入
	    		    	  int eret=0;    		    		
	       		    	  eret=Check_Edit_5_13_If_Input(ab); 
	       		    	  if(eret==0)
	       		    	  {
	       		    		ab.Check_and_Get_Edit_Board_Open=1;
	       		    	  }
	       		    	  else //有没输入的，提示并标出红色处
	       		    	  {
	      		    		ab.TS_Type=1;
	       		    		ab.TS_str1="红色标记处没有输入";
	       		    		ab.Red_Error_Edit_No=eret;
	       		    		ab.TS_Open_Yes=1;
							}
	       		    	  }
    		      }
    	   }
    	   else
    	   {
    		    //取消按钮
    		    AN_Buf2[1]=ab.E0_Buf[38];             AN_Buf2[2]=ab.E0_Buf[30];
           		AN_Buf2[3]=ab.E0_Buf[31];
           		AN_Buf2[4]=ab.E0_Buf[32];
           		AN_Buf2[5]=ab.E0_Buf[33];
           		ret=Dot_If_in_Area_By_Buf(ab,x1, y1,  AN_Buf2);
           		if(ret==1 && ab.YuanLi_Board_Open==0)
           		{
           			Beep(ab, 0);
           			if(ab.Edit_Board_Have_Change_Yes==0) {ab.Edit_Board_Open=0;ab.Red_Error_Edit_No=0;}
           			else{
             			// Cancelling with unsaved changes asks for confirmation instead of
             			// closing.
             			ab.TS_str1="是否放弃当前的编辑？";
	   		    	ab.TS_Type=4;
            		ab.TS_Open_Yes=1;
            		Y_or_N_No=8888004;
           			}
           		}	
           		else
           		{
           			//退格按钮
           			AN_Buf2[0]=1; AN_Buf2[1]=ab.E0_Buf[38]; AN_Buf2[2]=ab.E0_Buf[43];  AN_Buf2[3]=ab.E0_Buf[44];
	        	   		AN_Buf2[4]=ab.E0_Buf[45];
	        	   		AN_Buf2[5]=ab.E0_Buf[46];
	        	   		ret=Dot_If_in_Area_By_Buf(ab,x1, y1,  AN_Buf2);
	        	   		if(ret==1 && ab.YuanLi_Board_Open==0)        			
	        	   		{
	        	           	ab.Edit_Board_Have_Change_Yes=1;
							//计算位置
							int edit_no=0;
							int cursor_no=0;
							int cursor_cx=0;
							int i=0;
							int cx=0;
							
							edit_no=(ab.E0_Buf[10]); cursor_no=(ab.E0_Buf[11]);cursor_cx=(ab.E0_Buf[12]);
							i=ab.Edit_Buf[(edit_no-5)*15+4];
							cx=ab.Edit_Buf[(edit_no-5)*15+1];
       	           			// In overwrite mode backspace moves the cursor back and drops the last
       	           			// character; the count never goes below 0.
       	           			if(cursor_cx==1){
       	           				
       	           				if(cursor_no>cx)
       	           				{
	        	   					if(cx==0)
	        	   					{
	        	   						 //不动
	        	   					}
	        	   					else{
		        	   					Beep(ab, 0);    
		        	   					cursor_no--; ab.E0_Buf[11]=cursor_no; 
		        	   				}
       	           				}
            	   				else{   
			        	   				if(cursor_no>1)
			        	   				{
    	   								 Beep(ab, 0); 
    	   								cursor_no--; ab.E0_Buf[11]=cursor_no; 
    	   								}
    	   							if(ab.Edit_Buf[(edit_no-5)*15+1]>=1) ab.Edit_Buf[(edit_no-5)*15+1]-=1;
        	   					} 
       	           			}
       	           			else   //第二种光标--InSert
       	           			{
       	           					 Beep(ab, 0);  
       	           					 // In insert mode backspace cuts the text just before the
       	           					 // cursor.
       	           					 ab.Edit_Buf[(edit_no-5)*15+1]=cursor_no-1;
	       	   						 ab.E0_Buf[12]=1;
       	           			}
	        	    }	

			   int Ctrl_val=0;
			   int have_cx=0;
			   int Enbale_Bit=0;
			   int edit_no=0;
			   int cursor_no=0;
			   int cursor_cx=0;
			   int cx_have=0; 
			   int cx_max=0;
			   int Cousur_cx=0;

			   //编辑框
			   Ctrl_val=0;
			   have_cx=0;
			   // The loop index is the field i; after a break it still holds the block of the
			   // tapped box, used for edit_no below.
			   for(i=0; i<=9; i++)
			   {
				   // Each edit box takes 15 ints: 0 enabled flag, 1 characters typed, 2 and 3
				   // position, 4 maximum length, 5 onward character codes. Box numbers start at 5,
				   // so box number minus 5 selects the block.
				   Enbale_Bit=ab.Edit_Buf[i*15+0];
				   if(Enbale_Bit==1)
				   {
					   int temp_x1=ab.Edit_Buf[i*15+2];
					   int temp_y1=ab.Edit_Buf[i*15+3];    
					   int cx=ab.Edit_Buf[i*15+4];
					   have_cx=ab.Edit_Buf[i*15+1];
					   
					   for( m=1; m<=cx; m++)
					   {
						   AN_Buf2[1]=ab.E0_Buf[39];   
						   // Stored positions are scaled by 1000/X_SFB; e.g. 120 with X_SFB 1500
						   // gives 80. Cell m is (m-1) cell widths to the right.
						   AN_Buf2[2]=(temp_x1*1000/ab.X_SFB)+(m-1)*ab.E0_Buf[8];
						   AN_Buf2[3]=(temp_y1*1000/ab.Y_SFB);
						   AN_Buf2[4]=ab.E0_Buf[8];
						   AN_Buf2[5]=ab.E0_Buf[9];
						   ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
						   if(ret==1 && ab.YuanLi_Board_Open==0)  {   Ctrl_val=m; break; }
					   }
					   if(!(Ctrl_val==0))
						   break;
				   }
			   }
			   if(!(Ctrl_val==0))
			   {
				   edit_no=i+5;
				   ab.E0_Buf[10]=edit_no;
				   if(Ctrl_val<=have_cx){   //点在已有字符上
					   Beep(ab, 0);      
					   // E0_Buf[12] counts from the cursor to the end of the text; e.g. 5
					   // characters with the 3rd tapped gives 3. Only 1 means plain overwrite
					   // mode.
					   Cousur_cx=have_cx-Ctrl_val+1;
					   ab.E0_Buf[11]=Ctrl_val; ab.E0_Buf[12]=Cousur_cx;     
					   return;
				   }
				   //点在已有字符之后，光标放到末尾
				   Beep(ab, 0);
				   // A tap past the text puts the cursor right after the last character, not on
				   // the tapped cell.
				   Ctrl_val=have_cx+1;
				   Cousur_cx=1;
				   ab.E0_Buf[11]=Ctrl_val; ab.E0_Buf[12]=Cousur_cx;
				   return;
			   }

			   //判断键盘
			   Ctrl_val=0;
			   for(i=1; i<=10; i++)
			   {
				   AN_Buf2[1]=ab.E0_Buf[40];  
				   AN_Buf2[2]=ab.I4_Buf[0]+ab.I4_Buf[2]*(i-1);
				   AN_Buf2[3]=ab.I4_Buf[1];
				   AN_Buf2[4]=ab.I4_Buf[2];
				   AN_Buf2[5]=ab.I4_Buf[3];
				   ret=Dot_If_in_Area_By_Buf(ab, x1,  y1,  AN_Buf2);
				   if(ret==1 && ab.YuanLi_Board_Open==0)
				   {
					   Ctrl_val=i;
					   break;
				   }
				   else
				   {
					   if(Ctrl_val!=0)  break;
				   }
			   }
			   if(Ctrl_val !=0)  
			   {
				   ab.Edit_Board_Have_Change_Yes=1;
				   ab.Red_Error_Edit_No=0;
				   // E0_Buf[10] must already hold a box number of 5 or more, or the block index
				   // below goes negative.
				   edit_no=ab.E0_Buf[10]; cursor_no=ab.E0_Buf[11];cursor_cx=ab.E0_Buf[12];
				   cx_max=ab.Edit_Buf[(edit_no-5)*15+4];
				   cx_have=ab.Edit_Buf[(edit_no-5)*15+1];
				   //光标状态
				   if(cursor_cx==1){
					   //按键1~10写入字符'0'~'9'
					   ab.Edit_Buf[(edit_no-5)*15+5+(cursor_no-1)]=Ctrl_val+(48-1); 
					   if(cursor_no>cx_have)
					   {  Beep(ab, 0); 
					      cx_have++;  ab.Edit_Buf[(edit_no-5)*15+1]=cx_have;
					   }
					   // The cursor stops at the maximum length, so further keys overwrite the
					   // last cell.
					   if(cursor_no<cx_max)
					   {  Beep(ab, 0); 
					      cursor_no++;  ab.E0_Buf[11]=cursor_no;
					   }
				   }
				   else{//insert状态
					   ab.Edit_Buf[(edit_no-5)*15+5+(cursor_no-1)]=Ctrl_val+(48-1);
					   // In insert mode typing cuts the text off at the cursor and returns to
					   // overwrite mode.
					   cx_have=cursor_no;  
					   ab.Edit_Buf[(edit_no-5)*15+1]=cx_have;
					   ab.E0_Buf[12]=1;
					   if(cursor_no<cx_max)
					   {  Beep(ab, 0); 
					      cursor_no++;  ab.E0_Buf[11]=cursor_no;
					   }
				   }
				   return;
			   }

			   //打开原理面板
			   ret=Dot_If_in_Area_By_Buf(ab,x1, y1,  ab.At_Buf);
			   if(ret==1 && ab.YuanLi_Board_Open==0)
			   {
				   Beep(ab, 0); 
				   // The YuanLi board opens with the same class, serial and caller numbers as the
				   // edit board.
				   ab.YL_Board_Class_No=ab.Edit_Board_Class_No;
				   ab.YL_Board_Serial_No=ab.Edit_Board_Serial_No;
				   ab.YL_Board_Call_By_Edit1_Add2=ab.Edit_Board_Call_By_Edit1_Add2;
				   Set_and_Open_YuanLi_Board(ab, ab.YL_Board_Class_No,ab.YL_Board_Serial_No,ab.YL_Board_Call_By_Edit1_Add2);
				   return;
			   }

			   // Every other control needs YuanLi_Board_Open==0, so while that board is open only
			   // this close button acts.
			   if(ab.YuanLi_Board_Open==1)
			   { //关闭原理面板
				   AN_Buf2[1]=ab.F8_Buf[34];  
				   AN_Buf2[2]=ab.F8_Buf[30];
				   AN_Buf2[3]=ab.F8_Buf[31];
				   AN_Buf2[4]=ab.F8_Buf[32];
				   AN_Buf2[5]=ab.F8_Buf[33];
				   ret=Dot_If_in_Area_By_Buf(ab,x1, y1,  AN_Buf2);
				   if(ret==1)   {   Beep(ab, 0);  ab.YuanLi_Board_Open=0; }
			   }
           		}
    	  }
      }
    }


    private void XuanGu_Menu_Operation(SSQBZView ab,int x1,int y1)
    {
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.F6_Buf[2];
        AN_Buf2[3]=ab.F6_Buf[11];
        AN_Buf2[4]=ab.F6_Buf[4];
        AN_Buf2[5]=ab.F6_Buf[5]+ab.F6_Buf[13]+4;
        // Touches outside this area, or while TS_Open_Yes is nonzero, do nothing. AN_Buf2 must
        // already hold at least 6 entries.
        if((Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)&&(ab.TS_Open_Yes==0))
        {
            int Ctrl_val=0;
            // class buttons
            for(i=1;i<=4;i++)
            {
                AN_Buf2[1]=0;
                AN_Buf2[2]=ab.F6_Buf[10]+(i-1)*ab.F6_Buf[14];
                AN_Buf2[3]=ab.F6_Buf[11];
                AN_Buf2[4]=ab.F6_Buf[12];
                AN_Buf2[5]=ab.F6_Buf[13];
                if((Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)&&(ab.TS_Open_Yes==0))
                {
                    Ctrl_val=i; break;
                }
                if(Ctrl_val!=0) break;
            }
            if(Ctrl_val!=0)
            {
                Beep(ab,0);
                // Switching class resets the list to its first row. Class 4 starts with no row
                // selected.
                ab.Selected_Class_No=Ctrl_val;
                ab.First_Tiao_No=1;
                ab.Selected_Tiao_No=1;
                if(ab.Selected_Class_No==4) ab.Selected_Tiao_No=0;
                if(ab.Selected_Class_No==1) ab.Result_All_Zhu_Menu=ab.L_Tiao_cx;
                if(ab.Selected_Class_No==2) ab.Result_All_Zhu_Menu=ab.A_Tiao_cx;
                if(ab.Selected_Class_No==3) ab.Result_All_Zhu_Menu=ab.B_Tiao_cx;
                if(ab.Selected_Class_No==4) ab.Result_All_Zhu_Menu=ab.C_Tiao_cx;
                int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=5;
                Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);

                return;
            }
            else
            {
                Ctrl_val=0;
                // list rows, scaled to the screen
                for(i=1;i<=10;i++)
                {
                    AN_Buf2[1]=0;
                    // Multiplying before dividing keeps precision: 300*1000/1500 gives 200. X_SFB
                    // and Y_SFB must not be zero.
                    AN_Buf2[2]=ab.F6_Buf[32]*1000/ab.X_SFB;
                    AN_Buf2[3]=(ab.F6_Buf[33]+(i-1)*ab.F6_Buf[35])*1000/ab.Y_SFB;
                    AN_Buf2[4]=ab.F6_Buf[34]*1000/ab.X_SFB;
                    AN_Buf2[5]=ab.F6_Buf[35]*1000/ab.Y_SFB;
                    if((Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)&&(ab.TS_Open_Yes==0))
                    {
                        Ctrl_val=i;
                        break;
                    }
                    if(Ctrl_val!=0) break;
                }
                if(Ctrl_val!=0)
                {
                    // Tapping the row that is already selected opens its board: class 1 opens the
                    // YuanLi board, and classes 2 and 3 open the edit board.
                    if(Ctrl_val==ab.Selected_Tiao_No)
                    {
                        Beep(ab,0);
                        if(ab.Selected_Class_No==1)
                        {
                            ab.YL_Board_Class_No=1;
                            ab.YL_Board_Serial_No=ab.Selected_Tiao_No;
                            ab.YL_Board_Call_By_Edit1_Add2=2;
                            Set_and_Open_YuanLi_Board(ab,ab.YL_Board_Class_No,ab.YL_Board_Serial_No,ab.YL_Board_Call_By_Edit1_Add2);
                        }
                        if((ab.Selected_Class_No==2)||(ab.Selected_Class_No==3))
                        {
                            Set_and_Open_Edit_Board(ab);
                        }
                    }
                    else if((ab.First_Tiao_No+Ctrl_val-1<=ab.Result_All_Zhu_Menu)&&(ab.Selected_Class_No!=4))
                    {
                        Beep(ab,0);
                        ab.Selected_Tiao_No=Ctrl_val;

                    }
                }
            }
        }


    }



    // converts up to 9 ASCII digits (leading '0's skipped) to an int
    private int Byte_Bufer_to_int(byte Bufr[],int Byte_cx)
    {
        int i;
        int Bit_cx,Si;
        int val=0;



        // Never more than 9 digits after the leading zeros, so the result always fits in an int.
        // Longer input, and input that is all '0's or empty, returns 0. Digits are not validated.
        // Example: "00123" with a count of 5 skips 2 zeros and returns 123.
        Bit_cx=Byte_cx; if(Bit_cx==0) return val;
        for(i=0;i<Byte_cx;i++)
        {if(Bufr[i]==0x30) Bit_cx--;
            else break;}
        if(Bit_cx==0) return val;
        Si=i;
        if(Bit_cx==1)
        {
            val=Bufr[Si]-0x30;
            return val;
        }
        if(Bit_cx==2)
        {
            val=(Bufr[Si]-0x30)*10+Bufr[Si+1]-0x30;
            return val;
        }
        if(Bit_cx==3)
        {
            val=(Bufr[Si]-0x30)*100+(Bufr[Si+1]-0x30)*10+Bufr[Si+2]-0x30;
            return val;
        }
        if(Bit_cx==4)
        {
            val=(Bufr[Si]-0x30)*1000+(Bufr[Si+1]-0x30)*100+(Bufr[Si+2]-0x30)*10+Bufr[Si+3]-0x30;
            return val;
        }
        if(Bit_cx==5)
        {
            val=(Bufr[Si]-0x30)*10000+(Bufr[Si+1]-0x30)*1000+(Bufr[Si+2]-0x30)*100+(Bufr[Si+3]-0x30)*10+Bufr[Si+4]-0x30;
            return val;
        }
        if(Bit_cx==6)
        {
            val=(Bufr[Si+0]-0x30)*100000+(Bufr[Si+1]-0x30)*10000+(Bufr[Si+2]-0x30)*1000+(Bufr[Si+3]-0x30)*100+(Bufr[Si+4]-0x30)*10+(Bufr[Si+5]-0x30)*1;
            return val;
        }
        if(Bit_cx==7)
        {
            val=(Bufr[Si+0]-0x30)*1000000+(Bufr[Si+1]-0x30)*100000+(Bufr[Si+2]-0x30)*10000+(Bufr[Si+3]-0x30)*1000+(Bufr[Si+4]-0x30)*100+(Bufr[Si+5]-0x30)*10+(Bufr[Si+6]-0x30)*1;
            return val;
        }
        if(Bit_cx==8)
        {
            val=(Bufr[Si+0]-0x30)*10000000+(Bufr[Si+1]-0x30)*1000000+(Bufr[Si+2]-0x30)*100000+(Bufr[Si+3]-0x30)*10000+(Bufr[Si+4]-0x30)*1000+(Bufr[Si+5]-0x30)*100+(Bufr[Si+6]-0x30)*10+(Bufr[Si+7]-0x30)*1;
            return val;
        }
        if(Bit_cx==9)
        {
            val=(Bufr[Si+0]-0x30)*100000000+(Bufr[Si+1]-0x30)*10000000+(Bufr[Si+2]-0x30)*1000000+(Bufr[Si+3]-0x30)*100000+(Bufr[Si+4]-0x30)*10000+(Bufr[Si+5]-0x30)*1000+(Bufr[Si+6]-0x30)*100+(Bufr[Si+7]-0x30)*10+Bufr[Si+8]-0x30;
            return val;
        }

        return val;
    }

    private int Get_XuanGu_and_Self_DATA(SSQBZView ab,byte WORK_DATA[],int File_cx,int xg1_self2_right3)
    {
        int i,j;
        int DI_save;
        int READ_CX=File_cx;
        byte[] temp_buf=new byte[20];
        int temp_val;
        int temp_cx,All_Tiao,Code_Val;
        int temp_val1,temp_val2,temp_val3,temp_val4;

        // skip to the first double-byte character, which must be the 4-byte file header
        i=0;
        // Adding 256 makes the signed byte unsigned, so the 0xa0 and header comparisons work.
        temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        while(temp_val<0xa0)
        {
            i++; if(i>=READ_CX) break;
            temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        }
        temp_val1=WORK_DATA[i]; if(temp_val1<0) temp_val1+=256;
        temp_val2=WORK_DATA[i+1]; if(temp_val2<0) temp_val2+=256;
        temp_val3=WORK_DATA[i+2]; if(temp_val3<0) temp_val3+=256;
        temp_val4=WORK_DATA[i+3]; if(temp_val4<0) temp_val4+=256;
        if((temp_val1!=0xb0)||(temp_val2!=0xd4)||(temp_val3!=0xd6)||(temp_val4!=0xf7)) READ_CX=0;
        if(READ_CX==0) return 0;
        while((WORK_DATA[i]<0x30)||(WORK_DATA[i]>0x39)) i++;
        temp_cx=0;
        while((i<READ_CX)&&(WORK_DATA[i]>=0x30)&&(WORK_DATA[i]<=0x39))
        {
            if(temp_cx<temp_buf.length) {temp_buf[temp_cx]=WORK_DATA[i]; temp_cx++;}
            i++;
        }
        All_Tiao=Byte_Bufer_to_int(temp_buf,temp_cx);
        if(All_Tiao>ab.Result_Gu_Max) All_Tiao=ab.Result_Gu_Max;
        DI_save=i;
        if(All_Tiao==0) return 0;
        temp_cx=0;
        // one code per CR/LF terminated line
        for(i=0;i<All_Tiao;i++)
        {
            while((WORK_DATA[DI_save]!=0x0d)||(WORK_DATA[DI_save+1]!=0x0a))
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            DI_save+=2;
            while((WORK_DATA[DI_save]<0x30)||(WORK_DATA[DI_save]>0x39))
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            j=0;
            while((DI_save<READ_CX)&&(WORK_DATA[DI_save]>=0x30)&&(WORK_DATA[DI_save]<=0x39))
            {
                if(j<temp_buf.length) {temp_buf[j]=WORK_DATA[DI_save]; j++;}
                DI_save++;
            }
            // Only the first 6 digits of a code are used, so "1234567" is read as 123456.
            if(j>6) j=6;
            Code_Val=Byte_Bufer_to_int(temp_buf,j);
            // Any other xg1_self2_right3 value parses the file but stores nothing.
            if(xg1_self2_right3==1) ab.Result_Left_int_buf[temp_cx]=Code_Val;
            if(xg1_self2_right3==2) ab.Result_Self_int_buf[temp_cx]=Code_Val;
            if(xg1_self2_right3==3) ab.Result_Right_int_buf[temp_cx]=Code_Val;
            temp_cx++;
        }
        // Returns 0 if the file ends before All_Tiao codes are read, even though the codes already
        // read stay in the result buffer.
        if(READ_CX==0) return 0;
        return temp_cx;
    }

    private int Get_FF_DATA(SSQBZView ab,byte WORK_DATA[],int File_cx)
    {
        int i,j;
        int DI_save;
        int READ_CX=File_cx;
        int temp_cx,temp_Methord_KT_All_Tiao=0;
        int temp_val;
        int temp_val1,temp_val2,temp_val3,temp_val4;

        // skip to the first double-byte character, which must be the 4-byte file header
        i=0;
        temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        while(temp_val<0xa0)
        {
            i++; if(i>=READ_CX) break;
            temp_val=WORK_DATA[i]; if(temp_val<0) temp_val+=256;
        }
        temp_val1=WORK_DATA[i]; if(temp_val1<0) temp_val1+=256;
        temp_val2=WORK_DATA[i+1]; if(temp_val2<0) temp_val2+=256;
        temp_val3=WORK_DATA[i+2]; if(temp_val3<0) temp_val3+=256;
        temp_val4=WORK_DATA[i+3]; if(temp_val4<0) temp_val4+=256;
        if((temp_val1!=0xb0)||(temp_val2!=0xd4)||(temp_val3!=0xd6)||(temp_val4!=0xf7)) READ_CX=0;
        if(READ_CX==0) return 0;
        while((WORK_DATA[i]<0x30)||(WORK_DATA[i]>0x39)) i++;
        DI_save=i;
        // The record count is read as one or two digits only, then clamped to
        // Methord_KT_All_Tiao_Max.
        if((WORK_DATA[i+1]>=0x30)&&(WORK_DATA[i+1]<=0x39)) temp_cx=2;
        else temp_cx=1;
        if(temp_cx==2) temp_Methord_KT_All_Tiao=(WORK_DATA[i]-0x30)*10+(WORK_DATA[i+1]-0x30)*1;
        else  temp_Methord_KT_All_Tiao=(WORK_DATA[i]-0x30)*1;
        if(temp_Methord_KT_All_Tiao>ab.Methord_KT_All_Tiao_Max) temp_Methord_KT_All_Tiao=ab.Methord_KT_All_Tiao_Max;
        // each line: text from the first lowercase letter up to ';'
        for(i=0;i<temp_Methord_KT_All_Tiao;i++)
        {
            while((WORK_DATA[DI_save]!=0x0d)||(WORK_DATA[DI_save+1]!=0x0a))
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            DI_save+=2;
            // Bytes are signed here, so every double-byte character reads as negative and is
            // skipped along with digits and punctuation; a line's text therefore starts at the
            // first byte at or above 0x61.
            while(WORK_DATA[DI_save]<0x61)
            {
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            j=0;
            while(WORK_DATA[DI_save]!=0x3b)
            {
                // At most Methord_KT_Tiao_Leng-2 bytes are kept, so the ';' and the 0 terminator
                // always fit in the record. With a length of 40, a slot holds up to 38 characters,
                // then ';', then 0.
                if(j<ab.Methord_KT_Tiao_Leng-2)
                {
                    ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j]=WORK_DATA[DI_save];
                    j++;
                }
                DI_save++; if(DI_save>=READ_CX) {READ_CX=0; break;}
            }
            if(READ_CX==0) break;
            ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j]=0x3b;
            ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j+1]=0;
        }
        if(READ_CX==0) temp_Methord_KT_All_Tiao=0;
        return temp_Methord_KT_All_Tiao;
    }

    private int Check_Edit_5_9_If_Over_Max_Min(SSQBZView ab,int ZB_No)
    {
        int ZB_cx,Edit_No,i;
        int Val,Min_val,Max_val;



        // Each ZhiBiao_Ini record is 16 ints: [0] is the field count, and each field's inclusive
        // min and max pair starts at [6]. Returns the first out-of-range edit from 5 upward, or 0
        // if all are in range.
        ZB_cx=ab.ZhiBiao_Ini[ZB_No*16+0];
        Edit_No=5;
        for(i=0;i<ZB_cx;i++)
        {
            Val=Get_Val_from_Edit(ab,Edit_No);
            Min_val=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+0];
            Max_val=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+1];
            if((Val<Min_val)||(Val>Max_val)) break;
            Edit_No++;
        }
        if(i>=ZB_cx) Edit_No=0;
        return Edit_No;
    }

    private int Get_Val_from_Edit(SSQBZView ab,int Edit_No)
    {
        int val,i;
        byte[] temp_buf=new byte[10];
        int cx_have;



        // Each edit has 15 slots in Edit_Buf starting at edit 5: [1] is the character count and
        // the digits start at [5].
        cx_have=ab.Edit_Buf[(Edit_No-5)*15+1];
        if(cx_have==0) return 0;
        for(i=0;i<cx_have;i++)
        {
            temp_buf[i]=(byte)ab.Edit_Buf[(Edit_No-5)*15+5+i];

        }
        val=Byte_Bufer_to_int(temp_buf,cx_have);
        // In edits 12 and 13, a single digit counts as tens, so "7" gives 70.
        if(((Edit_No==12)||(Edit_No==13))&&(cx_have==1)) val=val*10;

        return val;
    }

    /**
     * Returns the first enabled edit that is still empty, or 0. Edits 12 and 13 are not checked.
     */
    private int Check_Edit_5_13_If_Input(SSQBZView ab)
    {
        int enable_bit,cx_have,edit_no;



        edit_no=5;
        enable_bit=ab.Edit_Buf[0];
        cx_have=ab.Edit_Buf[1];
        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=6;
        enable_bit=ab.Edit_Buf[15];
        cx_have=ab.Edit_Buf[16];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;


        edit_no=7;
        enable_bit=ab.Edit_Buf[30];
        cx_have=ab.Edit_Buf[31];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;


        edit_no=8;
        enable_bit=ab.Edit_Buf[45];
        cx_have=ab.Edit_Buf[46];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=9;
        enable_bit=ab.Edit_Buf[60];
        cx_have=ab.Edit_Buf[61];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=10;
        enable_bit=ab.Edit_Buf[75];
        cx_have=ab.Edit_Buf[76];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=11;
        enable_bit=ab.Edit_Buf[90];
        cx_have=ab.Edit_Buf[91];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=14;
        enable_bit=ab.Edit_Buf[135];
        cx_have=ab.Edit_Buf[136];

        if((enable_bit==1)&&(cx_have==0)) return edit_no;

        edit_no=0;

        return edit_no;

    }

    private void Set_Methord_KT_Page_No_Selected_No(SSQBZView ab,int Serial_No)
    {
        int Temp_No,page_no,Page_Tiao_cx,temp_Selected_No;

        Temp_No=Serial_No;
        if(Temp_No==0) return;


        Page_Tiao_cx=ab.F3_Buf[13]; if(Page_Tiao_cx==0) Page_Tiao_cx=5;
        // The page number rounds up. With 5 rows per page, record 12 is on page 3 as row 2, and
        // record 10 is on page 2 as row 5.
        if(Temp_No%Page_Tiao_cx==0) {page_no=(int)(Temp_No/Page_Tiao_cx); }
        else {page_no=(int)(Temp_No/Page_Tiao_cx); page_no++;}
        temp_Selected_No=Temp_No%Page_Tiao_cx; if(temp_Selected_No==0) temp_Selected_No=5;
        ab.Methord_KT_Selected_No=temp_Selected_No;
        ab.F3_Buf[12]=page_no;

        ab.F2_Buf[1]=1;
    }

    private void Delete_one_Tiao_Methord_KT(SSQBZView ab,int Serial_No)
    {
        int i,temp_cx,temp_di,temp_si;
        int Temp_No;

        Temp_No=Serial_No;
        if(Temp_No<=ab.Methord_KT_All_Tiao)
        {
            if(Temp_No==0) return;
            temp_di=(Temp_No-1)*ab.Methord_KT_Tiao_Leng;
            temp_si=(Temp_No-1)*ab.Methord_KT_Tiao_Leng+ab.Methord_KT_Tiao_Leng;
            // Every later record moves down by one slot. With 5 records, deleting record 2 copies
            // 3 slots. Only slots below Methord_KT_All_Tiao are meaningful afterwards.
            temp_cx=(ab.Methord_KT_All_Tiao-Temp_No)*ab.Methord_KT_Tiao_Leng;
            for(i=0;i<temp_cx;i++)
            {
                ab.Methord_Bufer[temp_di+i]=ab.Methord_Bufer[temp_si+i];
            }
            ab.Methord_KT_All_Tiao--;
            // If the deleted record was the last one, the selection moves to the new last record.
            // When the list becomes empty, that call returns at once.
            if(Temp_No>ab.Methord_KT_All_Tiao) Set_Methord_KT_Page_No_Selected_No(ab,ab.Methord_KT_All_Tiao);
        }
    }

    public void Save_FF_File(SSQBZView ab,String Filename)
    {
        // An empty list writes no file.
        if(ab.Methord_KT_All_Tiao==0) return;
        String str;
        byte[] b_gbk=null;
        int gbk_leng=0;
        int i,j,Write_cx;
        int DI_SAVE;

        DI_SAVE=0;
        str="霸主选股方法共"+ab.Methord_KT_All_Tiao+"条:";
        try {
            b_gbk=str.getBytes("GBK");
            gbk_leng=b_gbk.length;
        }
        catch (UnsupportedEncodingException ex) {}
        for(i=0;i<gbk_leng;i++) Work_buf[i]=b_gbk[i];
        DI_SAVE+=gbk_leng;

        // Each record is written after a CR/LF and up to its 0 terminator, so its ';' is kept.
        // This is the layout Get_FF_DATA reads back: header, count, then one CR/LF-led line per
        // record.
        for(i=0;i<ab.Methord_KT_All_Tiao;i++)
        {
            Work_buf[DI_SAVE+0]=0x0d;
            Work_buf[DI_SAVE+1]=0x0a;
            DI_SAVE+=2;
            j=0;
            while(ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j]!=0)
            {
                Work_buf[DI_SAVE]=ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*i+j];
                j++; DI_SAVE++;
            }
        }
        Work_buf[DI_SAVE+0]=0x0d;
        Work_buf[DI_SAVE+1]=0x0a;
        DI_SAVE+=2;

        Write_cx=DI_SAVE;
        Write_Buf_to_File(Work_buf,0,Write_cx,Filename);

    }     /* 服务器序号 1-4 */
                //实际已经下载成功的次数
         /*服务器获取的版本号 */
  /*下载被终止 */

	class Read_NetFile_to_Bufer_Thread extends Thread
	{
		 public String Fname;
	     public Read_NetFile_to_Bufer_Thread(String fname)
	     {
	    	 Fname=fname;
	     }

	     @Override
	     public void run()
	     { int RetFileLeng;
	       String strPath="http://files-a.example/XGBZ/";
	       if(SJ_FWQ_No==2 || SJ_FWQ_No==4) strPath="http://files-b.example/XGBZ/" ;
		   RetFileLeng=Read_NetFile_to_Bufer(strPath+Fname, Work_buf);
		   Message msg = myHandler.obtainMessage();
		   msg.what = 21;                          
		   Bundle  bundle = new Bundle();
		   bundle.clear();
		   bundle.putInt("msg_cx", RetFileLeng);
		   msg.setData(bundle);
		   myHandler.sendMessage(msg); 
	     }
	  }
    public void Y_or_N_for_Y_Operation(SSQBZView ab)
    {
    	if(Y_or_N_No==8888001)
        {
    	   ab.Methord_KT_All_Tiao=0;         /*全删除 */
    	   ab.Ar_Buf[0]=0; //画面无详情数据
           Clear_XG_Display_Style(ab); 
        }
    	if(Y_or_N_No==8888002)
        {
    		int Page_No=ab.F3_Buf[12];
    		int Page_Tiao_cx=ab.F3_Buf[13];
    		int Serial_No=(Page_No-1)*Page_Tiao_cx+ab.Methord_KT_Selected_No;
    		Delete_one_Tiao_Methord_KT(ab,Serial_No);
    	   Clear_XG_Display_Style(ab); 
        }
        else if(Y_or_N_No==8888003)
        { 
     	   ab.FF1_XGZX2_ZX3_Guan4=1;
     	   Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4) ; 
     	   ab.Read_File_Board_Open=1;  
           Clear_XG_Display_Style(ab);
           ab.invalidate();
        }
        else if(Y_or_N_No==8888004)
        { 
     	   ab.Edit_Board_Open=0;
     	   ab.Red_Error_Edit_No=0;
        }
        else if(Y_or_N_No==8888005) /*点击下载确认 */
        { 
     	   Down_Code_Val=0; Down_Open_Yes=1; Down_Stop_Yes=0;ab.W7_Buf[6]=0;
     	   Down_Have_cx=0;   ab.Down_Code_Val=-1; 
     	   Down_New1_History2=2;
     	   String filename="";
     	   if(ab.Down_Active_No==1)
     	   {
     	     filename="SJ2014T2018.txt";   /*独立文本历史数据2014-2018, 服务器文件 */ 
     	   }
     	  if(ab.Down_Active_No==2)
     	  {
     	    filename="SJ2000T2013.txt"; 
     	   }
     	  if(ab.Down_Active_No==3)
     	  {
     	    filename="SJ1990T1999.txt"; 
     	 }
     	new Read_NetFile_to_Bufer_and_Install_Thread(filename).start();	   
        } 
       else if(Y_or_N_No==8888006)//确认保存到自选
        { 
     	ab.Result_All_Zhu_Self=0;
    	 int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=3;//确认保存到自选
    	 ab.Have_Move_at_Self_Stock_Board=0;
    	 Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
    	 String zxFilename=ab.Save_ZX_Filename;
      	 Save_Self_File(ab,zxFilename);
    }
   else if(Y_or_N_No==8888007)   //放弃保存到自选    
    { if(ab.Have_Move_at_Self_Stock_Board!=0)
       {  ab.Have_Move_at_Self_Stock_Board=0;
      	  String zxFilename=ab.Save_ZX_Filename;
         Save_Self_File(ab,zxFilename); 
        } 
     	ab.FF1_XGZX2_ZX3_Guan4=3;
        Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4) ;
        ab.Read_File_Board_Open=1;
    }
   else if(Y_or_N_No==8888008)
   { 
     	ab.FF1_XGZX2_ZX3_Guan4=5; 
     	Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4) ;
     	ab.Read_File_Board_Open=1;  
    }
else if(Y_or_N_No==8888009)//确认保存到星云     
    { ab.Result_All_Zhu_Right=0;
     	 int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=2;   //确认保存到星云 
      	 Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
      	 String xcFilename=ab.Save_XC_Filename;
       	 Save_Right_File(ab,xcFilename); 
    }
    }

private void DownLoad_Board_Operation(SSQBZView ab, int x1, int y1 )
{//x1,y1点击地点
int temp,temp1;    
   AN_Buf2[0]=1;AN_Buf2[1]=0;AN_Buf2[2]=ab.E1_Buf[2];AN_Buf2[3]=ab.E1_Buf[3];AN_Buf2[4]=ab.E1_Buf[4];AN_Buf2[5]=ab.E1_Buf[5];
    if(Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2)==1&&ab.TS_Open_Yes==0)/* 点击位于下载画面内 */
	{	 
       AN_Buf2[1]=ab.E1_Buf[40];AN_Buf2[2]=ab.E1_Buf[30];AN_Buf2[3]=ab.E1_Buf[31];AN_Buf2[4]=ab.E1_Buf[32];AN_Buf2[5]=ab.E1_Buf[33]; 
       if(Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2)==1&&Down_Open_Yes==0) 
    	{   Beep(ab,0);
    		ab.DownLoad_Board_Open=0;   /* 点击关闭数据下载画面 */
           //比较本机存的SJ2在线更新的时间版本-FWQ_XGSZ_Ver_Date
    		temp=(int)Get_4byte_from_Bufer(Inif_Buf,196);
    		temp1=FWQ_XGSZ_Ver_Date;
    		if(FWQ_XGSZ_Ver_Date!=0&&FWQ_XGSZ_Ver_Date>temp)
  	        {
    		  Move_4byte_to_Bufer(Inif_Buf,196,temp1);/* 保存服务器版本日期 */
    		  Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
    	   } 
    	} 
        else if(Dot_If_in_Area_By_Buf(ab,x1,y1, ab.C4_Buf)==1&&Down_Open_Yes==0) 
        {  Beep(ab,0);
        	ab.DownLoad_Board_Open=0;   /* 点击关闭数据下载画面 */
           //比较本机存的SJ2在线更新的时间版本-FWQ_XGSZ_Ver_Date
    		temp=(int)Get_4byte_from_Bufer(Inif_Buf,196);
    		temp1=FWQ_XGSZ_Ver_Date;
    		if(FWQ_XGSZ_Ver_Date!=0&&FWQ_XGSZ_Ver_Date>temp)
  	        {
    		  Move_4byte_to_Bufer(Inif_Buf,196,temp1);/* 保存服务器版本日期 */
    		  Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
    	   } 
        }
     else if(Dot_If_in_Area_By_Buf(ab,x1,y1, ab.A37_Buf)==1&&Down_Open_Yes==0&&ab.SJ_FWQ_No>1) 
    	      { Beep(ab,0);
    	      	ab.SJ_FWQ_No--;SJ_FWQ_No=ab.SJ_FWQ_No;
    	      }
      else if(Dot_If_in_Area_By_Buf(ab,x1,y1, ab.A38_Buf)==1&&Down_Open_Yes==0&&ab.SJ_FWQ_No<4) 
    	      { Beep(ab,0);
    	      	ab.SJ_FWQ_No++;
    	      	SJ_FWQ_No=ab.SJ_FWQ_No;
    	      }
          else
          {  
        	AN_Buf2[0]=1;AN_Buf2[1]=ab.E1_Buf[40];AN_Buf2[2]=ab.E1_Buf[36];AN_Buf2[3]=ab.E1_Buf[37];AN_Buf2[4]=ab.E1_Buf[38];AN_Buf2[5]=ab.E1_Buf[39]; 
        	if(Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2)==1&&ab.DownLoad_Type==0&&Down_Open_Yes==0)/*无条件开始下载 */    
             {   
             	Beep(ab,0);
            	ab.W7_Buf[6]=0;
      		    ab.DownLoad_Type=1;/*在线更新基本数据 */   
      		    String filename="BZLoad.TXT"; 
      		    new Read_NetFile_to_Bufer_Thread(filename).start();
              }
        	else
            { 
        	AN_Buf2[0]=1;AN_Buf2[1]=ab.E1_Buf[40];AN_Buf2[2]=ab.E1_Buf[43];AN_Buf2[3]=ab.E1_Buf[44];AN_Buf2[4]=ab.E1_Buf[45];AN_Buf2[5]=ab.E1_Buf[46]; 
        	if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&Down_Open_Yes==0)/* 下载并安装 */
        	{   if (ab.DownLoad_Type==0 || ab.DownLoad_Type==-1)
               {
           	    ab.DownLoad_Type=-1;
        	   }
            else if (ab.DownLoad_Type==6 )//  下载并安装在客户手机中
            {   Beep(ab,0); 
            if(Down_OK_CX>=Down_MAX_CX&&Have_Login_YES==0) 
          	  { ab.TS_Type=1 ;ab.TS_str1=ab.Down_times_err_str;  
          	    ab.TS_Open_Yes=1; /*下载次数已达上限，禁止下载。 */
          	 }
           else
          {
          	  Down_Code_Val=0; Down_Open_Yes=1; Down_Stop_Yes=0;ab.W7_Buf[6]=0;
          	  Down_Have_cx=0;ab.DownLoad_Type=7;Down_New1_History2=1;   ab.Down_Code_Val=-1; 
          	  String filename=ab.Down_str3+".txt"; 
   		      new Read_NetFile_to_Bufer_and_Install_Thread(filename).start();
          	}
        	} 		
        }
       else
       { AN_Buf2[0]=1;AN_Buf2[1]=ab.E1_Buf[40];AN_Buf2[2]=ab.E1_Buf[49];AN_Buf2[3]=ab.E1_Buf[50];AN_Buf2[4]=ab.E1_Buf[51];AN_Buf2[5]=ab.E1_Buf[52]; 
    	  if(Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2)==1&&Down_Open_Yes==0) /* 开始下载 */    
    	   { Beep(ab,0); 
    	       if(ab.Down_Active_No==0)
     	  	  	{  ab.History_No_Selected="尚未选取数据下载对象 ";
     	  	  	}
     	  	   else
     	     {  int have_val=0;
     	        if(ab.Down_Active_No==1) have_val=ab.History3_Have_Load_Yes ;
     	        if(ab.Down_Active_No==2) have_val=ab.History2_Have_Load_Yes ;
     	   if(ab.Down_Active_No==3) have_val=ab.History1_Have_Load_Yes ;
     	  if(have_val==1)
     	  {
     	  	 ab.TS_str1="该部分数据已经安装，是否继续覆盖安装？" ;
     	  	 ab.TS_Type=4; ab.TS_Open_Yes=1;Y_or_N_No=8888005; //确定重新下载相关数据
     	  }
     	  else
     	  { /*点击下载确认 */
         	  Down_Code_Val=0; Down_Open_Yes=1; Down_Stop_Yes=0;Down_Have_cx=0;ab.W7_Buf[6]=0;
         	  Down_New1_History2=2;   ab.Down_Code_Val=-1; 
         	  String filename="";
         	  if(ab.Down_Active_No==1)
         	  {
         	     filename="SJ2014T2018.txt";   /*独立文本历史数据2014-2018, 服务器文件 */ 
         	   }
         	  if(ab.Down_Active_No==2)
         	  {
         	    filename="SJ2000T2013.txt"; 
         	   }
         	  if(ab.Down_Active_No==3)
         	  {
         	    filename="SJ1990T1999.txt"; 
         	  }
           	 new Read_NetFile_to_Bufer_and_Install_Thread(filename).start();		
           }
        }
       }
    	else 
    	if(ab.AA_Buf[0]==1&&Dot_If_in_Area_By_Buf( ab,x1,y1,ab.AA_Buf)==1)  //终止下载
    	{  Beep(ab,0);Down_Stop_Yes=1;}
    	else
		{
		int Ctrl_val=0;
		for(int m=1;m<=3;m++)
		{
        AN_Buf2[1]=ab.E1_Buf[63];AN_Buf2[2]=ab.E1_Buf[2]+ab.E1_Buf[53];AN_Buf2[3]=ab.E1_Buf[3]+ab.E1_Buf[54]+(m-1)*ab.E1_Buf[57];AN_Buf2[4]=ab.E1_Buf[55];AN_Buf2[5]=ab.E1_Buf[56];
		if(Dot_If_in_Area_By_Buf( ab,x1,y1,AN_Buf2)==1&&Down_Open_Yes==0)
		{Ctrl_val=m;break;  
		}
		}
		if(Ctrl_val!=0) 
		 {  Beep(ab,0);
		 	ab.W7_Buf[6]=0;
         	Down_Have_cx=0;
		 	ab.History_No_Selected="";
		 	if(Ctrl_val==ab.Down_Active_No) ab.Down_Active_No=0;
		 	else  ab.Down_Active_No=Ctrl_val;
		  } 
	    }
      }
    }
  }
}
}    // 预置安装文件记录总数
    // 预置安装文件已安装几个记录

      // index 文件的内容
                     // 最多下载几个文件
    // 启动后是否杀掉本程序
    
            // 原股票信息文件尾部数据日期
    
     //    CODE 版本号
    
       //  CQ 当前版本
  // 服务器上 CQ 更新文件名

    // 要下载的文件名
                                // 要下载的文件尺寸

     //    BK板块代码文件  版本号
   //    XGSZ 版本号
    
                        // LX 后第一组数字，[0] 为位数
                // LX 后逗号之后第二组数字，[0] 为位数

    private void Get_Infm_from_Index_File_Mem(SSQBZView view,int Read_Cx)
	{
		int i,j,k;
		int Byte_cx;
		int First_Date,End_Date=0;
		int New_File_Name_Leng=0;
		byte[] T_Bufer=new byte[20];
		byte[] First_End_Date_Bufer=new byte[20];
		byte[] End_Date_Bufer=new byte[10];
		byte[] Time_Bufer=new byte[15];
		New_File_Leng=0;
	     i=0 ;
	     int j_New_File_Leng=0;
	     int No_Match_Yes=0;

         // --- 之后 = 后面的一位数字
         while(Index_File_Mem[i]!=45 || Index_File_Mem[i+1]!=45 ||
        		  Index_File_Mem[i+2]!=45){i++;} 	
         while(Index_File_Mem[i]!=61){i++;} i++;  
         Kill_Type=Index_File_Mem[i]-48;
	
         // 下载最大个数：--- 之后 ( ) 内的 1~3 位数字
         for (i=0;Index_File_Mem[i]!=45 || Index_File_Mem[i+1]!=45 || Index_File_Mem[i+2]!=45;i++){}
         
         while (Index_File_Mem[i]!=40){i++;} i++;

         if (Index_File_Mem[i+1]==41){Down_MAX_CX=(Index_File_Mem[i]-48);} 
         if (Index_File_Mem[i+2]==41){Down_MAX_CX=(Index_File_Mem[i]-48)*10+
        								(Index_File_Mem[i+1]-48)*1;} 
         if (Index_File_Mem[i+3]==41){Down_MAX_CX=(Index_File_Mem[i]-48)*100+
     								 (Index_File_Mem[i+1]-48)*10+
     								 (Index_File_Mem[i+2]-48)*1;} 
		
         
         // CODE 67 79 68 69
         // XGSZ 88 71 83 90
         // BK   66 75
         // CQ   67 81
         // LX   76 88

         // CODE 设置
         for (i=0;Index_File_Mem[i]!=45 || Index_File_Mem[i+1]!=45 || Index_File_Mem[i+2]!=45;i++){}
         for (;(Index_File_Mem[i]!=67 || Index_File_Mem[i+1]!=79 || Index_File_Mem[i+2]!=68
                 || Index_File_Mem[i+3]!=69) && i<Read_Cx-3;i++){}
    	 
   	     if (i>=Read_Cx-3) 	 {FWQ_CODE_Ver_Date=0;} else {
     	   // 跳过 "CODE" 及其后一个字符
    	   i+=5;
    	   for (j=0,Byte_cx=0;j<T_Bufer.length;j++){
           if (Index_File_Mem[i]<48 || Index_File_Mem[i]>57){break;}
           T_Bufer[j]=Index_File_Mem[i];i++;
           Byte_cx++;
          } 
          
        FWQ_CODE_Ver_Date=Byte_Bufer_to_int(T_Bufer,Byte_cx);                     // 取得数据版本号CODE
        if (FWQ_CODE_Ver_Date>20000000){FWQ_CODE_Ver_Date=FWQ_CODE_Ver_Date-20000000;}
   	   }

       // XGSZ 设置
       for (i=0;Index_File_Mem[i]!=45 || Index_File_Mem[i+1]!=45 || Index_File_Mem[i+2]!=45;i++){}
       for (;(Index_File_Mem[i]!=88 || Index_File_Mem[i+1]!=71 || Index_File_Mem[i+2]!=83
               || Index_File_Mem[i+3]!=90) && i<Read_Cx-3;i++){}
    	 
    	   if (i>=Read_Cx-3) 	 {FWQ_XGSZ_Ver_Date=0;} else {
    		   // 跳过 "XGSZ" 及其后一个字符
    		   i+=5;
    		   for (j=0,Byte_cx=0;j<T_Bufer.length;j++){
    			   if (Index_File_Mem[i]<48 || Index_File_Mem[i]>57){break;}
    			   T_Bufer[j]=Index_File_Mem[i];i++; 
    			   Byte_cx++;
    		   }
    		   FWQ_XGSZ_Ver_Date=Byte_Bufer_to_int(T_Bufer,Byte_cx);     
                // 取得数据版本号XGSZ
    	   }

           // BK设置
           for (i=0;Index_File_Mem[i]!=45 || Index_File_Mem[i+1]!=45 || Index_File_Mem[i+2]!=45;i++){}
           for (;(Index_File_Mem[i]!=66 || Index_File_Mem[i+1]!=75) && i<Read_Cx-3;i++){}
       	 
       	   if (i>=Read_Cx-3) 	 {FWQ_BK_Ver_Date=0;} else {
       		   // 跳过 "BK" 及其后一个字符
       		   i+=3;
       		   for (j=0,Byte_cx=0;j<T_Bufer.length;j++){
       			   if (Index_File_Mem[i]<48 || Index_File_Mem[i]>57){break;}
       			   T_Bufer[j]=Index_File_Mem[i];i++; 
       			   Byte_cx++;
       		   }
       		   FWQ_BK_Ver_Date=Byte_Bufer_to_int(T_Bufer,Byte_cx);     
                // 取得数据版本号BK
       		   if (FWQ_BK_Ver_Date>20000000){FWQ_BK_Ver_Date=FWQ_BK_Ver_Date-20000000;}
       	   }

       	 // CQ更新
            for (i=0;Index_File_Mem[i]!=45 || Index_File_Mem[i+1]!=45 || Index_File_Mem[i+2]!=45;i++){}
            for (;(Index_File_Mem[i]!=67 || Index_File_Mem[i+1]!=81) && i<Read_Cx-3;i++){}
       	 
       	   if (i< Read_Cx-3) 	 {
       		   // 跳过 "CQ" 及其后一个字符
       		   i+=3;
       		   for (j=0,Byte_cx=0;j<T_Bufer.length;j++){
       			   if (Index_File_Mem[i]<48 || Index_File_Mem[i]>57){break;}
       			   T_Bufer[j]=Index_File_Mem[i];i++; 
       			   Byte_cx++;
       		   }
       		   FWQ_CQ_Ver_Date=Byte_Bufer_to_int(T_Bufer,Byte_cx);               // CQ 当前版本   
       		    if (FWQ_CQ_Ver_Date>20000000){FWQ_CQ_Ver_Date=FWQ_CQ_Ver_Date-20000000;}

	        for (i=i-3;Index_File_Mem[i]!=44;i++){}  i++;   
                // 取得 CQ 更新文件名，到 ] 为止，最多 29 个字节
       		    j=0;Byte_cx=0;
            	while(Index_File_Mem[i]!=93){
            		FWQ_CQ_Add_File[j]=Index_File_Mem[i];   
            		j++;i++;
            		if (++Byte_cx>=29){break;}
            	} 
            	FWQ_CQ_Add_File[Byte_cx]=0 ; 
       	}
       	   else {FWQ_CQ_Ver_Date=0;}    // 无CQ
        

       	// LX 设置
   	    for (i=0;Index_File_Mem[i]!=45 || Index_File_Mem[i+1]!=45 || Index_File_Mem[i+2]!=45;i++){}
   	    for (;(Index_File_Mem[i]!=76 || Index_File_Mem[i+1]!=88) && i<Read_Cx-3;i++){}
    	 
   	    if (i<Read_Cx-3) 	 {
   	    	  // 跳过 "LX" 及其后一个字符
   	    	  i+=3;
        	
              for (j=0, Byte_cx=0;j+1<FWQ_phone_no1.length;j++){
              if (Index_File_Mem[i]<48 || Index_File_Mem[i]>57){break;}
                  FWQ_phone_no1[j+1]=(byte) (Index_File_Mem[i]-48);i++;
                  Byte_cx++;
	          }         
              FWQ_phone_no1[0]=(byte) Byte_cx;                                // 位数信息 

              for (i=i-3;Index_File_Mem[i]!=44;i++){}  i++;                   
               for (j=0, Byte_cx=0;j+1<FWQ_phone_no2.length;j++){
                  if (Index_File_Mem[i]<48 || Index_File_Mem[i]>57){break;}
                  FWQ_phone_no2[j+1]=(byte) (Index_File_Mem[i]-48);i++;
                  Byte_cx++;
               }
              FWQ_phone_no2[0]=(byte) Byte_cx;                          
   	    } else {                                        //  未找到 LX 设置
  	             FWQ_phone_no1[0]=0;  
  	             FWQ_phone_no2[0]=0; 
              }                         

              // T( 后面的格式值
    	        for (i=0;;i++){if (Index_File_Mem[i]!=84 ){continue;}
                                    if (Index_File_Mem[i+1]==40 ){break;}}
                     int Style_Val=Index_File_Mem[i+2]-48;
                           
              // TM( 后面的 5 个字节时间
      	      for (i=0;;i++){if (Index_File_Mem[i]!=84 ){continue;}
                                 if (Index_File_Mem[i+1]==77 ){
                                    if (Index_File_Mem[i+2]==40 ){break;} } }
              for (i=i+3,j=0;j<5;j++){
                	  Time_Bufer[j]=Index_File_Mem[i+j];
                  }
               Time_Bufer[j]=0;

               if (Style_Val !=1) { 
                         for (j=0,i=0;j< 30;j++){
             // 检查 [日期-日期]符合情况. 
                        while(Index_File_Mem[i+0]!=13 || Index_File_Mem[i+1]!=10 || Index_File_Mem[i+2]!=66){
                     	     i++;
                     	     if(Index_File_Mem[i+2]==45  ){break;} // -                                              
                     	     if(Index_File_Mem[i+3]==45  ){break;} // -   
                     	     } 
       	
       	                if(Index_File_Mem[i+2]==45 || Index_File_Mem[i+3]==45){No_Match_Yes=1;break;} // -        	   
       	                i+=2;
       	                j_New_File_Leng=i;
                       while(Index_File_Mem[i]!=91){i++;}   i++;                     
       	               // 找 [ 后
                       for (k=0;k<17;k++){ 
  	                         First_End_Date_Bufer[k]=Index_File_Mem[i+k];
                       }
                        First_End_Date_Bufer[k]=0;
                        First_End_Date_Bufer[8]='-';
                          // 格式 19990302-20100305 
                        First_Date=Byte_Bufer_to_int(First_End_Date_Bufer,8);

                     for (int m=0;m<8;m++){ 
                      End_Date_Bufer[m]=	First_End_Date_Bufer[m+9];}
                     End_Date=Byte_Bufer_to_int(End_Date_Bufer,8);
     	     
                     if (Stock_End_Date>=End_Date){break;}    // 已是最新数据

                     if (Stock_End_Date>=First_Date){
                         // 找到了更新文件名
                          for (i=j_New_File_Leng,k=0,New_File_Name_Leng=0;;){ 
                            // 到 . 为止，留一个字节给结束 0
                            if (Index_File_Mem[i]==46  ){break;}
                            New_File_Name[k]=Index_File_Mem[i];i++;k++;New_File_Name_Leng++;
                            if (k>=49){break;} 
                          }
                        New_File_Name[k]=0;                 // 结束

                        // ( 后面 8 位为文件尺寸
                        for (i=j_New_File_Leng;Index_File_Mem[i]!=40;i++){}  i++;                
                        for (k=0;k<8;k++){ T_Bufer[k]=Index_File_Mem[i+k];  }
                                  T_Bufer[k]=0;
                        New_File_Leng=Byte_Bufer_to_int(T_Bufer,k);    
                        break ;                                            
                  }   
                  else { // 继续扫描需要的文件名  
                             i=j_New_File_Leng;
                  }
 
              } // end of 匹配

                 if (Stock_End_Date>=End_Date ){
                	 view.Down_str3=null ; 
                	 New_File_Leng=0 ;  
                        if (Style_Val ==0 ){
                        	view.Down_str1=Stock_End_Date+" (新数据在交易日"+new String(Time_Bufer, 0, 5)+"发布)";
                       	    view.Down_str3=" 暂无" ; 
                        	view.DownLoad_Type=4;
                        } else {
                        	if (Style_Val ==2 ){
                        		view.Down_str1=Stock_End_Date+""; 
                        		view.Down_str2="当前已是最新数据" ; 
                        		view.Down_str3="无新的数据" ;  
                        		view.DownLoad_Type=5;
                        	}
                        }
     	                return;
     	         }                                                                     
 
                 // 扫描文件信息  
                 if (No_Match_Yes==1){// 未匹配
                          for (i=j_New_File_Leng,k=0,New_File_Name_Leng=0;;){ 
                            // 到 . 为止，留一个字节给结束 0
                            if (Index_File_Mem[i]==46  ){break;}   
                            New_File_Name[k]=Index_File_Mem[i];i++;k++;New_File_Name_Leng++;
                            if (k>=49){break;} 
                          }
                          New_File_Name[k]=0;                 // 结束

                          // [ 后面的日期
                          for (i=j_New_File_Leng;Index_File_Mem[i]!=91;i++){}  i++;               
                         for (k=0;k<17;k++){      First_End_Date_Bufer[k]=Index_File_Mem[i+k]    ;     }
                             // 格式 19990302-20100305 
                         First_End_Date_Bufer[k]=0;
                         First_End_Date_Bufer[8]='-';  

                         // ( 后面 8 位为文件尺寸
                         for (i=j_New_File_Leng;Index_File_Mem[i]!=40;i++){}  i++;                
                         for (k=0;k<8;k++){ T_Bufer[k]=Index_File_Mem[i+k];  }
                                   T_Bufer[k]=0;
                          New_File_Leng=Byte_Bufer_to_int(T_Bufer,k);           
                }    // end of  未匹配

              // 下载提示信息
                        view.Down_str1=Stock_End_Date+"";   	
                        for (int m=0;m<8;m++){ 
                         End_Date_Bufer[m]=	First_End_Date_Bufer[m+9];}
                        End_Date=Byte_Bufer_to_int(End_Date_Bufer,8);                	

		     	// 文件名以 BZN1D 开头
		     	if (New_File_Name[0 ]==66 && New_File_Name[1 ]==90
		     	  && New_File_Name[2 ]==78 && New_File_Name[3 ]==49
		     	  && New_File_Name[4 ]==68) {
		     		view.Down_str2=End_Date+"";
		     	} else {
		     		view.Down_str2=Stock_End_Date+"-"+End_Date;
		     	}
		         
               view.Down_str3=new String(New_File_Name, 0, New_File_Name_Leng) ;

        	   
               if (New_File_Leng <1000000){
            	     j=New_File_Leng/10;                                          // 10个字节精度
                     if (New_File_Leng%10>=5){j++;}
                     view.Down_str4=j/100+"." ;                    
                     j=j%100 ;
                     if (j<=9) {view.Down_str4=view.Down_str4+"0"+j+"K" ;}  else {view.Down_str4=view.Down_str4+j+"K" ;}              
                } else           	{
                	   j=New_File_Leng/10000;                                          // 10000个字节精度
                    if (New_File_Leng%10000>=5000){j++;}
                    view.Down_str4=j/100+"." ;                    
                    j=j%100 ;
                     if (j<=9) {view.Down_str4=view.Down_str4+"0"+j+"M" ;}  else {view.Down_str4=view.Down_str4+j+"M" ;}                    
                }

                view.DownLoad_Type=6;

         } else {     // Style_Val 为 1
         	view.DownLoad_Type=3;                view.Down_str3=null ;                
         }
	}                         
    
    
    
    
    //*****************************************************************
    // 取缓冲区中第 Si 个 4 字节整数
    private int Get_Buf_Int(byte[] Buf,int Si){
    	int temp_val;

	temp_val=(int)Get_4byte_from_Bufer(Buf,Si*4);
	    	
    	return temp_val;
    }


    
        
    private String Stock_Code_Val_to_Stock_Code_Str(int Code_Val){// 把代码编号转换成6位代码的字符串
    	String str=""+Code_Val;
    	String Stock_Code_Bufer ;
        
    	if (Code_Val<=  9 && Code_Val>=  0){Stock_Code_Bufer="00000"+str;}   else
        if (Code_Val<= 99 && Code_Val>= 10){Stock_Code_Bufer="0000"+str;}    else
        if (Code_Val<=999 && Code_Val>=100){Stock_Code_Bufer="000"+str;}     else
        if (Code_Val<=9999 && Code_Val>=1000){Stock_Code_Bufer="00"+str;}  else
        if (Code_Val<=99999 && Code_Val>=10000){Stock_Code_Bufer="0"+str;}   else
        if (Code_Val>=100000)              {Stock_Code_Bufer=str;}               else
	{Stock_Code_Bufer="";}
        return Stock_Code_Bufer;
    }

    
    
 
    //*****************************************************************************
    private void Download_Data_Insatll(byte[] Buf){   // 取下载信息的安装
    	int Recode_Leng;
    	int Code_val;
    	int All_CX;
    	int SI,Move_CX,SI_add;
    	int idx;
    	All_CX=Get_Buf_Int(Buf,0) ;

    	First_Install_all_cx=All_CX;
    	SI=3;
    	First_Install_have_cx=0;
    	for (idx=0;idx<All_CX; idx++){ // 对每个记录套循环
	

	if (Get_Buf_Int(Buf,SI+1)>19800000L )
	{
        	long temp_val;
        	// 低 12 位为记录长度，其上 24 位为代码编号

        	temp_val=Get_4byte_from_Bufer(Buf,SI*4);
	        Recode_Leng=(int) (temp_val & 0xfff) ;
	        Code_val=(int) (temp_val >> 12)&0xffffff;

		Move_CX=Recode_Leng-1;             SI_add=1;
	} else { // 4+4 +长度
		Code_val=Get_Buf_Int(Buf,SI) ;
		Recode_Leng=Get_Buf_Int(Buf,SI+1) ;
		Move_CX=Recode_Leng-2;   SI_add=2;
	}             
            
              Stock_Data_Move_to_File(Code_val,Buf,SI+ SI_add,Move_CX)   ; // 写到文件                                
            
              SI+=Recode_Leng;
	        First_Install_have_cx++;
         }
    }

    
	     
    //******************************************************************************************************
    private int Read_NetFile_to_Bufer(String Netpath_File,byte[] Buf )// 读网络文件
    {
		   int numread;    
       	     byte[] temp_buf = new byte[1024] ;
		   int Buf_leng=0  ,idx;
		   InputStream is;
		   

			
	        try {
				        URL url = new URL(Server_Addr(Netpath_File));
			        URLConnection conn = url.openConnection();
			        conn.connect();
			        is = conn.getInputStream();

				while (true){
				       numread = is.read(temp_buf);                                                                          
				       if (numread<=0){break;}   
				       if (numread>Buf.length-Buf_leng){Buf_leng=0;break;}
				       
				       for (idx=0;idx<numread;idx++){ 
				    	   Buf[Buf_leng]=temp_buf[idx];   
				    	   Buf_leng++;
				       }             
				}
				is.close();  
			             
           } catch (Exception e) {Buf_leng=0;}
		
		return(Buf_leng);
    }
	//======== 基本参数 ================================================================
  // 单精度，一条记录要5个单位大小(20个字节)
	//======== 工作数据区 ========================================================

	//======== 下载处理过程参数 ===================================================
         // 当前下载记录的股票代码


	
	
	// **********************************************************************************************
	// 将股票代码/除权日/分红送股等字符串 加载到股票大除权表
	// 有变化时保存除权文件并返回写入的字节数，否则返回0
	// **********************************************************************************************
	private int Read_CQAdd_File_and_Add_to_Big_CQ_Biao(byte[] Buf,int File_leng) 
	{
		int i,j,k,m;
		byte[] Temp_buf = new byte[30];
		byte[] Stock_code_buf = new byte[10];
		int Code_Val;
		int Date_val;
		int Change_CX = 0;
		int save_i = 0;
		int ret_val;
		int Gu_cx;
		int write_cx;
		int date;
		float[] Float_Bufer = new float[20];
		
		String file;
		
		float temp;
		
		Change_CX = 0;
	    
		i = 0;
		while(i < (File_leng-4))
		{
			// 找到 /xxxxxx, ：跳过与下一个'/'间隔小于16的'/'
			for(m=0;m<100;m++){
			    while(Buf[i] !=  '/') 
				{    i++;
		             if(i>(File_leng-4))
						break;
				} 
				
				if(i>(File_leng-4)) 
					break;
				
				save_i = i;
		        
				i++;
				while(Buf[i] !=  '/') 
				{    i++;
		             if(i>(File_leng-4))
						break;
				} 
				
				if(i>(File_leng-4)) 
					break;
		        
				if(i-save_i >= 16)
		        {	break; }
				else
				{
					i = save_i+1;
					continue;
				}
			}
			if(i>(File_leng-4))
	           break;
			else
			{
	            i = save_i;
			}
			
	
			while( (Buf[i] < '0') || (Buf[i] > '9'))  // 跳到股票代码
				i++;
	
			j=0;
			for(k=0;k<6;k++)
			{
	            Stock_code_buf[j] = Buf[i];
	            i++;
	            j++;
			}
			Stock_code_buf[j] = 0;
			
			Code_Val = Byte_Bufer_to_int(Stock_code_buf,6) + 6000000;
			Float_Bufer[0] = (float)Code_Val;
			Code_Val = Code_Val - 6000000;
			
			Float_Bufer[1] = 1;   // 除权个数
			
			i = i - 2;
			while( Buf[i] !=  ',')   // 跳过股票代码
	            i++;
	
			i++;
			while( (Buf[i] < '0') || (Buf[i] > '9') )  // 跳过股票名称
				i++;
	
			j = 0;
			while( (Buf[i] >= '0') && (Buf[i] <= '9') )
			{
	            Temp_buf[j] = Buf[i];
	            i++;
	            j++;
	            if(j >= 8)
					break;
			}
			Temp_buf[j] = 0;
			Date_val = Byte_Bufer_to_int(Temp_buf,8);
			
			Temp_buf[0] = '0';       // 去掉年份的前两位
			Temp_buf[1] = '0';
			date = Byte_Bufer_to_int(Temp_buf,8);
			Float_Bufer[5] = (float)date;
			
			i = i-2;
			while(Buf[i] != ',')   // 跳过days
	            i++;
			
			i++;
			while(Buf[i] == ' ')
				i++;
			
			// 配股比例
			if(Buf[i] == ',')
	            temp = 0;
			else
	        {
				Temp_buf[0] = 0;
				j = 0;
				while(Buf[i] != ',')
				{
	                Temp_buf[j] = Buf[i];
	                i++;
	                j++;
				}
	            Temp_buf[j] = 0;
	            temp = (float)Double.parseDouble(new String(Temp_buf,0,j)); // 配股比例
	        }
			Float_Bufer[6] = temp;
	        i++;
	        
	        while(Buf[i] == ' ')
				i++;
	        
			// 配股价
			if( (Buf[i] == ',') || (Buf[i] == ';') )
	            temp = 0;
			else
			{
				Temp_buf[0] = 0; j = 0;
				while(Buf[i] <= '9')
				{
					
	                Temp_buf[j] = Buf[i];
	                i++;
	                j++;
				}
	            Temp_buf[j] = 0;
	            temp = (float)Double.parseDouble(new String(Temp_buf,0,j)); // 配股价
	            
	            while( (Buf[i] != ',') && (Buf[i] != ';'))
	                i++;
	            
	        }
	       
			Float_Bufer[7] = temp;   // 配股价
	
			if(Buf[i] == ';')
			{
				Float_Bufer[8] = 0;
				Float_Bufer[9] = 0;
			}
			else
	        {
				i++;
				
				while(Buf[i] == ' ')
					i++;
				
				if(Buf[i] == ',')
				{    temp = 0; }
				else
	            {
					Temp_buf[0] = 0;
					j = 0;
					while(Buf[i] != ',')
					{
	                    Temp_buf[j] = Buf[i];
	                    i++;
	                    j++;
					}
	                                
	                Temp_buf[j] = 0;
	                temp = (float)Double.parseDouble(new String(Temp_buf,0,j));
	            }
	            
				Float_Bufer[8] = temp;
	        
				i++;
				
				while(Buf[i] == ' ')
					i++;
				
				if(Buf[i] == ';')
	                temp = 0;
				else
	            {
					Temp_buf[0] = 0;
					j = 0;
					while(Buf[i] <= '9')
					{
	                    Temp_buf[j] = Buf[i];
	                    i++;
	                    j++;
					}
	                
					Temp_buf[j] = 0;
	                temp = (float)Double.parseDouble(new String(Temp_buf,0,j));
	            }
	            
				Float_Bufer[9] = temp;
			}
	
			ret_val = Add_New_Tiao_to_Big_CQ_Biao(Code_Val,Date_val,Float_Bufer);
			if(ret_val == 1)
				Change_CX++;
		}
	
		if(Change_CX != 0)
		{
			// 大除权表有新的变化，必须立即保存到数据文件中
			temp = M_CQ_Bufer[0];
			Gu_cx = (int)temp;
			
			write_cx = (Gu_cx + 1) * CQ_File_Tiao_Leng * 4;
			file = My_EXE_Path+"/"+"fbzcq";
	        
			Gu_cx = write_cx/4;
			float[] f_buf1 = new float[Gu_cx];
			for(i=0;i<Gu_cx;i++)
				f_buf1[i] = M_CQ_Bufer[i]; 
			
			writeFloatToData_High_Speed(f_buf1, file,Gu_cx);
			
			return write_cx;
		}
		else
			return 0;
	}

	// **********************************************************************************************
	// 将一条除权信息加入到大除权表
	// **********************************************************************************************
	private int Add_New_Tiao_to_Big_CQ_Biao(	int Code_Val,
												int Date_Val,
												float[] Float_Bufer  ) 
	{
		int i;
		int Gu_cx;
		int ret_val;
		int BIAO_SI;
		int Total_cx;
		int CHU_QUAN_BIAO_SI;
		int Date_comp = 0;
		int Inster_Si,si,di,Move_cx;
		
		float temp;
		
		ret_val = 0;
		
		// 得到表中的条数
		
		temp = M_CQ_Bufer[0];
		Gu_cx = (int)temp;
		
		// 表中的代码都加了6000000
		Code_Val = Code_Val + 6000000;
		
		// 先判断总交易的大除权表中要不要加入这只股票的除权数据
		
		for(i=1;i<=Gu_cx;i++)
		{
			BIAO_SI = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
			temp = M_CQ_Bufer[BIAO_SI+0];
			if(Code_Val <= (int)temp)
				break;
		}
		
		if(i>Gu_cx)  // 比表中所有代码都大，不加入
		{
			ret_val = 0;
		}
		else   // 有可能是此股票的大除权表中没有这条除权信息
		{
			if(Code_Val < (int)temp)   // 新的一只大除权股票
	        {
				BIAO_SI = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
				
				Inster_Si = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
				si = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng -1 ;
				di = si + CQ_File_Tiao_Leng*2;
				Move_cx = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng - Inster_Si;
	
				for(i=0;i<Move_cx;i++)  
					M_CQ_Bufer[di-i] = M_CQ_Bufer[si-i];
				
				for(i=0;i<10;i++)
					M_CQ_Bufer[Inster_Si + i] = Float_Bufer[i];   // 此条信息放到插入位置
	                
				Gu_cx = Gu_cx + 2;
				M_CQ_Bufer[0] = Gu_cx;    // 条数更新，加2
				return 1;
			}
			else  // /////////////////////// 这只股票的除权条数 ///////////////////////////
			{
				BIAO_SI = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
	
				Total_cx = (int)M_CQ_Bufer[BIAO_SI+1];
				if(Total_cx == 0)
					return 0;
	
				// 寻找大除权表中的位置
				CHU_QUAN_BIAO_SI = BIAO_SI + CQ_File_Tiao_Leng;   // 大除权表指针，前一单元放股票代码，第二单元放个数，本单元开始放除权记录
	
				for(i=0;i<Total_cx;i++)  // ///////// 这只股票的除权记录的定位 /////////////////
				{
					si = CQ_File_Tiao_Leng*i;
					Date_comp = (int)M_CQ_Bufer[CHU_QUAN_BIAO_SI+0+si];
					
					if(Date_comp > 800000)
						Date_comp = Date_comp + 19000000;
					else
						Date_comp = Date_comp + 20000000;
	              
					if(Date_Val <= Date_comp)
						break;
				}
	
				if( (i>=Total_cx) || (Date_Val<Date_comp) )
				{
					// 插入到当前股票的除权表中的相应位置
					Inster_Si = CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng*i;
	                
					si = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng - 1;
					di = si + CQ_File_Tiao_Leng * 1;
					Move_cx = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng - Inster_Si;
					for(i=0;i<Move_cx;i++)
						M_CQ_Bufer[di-i] = M_CQ_Bufer[si-i];
	
					for(i=0;i<5;i++)
						M_CQ_Bufer[Inster_Si + i] = Float_Bufer[5+i];   // 此条信息放到插入位置
	                
					Total_cx = Total_cx + 1;
					M_CQ_Bufer[BIAO_SI+1] = Total_cx;    // 这只股票除权条数更新，加1
					Gu_cx = Gu_cx + 1;
					M_CQ_Bufer[0] = Gu_cx;
					
					ret_val = 1;
				}
				else  //  文件里对于当前股票的除权记录中已经有当前新加入的记录
				{
					Inster_Si = CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng*i;
					if( (M_CQ_Bufer[Inster_Si+0] == Float_Bufer[5]) &&
						(M_CQ_Bufer[Inster_Si+1] == Float_Bufer[6]) &&
						(M_CQ_Bufer[Inster_Si+2] == Float_Bufer[7]) &&
						(M_CQ_Bufer[Inster_Si+3] == Float_Bufer[8]) &&
						(M_CQ_Bufer[Inster_Si+4] == Float_Bufer[9])   
						)
	                    return 0;   // 没有任何新的信息
	 
					for(i=0;i<5;i++)
						M_CQ_Bufer[Inster_Si + i] = Float_Bufer[5+i]; 
					
					ret_val = 1;
				}
			} // 此股票的除权记录在大除权表中
	
		} // 除权信息在大除权表中
	
	    return ret_val;
	}
	
	
	// **********************************************************************************************
	// 从网上读取一个文件到内存，并以标准存盘数据形式安装到硬盘数据文件里
	//           返回安装记录个数
	// **********************************************************************************************
	private int Read_NetFile_to_Bufer_and_Install(	String Netpath_File, byte[] Buf)
	{
		int i,k;
		int Dat_cx,Data_Leng,SI_add;
		long temp_val,temp_val2;
		
		int Buf_nod;
		
		int Buf_max,read_per_cx,Bufer_SI;
		InputStream is; 
		
		Buf_nod = 0; 
		Buf_max = Work_buf_leng - 100000;
		
		if(Buf_max > 210000)
			Buf_max = 200000;
	    
		Down_Have_cx = 0;
		Down_Code_Val = 0;
		Down_Over_cx = 0;
		
		Bufer_SI = 3;
		
		byte[] temp_buf = new byte[1024];
		
		URLConnection conn;
		
		
		try{
			URL url = new URL(Server_Addr(Netpath_File)); 
			conn = url.openConnection();
		    conn.connect();
		    is = conn.getInputStream();
		
			read_per_cx = 1;
			while( (read_per_cx > 0) && (Down_Stop_Yes != 1) )
			{
				read_per_cx = is.read(temp_buf);
		        
				//----- 数据装入用户数据缓冲 -----
				for(i=0;i<read_per_cx;i++)
				{
		            Buf[Buf_nod] = temp_buf[i];
		            Buf_nod++;
				}
		         
				if( (Buf_nod < Buf_max) && (read_per_cx > 0) )  // 缓冲区还没有装满 
					continue;
		        
				//----- 在用户缓冲中提取数据 -----
				if(Down_Have_cx == 0)
					Down_All_cx = Get_Buf_Int(Buf,0);   // 得到新数据的总个数
		        
				while( (Down_Have_cx < Down_All_cx) && 
						(Down_Code_Val != 999999) && 
						(Down_Stop_Yes == 0)  )
				{
		            temp_val = Get_Buf_Int(Buf,Bufer_SI+1);   // 得到数据长度
		            if(temp_val > 19800000)
					{         // 检测到一条优化编码记录 ，
						temp_val = Get_4byte_from_Bufer(Buf,Bufer_SI*4);
						temp_val2 = temp_val;
						temp_val2 = temp_val2 & 0xfff;
						Data_Leng = (int)temp_val2;
						temp_val = temp_val >>12;
						Down_Code_Val = (int)temp_val & 0xffffff;
					
						Dat_cx = Data_Leng - 1;   // 其后各字节的动态压缩编码
						SI_add = 1;
					}
					else
					{
						Down_Code_Val = Get_Buf_Int(Buf,Bufer_SI);   // 一条更新报价对应的原始股票代码
						Data_Leng = Get_Buf_Int(Buf,Bufer_SI+1);   // 记录总长度
						Dat_cx = Data_Leng - 2;   // 其后每个字节对应的原始的编码数据
						SI_add = 2;
					}
					
					if( (Dat_cx < 0) || ((((long)Bufer_SI + Data_Leng) * 4) > Buf.length) )
						throw new IOException();
		   
					if( ((Bufer_SI + Data_Leng + 3 )*4) > Buf_nod )
					{   // 本记录没有传送完毕 
						if(read_per_cx >0)
						{    // 网络数据还没有接收完毕，剩余数据移到缓冲区开头
		            
							k = Buf_nod-(Bufer_SI*4);
							for(i=0;i<k;i++)
		                          Buf[i] = Buf[Bufer_SI*4+i];
		                    
							Buf_nod = i;
							Bufer_SI = 0;
							
			           if(Down_Code_Val == 999999)
						 Down_Code_Val = 0;
		                    
							Down_Over_cx++;
							break;
						}
					}
		
					Stock_Data_Move_to_File(Down_Code_Val,Buf,Bufer_SI+SI_add,Dat_cx);
		            Down_Have_cx++;
							
					Bufer_SI = Bufer_SI + Data_Leng;             
				}
		
				if(Down_Have_cx >= Down_All_cx)
					break;
			   
			}
		
			is.close();
		}catch(Exception r)
		{
			Down_Have_cx = -1;
		}
		
		return Down_Have_cx;
	}
	/**
	 * Holds one whole .day file while it is read, merged and rewritten.
	 */
   //读数据文件
	
  //大盘最后日期;
  //大盘第一天日期;
  //大盘所有天数;
	

    // Down_New1_History2 历史下载标志：=1是最新版本下载，=2是历史数据下载；

    //1990/2000/2014 数据是否下载;

    
	//把一只股票的记录写入数据文件;大盘每天7个整数，其他每天5个整数，第一个是日期;
	private int Stock_Data_Move_to_File(int Stock_Code, byte Mbufer[], int Bufer_Si, int Data_Leng)
	{
      String pfpath;
      int BZ_Day_Leng,BZ_SI,i;
      // Codes 999999, 399001 and 399006 store 7 ints per day, all others 5. The first int of a day
      // is a date whose value divided by 10000 is the year, e.g. 20140305 gives 2014.
      if((Stock_Code == 999999)||(Stock_Code == 399001)||
    		  (Stock_Code == 399006))
		  BZ_Day_Leng=7;
	  else  BZ_Day_Leng=5;
	  
	  // Codes from 600000 up go under /XGBZDataSH/, the rest under /XGBZDataSZ/; every reader
	  // below repeats this rule.
	  if(Stock_Code >= 600000)
		   pfpath = "/XGBZDataSH/";
	  else pfpath = "/XGBZDataSZ/";
	  pfpath = pfpath +Stock_Code_Val_to_Stock_Code_Str(Stock_Code)+".day";
	  
	  if (SDfileIsExists(pfpath)==false)
	  {  //数据文件不存在，按新股处理;
		 //===========形成数据文件头部所需要填写数据===================  
		 for(i=0;i<HEAD_LENG_UNIT*4;i++)   //先清零32个位置;
			   Read_SPJ_Start[i]= 0;
		 // Header: int 0 is a per-exchange marker, int 1 the code, int 2 the value 2, ints 3 to 7
		 // zero.
		 if(Stock_Code>=600000)Move_4byte_to_Bufer(Read_SPJ_Start,0,1213422146L);
		 else   		       Move_4byte_to_Bufer(Read_SPJ_Start,0,1515412034L); 
		 Move_4byte_to_Bufer(Read_SPJ_Start,4,Stock_Code);
		 Move_4byte_to_Bufer(Read_SPJ_Start,8,2);
		 for(i=0;i<Data_Leng*4;i++)   //Mbufer->Read_SPJ_Start
			 Read_SPJ_Start[HEAD_LENG_UNIT*4+i]=Mbufer[Bufer_Si*4+i];
		 int Write_CX;
		 // Example: 100 five-int days give (8 + 500) * 4 = 2032 bytes.
		 Write_CX=(HEAD_LENG_UNIT+Data_Leng)*4;
		 try
		 {
		   Write_Bufer_to_SDCard(Read_SPJ_Start,0,Write_CX,pfpath);
		 }catch(IOException e1)
	     {Write_SD_Err_cx++;}	  
	     //大盘日期维护;
	     if(Stock_Code==999999)
	     {
	       if(Down_New1_History2==1)  //最新版本下载;
	       {
	          Stock_End_Date=Get_Buf_Int(Read_SPJ_Start,Write_CX/4-BZ_Day_Leng);
	          if(Sys_DaPan_EndDay<Stock_End_Date)Sys_DaPan_EndDay=Stock_End_Date;
	          
	          int Temp_First_Day = Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT);
	          // The first day is only ever lowered and the end day only ever raised.
	          if(Sys_DaPan_FirstDay>Temp_First_Day) Sys_DaPan_FirstDay=Temp_First_Day;
		      Sys_DaPan_All_Day_CX=(Write_CX/4-HEAD_LENG_UNIT)/BZ_Day_Leng;
	       }
	       
	       if(Down_New1_History2==2)  //历史数据下载
	       {
	          int Temp_First_Day = Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT);
	          if(Sys_DaPan_FirstDay>Temp_First_Day) Sys_DaPan_FirstDay=Temp_First_Day;
              int Day_N=(Write_CX/4-HEAD_LENG_UNIT)/BZ_Day_Leng;
		      Sys_DaPan_All_Day_CX=Day_N;
              for(i=0;i<Day_N;i++)
              {
            	int Date_Val=Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT+i*BZ_Day_Leng+0);
            	Date_Val/=10000;
            	// These flags are set here and never cleared.
            	if(Date_Val==1990)History1_Have_Load_Yes=1;
                if(Date_Val==2000)History2_Have_Load_Yes=1;
                if(Date_Val==2014)History3_Have_Load_Yes=1;
              }
	       }
	      	     
	     }
	      	 
	     return 0;
	      	 
	  } //退出新股文件形成;
      
      int Flength=Read_File_from_SDCard(Read_SPJ_Start,0,pfpath);
      if(Flength==0) Read_SD_Err_cx++;
      
      int Write_CX=0,Save_BZ_SI;
      // Indexes here count ints, not bytes; BZ_End_SI is one past the file's last int.
      int BZ_Start_SI=HEAD_LENG_UNIT;int BZ_End_SI=Flength/4;
      int temp_data,Move_Data1,Move_Data2,Remove_Far_cx,Remove_cx;

      Move_Data1=Get_Buf_Int(Mbufer,Bufer_Si);
      // Date of the last new day, which assumes Data_Leng is a whole number of days.
      Move_Data2=Get_Buf_Int(Mbufer,Bufer_Si+Data_Leng-BZ_Day_Leng);
     
      BZ_SI=BZ_End_SI;int BZ_Date=0;
      // Scans backwards for the first day dated on or before the first new day; if every day is
      // later, it stops at the first record.
      while(BZ_SI>BZ_Start_SI)
      {
    	  BZ_SI-=BZ_Day_Leng;
    	  BZ_Date=Get_Buf_Int(Read_SPJ_Start,BZ_SI);
    	  if(Move_Data1>=BZ_Date)break;   //要保存的数据日期小，找到要放的位置
      }
      
      // False only when the file read is shorter than the 8-int header, e.g. a read giving length
      // 0; then nothing is written.
      if((BZ_SI>BZ_Start_SI)||(BZ_SI==BZ_Start_SI))
      {
      // On an equal date the new data overwrites that day; after an earlier date it goes right
      // behind it.
      if(Move_Data1>BZ_Date)BZ_SI=BZ_SI+BZ_Day_Leng;  //位置在本天后面;
      Save_BZ_SI=BZ_SI;
      
      //真正直接追加到最后，应从Save_BZ_SI向后追加;---------------------
      //处理连续日期下载（有历史数据的错位问题）;
      //找出连续日期的最后一天;
      for(;BZ_SI<BZ_End_SI;BZ_SI+=BZ_Day_Leng)
      {
    	  temp_data=Get_Buf_Int(Read_SPJ_Start,BZ_SI);
    	  if(temp_data>Move_Data2)break;
      }
      
      if((BZ_SI-Save_BZ_SI)<Data_Leng)  //本天前面有空隙;
      {
       // No later days means the new data simply runs past the old end; the length is set below.
       if(BZ_SI==BZ_End_SI)  //没有日期较大的数据
       {  
       }
       else
       {
	    // Example: new data starts at int 18, the first later existing day is at int 23, and
	    // Data_Leng is 10 ints (two 5-int days), so 5 more ints must be opened up.
	    Remove_Far_cx=Data_Leng-(BZ_SI-Save_BZ_SI);   //要多腾出的空间
        Remove_cx=BZ_End_SI-BZ_SI;   //要向下移动的天数
        int Remove_Si=BZ_End_SI-1;   //向下移动的源位置起点
        int Remove_Di=BZ_End_SI-1+Remove_Far_cx;  //向下移动的目标位置起点
        // Copies byte by byte from the tail backwards, so the overlapping source and destination
        // ranges never overwrite bytes not yet moved; the +3 starts at the last byte of int
        // Remove_Si.
        for(i=0;i<Remove_cx*4;i++)
        {
        	Read_SPJ_Start[Remove_Di*4+3-i]=Read_SPJ_Start[Remove_Si*4+3-i];
        }
        //移动后超过原文件长度则按新的末尾计算写入长度;
        if((Remove_Di+1)>(Flength/4))
        {
           Write_CX=(Remove_Di+1)*4;
        }
        else Write_CX=Flength;
       }
      }
	  
      for(i=0;i<Data_Leng*4;i++)   //Mbufer->Read_SPJ_Start
        Read_SPJ_Start[Save_BZ_SI*4+i]=Mbufer[Bufer_Si*4+i];

      // Without a shift the file ends at the later of the new data's end and the old length, so
      // older days beyond the new data are kept.
      if(Write_CX==0) //没有腾出数据空间;
      {
         Write_CX=(Save_BZ_SI+Data_Leng)*4;
         if(Write_CX<Flength)Write_CX=Flength; //文件长度在历史中间;
      }else
      {
    	 if((Write_CX/4)<(Save_BZ_SI+Data_Leng))
    	 {
    		Write_CX=(Save_BZ_SI+Data_Leng)*4; 
    	 }
      }
      
      try
      {
        Write_Bufer_to_SDCard(Read_SPJ_Start,0,Write_CX,pfpath);
      }catch(IOException e1)
      {Write_SD_Err_cx++;}
      
      }   //退出日期溢出判断;
      
      //大盘日期维护;
      if(Stock_Code==999999)
      {
        if(Down_New1_History2==1)  //最新版本下载;
        {
       	 Stock_End_Date=Get_Buf_Int(Read_SPJ_Start,Write_CX/4-BZ_Day_Leng);
          if(Sys_DaPan_EndDay<Stock_End_Date)Sys_DaPan_EndDay=Stock_End_Date;
          
          int Temp_First_Day = Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT);
          if(Sys_DaPan_FirstDay>Temp_First_Day) Sys_DaPan_FirstDay=Temp_First_Day;
        }
       
       if(Down_New1_History2==2)  //历史数据下载
       {
          int Temp_First_Day = Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT);
          if(Sys_DaPan_FirstDay>Temp_First_Day) Sys_DaPan_FirstDay=Temp_First_Day;
          int Day_N=(Write_CX/4-HEAD_LENG_UNIT)/BZ_Day_Leng;
	      Sys_DaPan_All_Day_CX=Day_N;
          for(i=0;i<Day_N;i++)
          {
         	int Date_Val=Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT+i*BZ_Day_Leng+0);
         	Date_Val/=10000;
         	if(Date_Val==1990)History1_Have_Load_Yes=1;
            if(Date_Val==2000)History2_Have_Load_Yes=1;
            if(Date_Val==2014)History3_Have_Load_Yes=1;
          }
       }
      	     
      }
	  
      return 0;
    }    //退出;
     
	//读取一只股票的信息;
	//结果放在Ret_Bufer:文件长度；记录天数；第一天；第二天；最后一天；含1990；含2000；含2014；
	private void Get_One_Stock_Infm(int Stock_Code)
	{
	  String pfpath;
      int BZ_Day_Leng,Flength,i;
      if((Stock_Code == 999999)||(Stock_Code == 399001)||
    		  (Stock_Code == 399006))
		  BZ_Day_Leng=7;
	  else  BZ_Day_Leng=5;
	  
	  if(Stock_Code >= 600000)
		   pfpath = "/XGBZDataSH/";
	  else pfpath = "/XGBZDataSZ/";
	  pfpath = pfpath +Stock_Code_Val_to_Stock_Code_Str(Stock_Code)+".day";
	  
	  // Slots 5 to 7 keep their previous values when the file is missing.
	  if (SDfileIsExists(pfpath)==false)  //数据文件不存在;
	  {  
		 Ret_Bufer[0]=0;Ret_Bufer[1]=0;Ret_Bufer[2]=0;
		 Ret_Bufer[3]=0;Ret_Bufer[4]=0;
		 return ;   
	  } 
      
      Flength=Read_File_from_SDCard(Read_SPJ_Start,0,pfpath);
      // Example: a 2032-byte five-int file gives (508 - 8) / 5 = 100 days.
      int Day_N=(Flength/4-HEAD_LENG_UNIT)/BZ_Day_Leng;
      int Date_First1=Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT+0);
      int Date_First2=Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT+BZ_Day_Leng+0);
      int Date_End=Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT+(Day_N-1)*BZ_Day_Leng);
      Ret_Bufer[0]=Flength;Ret_Bufer[1]=Day_N;Ret_Bufer[2]=Date_First1;
      Ret_Bufer[3]=Date_First2;Ret_Bufer[4]=Date_End;
      
      int include_1990_yes=0,include_2000_yes=0,include_2014_yes=0;
      int Date_Val;
      for(i=0;i<Day_N;i++)
      {
    	Date_Val=Get_Buf_Int(Read_SPJ_Start,HEAD_LENG_UNIT+i*BZ_Day_Leng+0);
    	Date_Val/=10000;
    	if(Date_Val==1990)include_1990_yes=1;
        if(Date_Val==2000)include_2000_yes=1;
        if(Date_Val==2014)include_2014_yes=1;
      }
      Ret_Bufer[5] = include_1990_yes;
      Ret_Bufer[6] = include_2000_yes;
      Ret_Bufer[7] = include_2014_yes;
	  
	}    //退出;
     
	
	//选择股票来源;
	private void Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(SSQBZView ab, int Input_No)
	{
	    int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=0;
	    int Input_Select_No=Input_No;
	    
		// Every choice selects column 1 in the Left1_Right2_... numbering; an Input_No outside 1
		// to 5 changes nothing.
		if(Input_Select_No==1)        //所有股票;
		{
			ab.Result_All_Zhu_Left=Left_Input_and_Disp_ShangHai_and_ShenZhen_Stock(ab);
			ab.D1_Buf[14]=1;
			Left1_Right2_Self3_Find4_Menu5_Zhibiao6=1;   //哪一栏;
			Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);			
		}else if (Input_Select_No==2)  //沪市;
		{
			ab.Result_All_Zhu_Left=Left_Input_and_Disp_ShangHai_Stock(ab);
			ab.D1_Buf[14]=1;
			Left1_Right2_Self3_Find4_Menu5_Zhibiao6=1;   //哪一栏;
			Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		}else if (Input_Select_No==3)//上证科创;
		{
			ab.Result_All_Zhu_Left=Left_Input_and_Disp_ShangHai_KeChuangBan_Stock(ab);
		    ab.D1_Buf[14]=1;
		    Left1_Right2_Self3_Find4_Menu5_Zhibiao6=1;   //哪一栏;
		    Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		}else if (Input_Select_No==4)//深市;
		{
		    ab.Result_All_Zhu_Left=Left_Input_and_Disp_ShenZhen_Stock(ab);
		    ab.D1_Buf[14]=1;
		    Left1_Right2_Self3_Find4_Menu5_Zhibiao6=1;   //哪一栏;
		    Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		}else if (Input_Select_No==5)//创业板; 
		{
		    ab.Result_All_Zhu_Left=Left_Input_and_Disp_Chuangyeban_Stock(ab);
		    ab.D1_Buf[14]=1;
		    Left1_Right2_Self3_Find4_Menu5_Zhibiao6=1;   //哪一栏;
		    Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		}

	}    //退出;
	
	//确认股票数据文件是否存在;
	private boolean Pre_Open_Stock_File(int Stock_Code)
	{
		String pfpath;
		if(Stock_Code >= 600000)
		   pfpath = "/XGBZDataSH/";
		else pfpath = "/XGBZDataSZ/";
		pfpath = pfpath +Stock_Code_Val_to_Stock_Code_Str(Stock_Code)+".day";
		  
		if (SDfileIsExists(pfpath)==false)//文件是否存在
		{
			return false;
		}
		else return true;
	
	}  //退出;
	//读取个股K线数据文件;
	private int NEW_READ_K_FILE(SSQBZView ab,int Stock_Code)
	{
		String pfpath;
		if(Stock_Code >= 600000)
		   pfpath = "/XGBZDataSH/";
		else pfpath = "/XGBZDataSZ/";
		pfpath = pfpath + Stock_Code_Val_to_Stock_Code_Str(Stock_Code)+".day";
		

	    int Flength=Read_File_from_SDCard(ab.K_Stock_Bufer,0,  pfpath);
        // An empty or failed read returns 0 before any field of ab changes.
        if(Flength==0)return 0;
        ab.BZlength=Flength;
        if((Stock_Code == 999999)||(Stock_Code == 399001)||(Stock_Code == 399006))
	       {//每天记录7个数据的;	   	 
		   ab.Big_Pan_Yes=1;
		   if(Stock_Code == 999999)ab.Open_KDapan_File_Count++;
		   }
	     else
	       {
		   ab.Big_Pan_Yes=0;
	       }
	    // Open_K_File_Count counts only non-index codes; Open_KDapan_File_Count counts only
	    // 999999.
	    if(ab.Big_Pan_Yes==0)ab.Open_K_File_Count++; 
	    if(ab.Big_Pan_Yes==0)                //每日数字节数
	       {
	    	ab.RECODE_LENG=20;    //每天记录5个整数的字节数;
	    	ab.RECODE_LENG_UNIT=5;   //每日记录整数个数;
	    	ab.HEAD_LENG=32;     //开头字节数;
	    	ab.HEAD_LENG_UNIT=8;   //开头整数个数;
	    	}
	    else
	    	{
	    	ab.RECODE_LENG=28;    //每天记录7个整数的字节数;
	    	ab.RECODE_LENG_UNIT=7;   //每日记录整数个数;
	    	ab.HEAD_LENG=32;     //开头字节数;
	    	ab.HEAD_LENG_UNIT=8;   //开头整数个数;
	    	}
        //当前文件长度1个数占用1个内存位置,文件的最后记录内容的下一个Si;即一个整数个数;
	    ab.FILE_END_VIEW_SI=Flength/4;
	    ab.FILE_END_VIEW_DAY=Get_Buf_Int(ab.K_Stock_Bufer,
	    		ab.FILE_END_VIEW_SI-ab.RECODE_LENG_UNIT);
        if(ab.MOYI_OPEN_YES != 0)
        {
           ab.END_VIEW_DAY = ab.MOYI_END_VIEW_DAY;
           // Clamping to the file's last day ensures the scan below stops at the last record at
           // the latest.
           if(ab.END_VIEW_DAY>ab.FILE_END_VIEW_DAY)
           {ab.END_VIEW_DAY = ab.FILE_END_VIEW_DAY;ab.MOYI_END_VIEW_DAY = ab.FILE_END_VIEW_DAY;}
           int temp1_si=ab.HEAD_LENG_UNIT; 
           // Stops on the first day dated on or after END_VIEW_DAY, so a date between two stored
           // days lands on the later one.
           while(Get_Buf_Int(ab.K_Stock_Bufer,temp1_si+0)<ab.END_VIEW_DAY)
           {temp1_si+=ab.RECODE_LENG_UNIT;}
           ab.MOYI_END_VIEW_SI = temp1_si+ab.RECODE_LENG_UNIT; //末日的下一个4字节位置;
           ab.END_VIEW_SI = ab.MOYI_END_VIEW_SI;
           return Flength;   //返回文件长度;
        }
	    ab.END_VIEW_DAY=ab.FILE_END_VIEW_DAY;
	    ab.END_VIEW_SI=ab.FILE_END_VIEW_SI;
	    
        return Flength;   //返回文件长度;

	}    //退出;

	

/**
 * Shared index, used by the self-stock duplicate search.
 */
//区域: [0]控制标志, [2]x, [3]y, [4]宽, [5]高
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

	// Returns which control circle (1-7) the touch point hits, 0 for none.
	private int If_Touch_at_Circle(SSQBZView ab,int x1,int y1){
        int endcx=0;
        int buf2_cx;
        int c_r,c_x,c_y;
		int temp_x,temp_y;
		
        if(ab.K1_Buf[1]==0){
          endcx=0;
        }else{
          c_r=ab.K_Circle_r;
          c_x=ab.K_Circle_x;
          c_y=ab.K_Circle_y;

          buf2_cx=0;
          AN_Buf2[buf2_cx]=1;buf2_cx++;
          AN_Buf2[buf2_cx]=0;buf2_cx++;

          // AN_Buf2 needs at least six entries: a count of 1, a 0, then x, y, w and h divided by
          // X_SFB/Y_SFB over 1000. This box spans from the left circle's left edge to the right
          // circle's right edge, and from y-2r to y+2r.
          AN_Buf2[buf2_cx]=(c_x-c_r*5/3-c_r)*1000/ab.X_SFB;buf2_cx++;
          AN_Buf2[buf2_cx]=(c_y-c_r*2)*1000/ab.Y_SFB;buf2_cx++;
          AN_Buf2[buf2_cx]=(c_r*2+c_r*10/3)*1000/ab.X_SFB;buf2_cx++;
          AN_Buf2[buf2_cx]=c_r*4*1000/ab.Y_SFB;buf2_cx++;

          if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
            c_x=ab.K_Circle_x;
            c_y=ab.K_Circle_y-ab.K_Circle_r;
            
            temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
            if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
              endcx=1;
            }else{
              c_x=ab.K_Circle_x;
              c_y=ab.K_Circle_y+ab.K_Circle_r;
              
              temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
              if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                endcx=3;
              }else{
                c_x=ab.K_Circle_x-ab.K_Circle_r*5/3;
                c_y=ab.K_Circle_y;
                
                temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
                if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                  endcx=4;
                }else{
                  c_x=ab.K_Circle_x+ab.K_Circle_r*5/3;
                  c_y=ab.K_Circle_y;
                  temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
                  if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                    endcx=2;
                  }else{
                    c_r=ab.K_Circle_r;
                    c_x=ab.K_Circle_x;
                    c_y=ab.K_Circle_y;

                    buf2_cx=0;
                    AN_Buf2[buf2_cx]=1;buf2_cx++;
                    AN_Buf2[buf2_cx]=0;buf2_cx++;

                    AN_Buf2[buf2_cx]=(c_x-c_r)*1000/ab.X_SFB;buf2_cx++;
                    AN_Buf2[buf2_cx]=(c_y-c_r/2)*1000/ab.Y_SFB;buf2_cx++;
                    AN_Buf2[buf2_cx]=c_r*2*1000/ab.X_SFB;buf2_cx++;
                    AN_Buf2[buf2_cx]=c_r*1000/ab.Y_SFB;buf2_cx++;

                    if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
                      endcx=5;
                    }else{
                      endcx=0;
                    }
                  }
                }
              }
            }
          }else{
            // Outside the box, two half-radius circles sit below the area starting at
            // K1_Buf[3]+K1_Buf[10], scaled: right (6) and left (7).
            c_r=ab.K_Circle_r/2;
            c_y=ab.K1_Buf[3]*ab.Y_SFB/1000+ab.K1_Buf[10]*ab.Y_SFB/1000+c_r;
            
            c_x=ab.K_Circle_x+ab.K_Circle_r*5/3;
            temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
            if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
              endcx=6;
            }else{
              c_x=ab.K_Circle_x-ab.K_Circle_r*5/3;
              temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
              if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                endcx=7;
              }else{
                endcx=0;
              }
            }

          }

        }
		
		
		return endcx;
	}
	
	
	private int Get_Stock_GUBEN_for_ab(SSQBZView ab,int Stock_code_val){
        int gu_cx,j;
        
        int Code_Biao_SI=0;
        int Recode_buf_SI=28;
        
        // The first 4 bytes of Recode_buf hold the entry count, capped at Result_Gu_Max. Offsets
        // elsewhere are in 4-byte units, hence the *4.
        gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(gu_cx>ab.Result_Gu_Max){
          gu_cx=ab.Result_Gu_Max;
        }
        if(gu_cx==0){
            return 0;
        }
        
        Code_Biao_SI=ab.Code_Biao_Head_Leng_Unit;
        for(j=0;j<gu_cx;j++){        
          if(Stock_code_val==ab.Recode_Number_int_buf[j]){
                break;
            }
            Code_Biao_SI=Code_Biao_SI+ab.Code_Biao_Item_Leng_Unit;
            Recode_buf_SI=Recode_buf_SI+28;
        }          
        
        // If no entry matches, All_GUBEN and Share_GUBEN keep their previous values.
        if(j>=gu_cx){
            return 0;
        }else{
          All_GUBEN=(int)Get_4byte_from_Bufer(ab.Recode_buf,(Code_Biao_SI+4)*4);
          Share_GUBEN=(int)Get_4byte_from_Bufer(ab.Recode_buf,(Code_Biao_SI+5)*4);
          
            return 1;
        }
        
	}

	/**
	 * Returns the code after Stock_code_val, or 1 when the list is empty, the code is missing, or
	 * it is the last entry.
	 */
	private int Get_Next_Code_Val_for_ab(SSQBZView ab,int Stock_code_val){
        int endcx;
        int gu_cx,j;
        
        endcx=1;
        
        gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(gu_cx>ab.Result_Gu_Max){
          gu_cx=ab.Result_Gu_Max;
        }
        if(gu_cx==0){
            return 1;
        }
        
        for(j=0;j<gu_cx;j++){        
          if(Stock_code_val==ab.Recode_Number_int_buf[j]){
                break;
            }
        }        
        
        if(j>=gu_cx){
            return 1;
        }else{
            if(j!=gu_cx-1){
              endcx=ab.Recode_Number_int_buf[j+1];
            }else{
                endcx=1;
            }
        }
        
        
        return endcx;
	}
	
	/**
	 * Returns the code before Stock_code_val, or 1 when the list is empty, the code is missing, or
	 * it is the first entry.
	 */
	private int Get_Last_Code_Val_for_ab(SSQBZView ab,int Stock_code_val){
        int endcx;
        int gu_cx,j;
        
        endcx=1;
        
        gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(gu_cx>ab.Result_Gu_Max){
          gu_cx=ab.Result_Gu_Max;
        }
        if(gu_cx==0){
            return 1;
        }
        
        for(j=0;j<gu_cx;j++){        
        	if(Stock_code_val==ab.Recode_Number_int_buf[j]){
                break;
            }
        }        
        
        if(j>=gu_cx){
            return 1;
        }else{
            if(j!=0){
              endcx=ab.Recode_Number_int_buf[j-1];
            }else{
                endcx=1;
            }
        }
        
        
        return endcx;
	}

	/**
	 * Returns Stock_Code on success and 0 on failure. ab is only changed after both the open and
	 * the read succeed.
	 */
	private int Open_File_and_Set_K_Line(SSQBZView ab,int Stock_Code){
	       
	    int endcx = 0,ret_cx,ret_val;
	    
	    boolean b_ret;
		
		
	    b_ret= Pre_Open_Stock_File(Stock_Code);
		if(b_ret == false){
		    return 0;
		}

		ret_cx = NEW_READ_K_FILE(ab, Stock_Code);
		if(ret_cx == 0){
			return 0;
		}
    	ab.K_Stock_Code=Stock_Code;
    	ab.Stock_Page_Down_Code=0;
    	ab.Stock_Page_Up_Code=0;

    	ret_val=Get_Stock_GUBEN_for_ab(ab,ab.K_Stock_Code);
    	if(ret_val==1){
      		ab.All_GUBEN=All_GUBEN;
      		ab.Share_GUBEN=Share_GUBEN;
    	}
    			
    	ab.Is_Day_Week_Month=1;
    	
    	ab.K_NUM_WIDTH_NO=2;
    	ab.NEED_GET_LEFT_FIRST_SI=1;
    	
    	endcx=Stock_Code;
    	
	    return endcx;
		
	}
	
	
	/**
	 * Returns the 1-based candle column at x1. The gap after a candle counts as part of that
	 * candle. Returns 0 if none is found within 9999 columns.
	 */
	private int Get_Mouse_Move_No(SSQBZView ab,int x1){
        int no_cx,i;
            
            i=1;
        while((i<10000)){
            if(ab.ABC_LEFT+(i-1)*(ab.K_WIDTH+ab.K_MIDDLE)+ab.K_WIDTH>=x1){break;}
            if(ab.ABC_LEFT+(i-1)*(ab.K_WIDTH+ab.K_MIDDLE)+ab.K_WIDTH+ab.K_MIDDLE>=x1){break;}
            
            i=i+1;
        }            
        if(i>=10000){
            no_cx=0;
        }else{
            no_cx=i;
        }
            
            return no_cx;
	}
	
	private boolean  If_Bit_n_is_1(int number,int nbit){
        
        // nbit is 1-based, so nbit=8 tests the top bit of a byte.
        if((number&(1<<(nbit-1)))!=0){
          return true;
        }else{
            return false;
        }
      }
	
    // Decodes the little-endian 4-byte float stored at slot Si of Buf.
    private float Get_Buf_float(byte[] Buf,int Si) {
    	float endcx = 0;
    	int	temp1,temp2,move_cx;
    	int number,i;
    	
        if((Buf[Si*4+0]==0)&&(Buf[Si*4+1]==0)&&(Buf[Si*4+2]==0)&&(Buf[Si*4+3]==0)){
          return (float) 0;
        }
        
        temp1=Buf[Si*4+3];
    	if(temp1<0){temp1=temp1+256;}
    	temp2=Buf[Si*4+2];
    	if(temp2<0){temp2=temp2+256;}        
        // The exponent's 8 bits are the low 7 bits of byte 3 plus the top bit of byte 2. The shift
        // here also carries byte 3's top bit into bit 8 of temp1.
        temp1=temp1<<1;
        if(If_Bit_n_is_1(temp2,8)){
          temp1=temp1+1;
        }
        move_cx=temp1-127;
        // Magnitudes below 2^-9 are returned as 0.
        if(move_cx<-9){return (float) 0;}
        
        if(move_cx>=0){
            
          number=temp2;
          number=number<<8;
          temp1=Buf[Si*4+1];
          if(temp1<0){temp1=temp1+256;}                    
          number=number+temp1;
          number=number<<8;
                temp1=Buf[Si*4+0];
          if(temp1<0){temp1=temp1+256;}                
          number=number+temp1;            
          // Bit 24 of the 24-bit mantissa holds the exponent's low bit, so it is forced to 1 to
          // act as the implicit leading 1.
          if(!(If_Bit_n_is_1(number,24))){
              number=number+(int)Math.pow(2, 23);
          }
          
          endcx=0;
          if(move_cx==0){
            endcx=1;
            i=0;
          }else{
            // Bits 24 down to 24-move_cx are the integer part, each worth 2^(move_cx+1-i).
            for(i=1;i<=move_cx+1;i++){
              if((i>24)){break;}
              if(If_Bit_n_is_1(number,24-i+1)){
                    endcx=endcx+(int)Math.pow(2,move_cx+1-i);
                }
            }
          }
          
          // The remaining lower bits are fractional, worth 1/2, 1/4 and so on.
          if(((24-(move_cx+1))>0)&&(i<=24)){
                i=1;
            while(i<=24-(move_cx+1)){
                if(If_Bit_n_is_1(number,24-(move_cx+1)-i+1)){
                    endcx=endcx+1.0F/((int)Math.pow(2,i));
                }
                        i=i+1;
                }
          }

          
        }else  if(move_cx<0){
            
          number=temp2;
          number=number<<8;
          temp1=Buf[Si*4+1];
          if(temp1<0){temp1=temp1+256;}
          number=number+temp1;
          number=number<<8;
                temp1=Buf[Si*4+0];
          if(temp1<0){temp1=temp1+256;}
          number=number+temp1;
          if(!(If_Bit_n_is_1(number,24))){
              number=number+(int)Math.pow(2, 23);
          }
          
          endcx=0;
          
          // With a negative exponent there is no integer part. Bit 24 (the hidden 1) lands at
          // i=-move_cx and is worth 2^move_cx.
          for(i=1;i<=-move_cx+23;i++){
                if(If_Bit_n_is_1(number,24-(move_cx+1)-i+1)){
                    endcx=endcx+1.0F/(int)Math.pow(2,i);
                }
          }          
        }
        
                   
    	
    	return endcx;
	}
	
  private void Set_and_Open_Hide_TS(SSQBZView ab,int Delay_cx,int x,int y,String str,int HZ_cx,int CHR_cx){
                
        ab.Hide_TS_str1=str;
        ab.Hide_TS_Delay=Delay_cx;
        ab.Hide_TS_x=x;
        ab.Hide_TS_y=y;
        ab.Hide_TS_HZ_cx=HZ_cx;
        ab.Hide_TS_CHR_cx=CHR_cx;
        ab.Hide_TS_Open_Yes=1;
  }
	
  /**
   * Counts how many candles fit in the chart width. With width 5, gap 1 and L=20 it returns 3,
   * since 3 candles take 17 and 4 would take 23. The result is clamped to 1..K_VIEW_HAVE_DAY_CX.
   */
  private int Get_K_Line_cx(SSQBZView ab,int K_WIDTH,int K_MIDDLE){
        int L,K_cx,i;
        L=ab.K1_Buf[4]*ab.X_SFB/1000;                    
        i=1;
        while(i<1000000){
            if((K_WIDTH+K_MIDDLE)*i+K_WIDTH>L){
              break;
            }else if((K_WIDTH+K_MIDDLE)*i+K_WIDTH+K_MIDDLE>L){
              break;
            }            
            i=i+1;
        }            
        K_cx=i;
        
        if(K_cx<=0){K_cx=1;}
        if(K_cx>ab.K_VIEW_HAVE_DAY_CX){K_cx=ab.K_VIEW_HAVE_DAY_CX;}
        
        return K_cx;
  }

  private void K_Width_to_Add(SSQBZView ab){
				int K_WIDTH,K_MIDDLE;
        int K_line_cx;        
        
        // A lower K_NUM_WIDTH_NO selects a wider pair from K_WIDTH_TAB.
        if(ab.K_NUM_WIDTH_NO >= 1){

            ab.K_NUM_WIDTH_NO =ab.K_NUM_WIDTH_NO-1;
           
            K_WIDTH=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+0];
            K_MIDDLE=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+1];
            
            K_line_cx=Get_K_Line_cx(ab,K_WIDTH,K_MIDDLE);
            // Fewer candles fit, so the first shown record moves forward by the dropped count to
            // keep the right edge fixed.
            if(K_line_cx<ab.K_NUMBER){
              ab.LEFT_FIRST_SI = ab.LEFT_FIRST_SI + (ab.K_NUMBER-K_line_cx)*ab.RECODE_LENG_UNIT;
              
              ab.NEED_GET_LEFT_FIRST_SI=0;
              ab.K_WIDTH=K_WIDTH;
              ab.K_MIDDLE=K_MIDDLE;
            }                                    
            
        }

  }
  
  private void K_Width_to_Reduce(SSQBZView ab){
    
     int K_WIDTH,K_MIDDLE;
     int K_line_cx,temp_LEFT_FIRST_SI;        
    
     if(ab.K_NUM_WIDTH_NO < ab.K_NUM_WIDTH_NO_MAX){
    
          ab.K_NUM_WIDTH_NO = ab.K_NUM_WIDTH_NO + 1;

        K_WIDTH=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+0];
        K_MIDDLE=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+1];
        
        K_line_cx=Get_K_Line_cx(ab,K_WIDTH,K_MIDDLE);
        
        // More candles fit, so the start moves back. It never goes before the first record after
        // the header.
        if(K_line_cx>ab.K_NUMBER){
            temp_LEFT_FIRST_SI=ab.LEFT_FIRST_SI - (K_line_cx-ab.K_NUMBER)*ab.RECODE_LENG_UNIT;
            
          if(temp_LEFT_FIRST_SI<ab.HEAD_LENG_UNIT){
          	temp_LEFT_FIRST_SI=ab.HEAD_LENG_UNIT;
          }
          ab.LEFT_FIRST_SI=temp_LEFT_FIRST_SI;
          
          ab.NEED_GET_LEFT_FIRST_SI=0;
          ab.K_WIDTH=K_WIDTH;
          ab.K_MIDDLE=K_MIDDLE;
        }

    }                                            
    
    

}
    
	/**
	 * Handles one touch at (x1, y1) on the stock input board. AN_Buf2 is reused as the area
	 * descriptor for each hit test, so every test rewrites the slots it needs first.
	 */
	private void Stock_Input_Board_Operation(SSQBZView ab, int x1, int y1) {
		AN_Buf2[0] = 1;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G1_Buf[2];
		AN_Buf2[3] = ab.G1_Buf[3];
		AN_Buf2[4] = ab.G1_Buf[4];
		AN_Buf2[5] = ab.G1_Buf[5];
		int ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
		// 输入窗口区域，且提示窗口未打开
		if (ret == 1 && ab.TS_Open_Yes == 0) {
			AN_Buf2[1] = ab.G1_Buf[38];
			AN_Buf2[2] = ab.G1_Buf[34];
			AN_Buf2[3] = ab.G1_Buf[35];
			AN_Buf2[4] = ab.G1_Buf[36];
			AN_Buf2[5] = ab.G1_Buf[37];
			ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
			// 窗格5区域
			if (ret == 1 && Down_Open_Yes == 0) {
				Beep(ab, 0);
				ab.Stock_Input_Board_Open = 0;
				int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
				Close_One_Scroll(ab, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
				return;
			}
			// 关闭按钮区域
			ret = Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C8_Buf);
			if (ret == 1) {
				Beep(ab, 0);
				ab.Stock_Input_Board_Open = 0;
				int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
				Close_One_Scroll(ab, Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
				return;
			}
			// 全键盘输入窗口区域
			AN_Buf2[0] = 1;
			AN_Buf2[1] = 0;
			AN_Buf2[2] = ab.G1_Buf[2] + ab.G1_Buf[14];
			AN_Buf2[3] = ab.G1_Buf[3] + ab.G1_Buf[15];
			AN_Buf2[4] = ab.G1_Buf[16];
			AN_Buf2[5] = ab.G1_Buf[17];
			ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
			if (ret == 1) {
				int num1_zb2_xzm3 = ab.G1_Buf[13]; // 1数字键盘，2字母键盘，3相似字母键盘
				// Base coordinates are scaled by X_SFB/1000 and Y_SFB/1000. For example, 200 with
				// X_SFB 1500 gives 300.
				int kt_x = (ab.G1_Buf[2] + ab.G1_Buf[14]) * ab.X_SFB / 1000;
				int kt_y = (ab.G1_Buf[3] + ab.G1_Buf[15]) * ab.Y_SFB / 1000;
				int num_L = ab.G1_Buf[18] * ab.X_SFB / 1000;
				int num_W = ab.G1_Buf[19] * ab.X_SFB / 1000;
				int zm_L = ab.G1_Buf[20] * ab.X_SFB / 1000;
				int zm_W = ab.G1_Buf[21] * ab.X_SFB / 1000;
				String str = "";
				if (num1_zb2_xzm3 == 1) {
					// 数字键盘
					// 先找哪个键盘区域
					int j = 0;
					int k = 0;
					int i;
					int Area_X;
					int Area_Y;
					int Area_L = num_L;
					int Area_W = num_W;
					// 20 keys numbered row by row, 5 per row. If nothing is hit the loop ends with
					// i at 21.
					for (i = 1; i <= 20; i++) {
						Area_X = kt_x + j * num_L;
						Area_Y = kt_y + k * num_W;
						// 坐标在键盘区域内
						if (x1 >= Area_X && x1 <= Area_X + Area_L
								&& y1 >= Area_Y && y1 <= Area_Y + Area_W) {
							break;
						}
						j++;
						if (j >= 5) {
							j = 0;
							k++;
						}
					}
					if (i <= 20) {
						// 删除一个数
						if (i == 5) {
							int leng = ab.Stock_Input_str.length();
							if (leng != 0) {
								Beep(ab, 0);
								ab.Stock_Input_str = ab.Stock_Input_str
										.substring(0, leng - 1);
								// 根据编号自动查找
								Find_Stock_With_Input_Str(ab,
										ab.Stock_Input_str);
								return;
							}
						}
						// 删除所有数
						if (i == 10) {
							Beep(ab, 0);
							ab.Stock_Input_str = "";
							// 根据编号自动查找
							Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
							return;
						}
						// 切换到字母键盘
						if (i == 16) {
							// Changes only the layout mode. The typed text is kept.
							ab.G1_Buf[13] = 2;
							Beep(ab, 0);
							return;
						}
						// 确认
						if (i == 20) {
							// 只找到一个结果时直接打开
							if (ab.Result_All_Zhu_Find == 1) {
								ab.D4_Buf[13] = 1;
								int Code_val = ab.Result_Find_int_buf[0];
								int retval = Open_File_and_Set_K_Line(ab,
										Code_val);
								if (retval != 0) {
									Beep(ab, 0);
									ab.Stock_Input_Board_Open = 0;
									int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
									Close_One_Scroll(ab,
											Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
									ab.D3_Buf[13] = 0;
									ab.D2_Buf[13] = 0;
									Back_ZB(ab);
									ab.XG_Kline_Open = 0;
									if (ab.Face1_Right2_Down3_Left4 == 1) {
										From_Face_Page_To_Right_Page(ab);
									}
									return;
								}
								// Opening failed. The board stays open and a prompt shows the code
								// with No_File_str.
								ab.TS_Type = 1;
								ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code_val)
										+ ab.No_File_str;
								ab.TS_Open_Yes = 1;
							}
							return;
						}
						Beep(ab, 0);
						str = ab.Key_StrBuf1[i - 1];
						// 连接
						ab.Stock_Input_str = ab.Stock_Input_str + str;
						int leng = ab.Stock_Input_str.length();
						// Input is capped at 6 characters.
						if (leng > 6) {
							ab.Stock_Input_str = ab.Stock_Input_str.substring(
									0, 6);
						}
						// 根据编号自动查找
						Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
					}
					return;
				}
				if (num1_zb2_xzm3 == 2) {
					// 字母键盘
					// 先找哪个键盘区域
					int First_x = kt_x;
					int j = 0;
					int k = 0;
					int i;
					int Area_X;
					int Area_Y;
					int Area_L = zm_L;
					int Area_W = zm_W;
					// 26 letter keys in rows of 10, 9 and 7. Row two starts half a key in. Row
					// three starts 1.5 keys in, leaving room for the toggle key on its left.
					for (i = 1; i <= 26; i++) {
						Area_X = First_x + j * zm_L;
						Area_Y = kt_y + k * zm_W;
						// 坐标在键盘区域内
						if (x1 >= Area_X && x1 <= Area_X + Area_L
								&& y1 >= Area_Y && y1 <= Area_Y + Area_W) {
							break;
						}
						j++;
						if (k == 0 && j >= 10) {
							j = 0;
							k = 1;
							First_x = kt_x + zm_L / 2;
						}
						if (k == 1 && j >= 9) {
							j = 0;
							k = 2;
							First_x = kt_x + zm_L + zm_L / 2;
						}
					}
					if (i <= 26) {
						// 键盘区域内
						int leng = ab.Stock_Input_str.length();
						// At 6 characters a letter key adds nothing, and the touch falls through
						// to the other key areas.
						if (leng < 6) {
							if (num1_zb2_xzm3 == 2) {
								str = ab.Key_StrBuf2[i - 1];
							}
							if (num1_zb2_xzm3 == 3) {
								str = ab.Key_StrBuf3[i - 1];
							}
							// 连接
							ab.Stock_Input_str = ab.Stock_Input_str + str;
							// 根据编号自动查找
							Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
							Beep(ab, 0);
							return;
						}
					}
					// 选中区域，相似字母或字母键盘
					Area_X = kt_x;
					Area_Y = kt_y + zm_W * 2;
					Area_L = zm_L + zm_L / 2;
					Area_W = zm_W;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						// Toggles G1_Buf[22] between 0 and 1.
						if (ab.G1_Buf[22] == 0) {
							ab.G1_Buf[22] = 1;
						} else {
							ab.G1_Buf[22] = 0;
						}
						Beep(ab, 0);
						return;
					}
					// 删除键盘区域
					Area_X = zm_L * 8 + kt_x + zm_L / 2;
					Area_Y = kt_y + zm_W * 2;
					Area_L = zm_L + zm_L / 2;
					Area_W = zm_W;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						int leng = ab.Stock_Input_str.length();
						if (leng != 0) {
							if (leng == 1) {
								Beep(ab, 0);
								ab.Stock_Input_str = "";
								// 根据编号自动查找
								Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
								return;
							} else {
								Beep(ab, 0);
								ab.Stock_Input_str = ab.Stock_Input_str
										.substring(0, leng - 1);
								// 根据编号自动查找
								Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
								return;
							}
						}
					}
					// 切换到数字键盘
					int kt_W = ab.G1_Buf[17] * ab.Y_SFB / 1000;
					// Bottom row height is the keyboard height minus three rows and a 2-unit
					// margin. For example, 400 - 2 - 300 = 98 when Y_SFB is 1000 and zm_W is 100.
					int y_H = kt_W - ab.Y_SFB * 2 / 1000 - zm_W * 3;
					Area_X = kt_x;
					Area_Y = kt_y + zm_W * 3;
					Area_L = zm_L * 2 + zm_L / 2;
					Area_W = y_H;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						ab.G1_Buf[13] = 1;
						Beep(ab, 0);
						return;
					}
					// 确认键盘
					Area_X = zm_L * 6 + kt_x + zm_L / 2;
					Area_Y = kt_y + zm_W * 3;
					Area_L = zm_L * 3 + zm_L / 2;
					Area_W = y_H;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						if (ab.Result_All_Zhu_Find == 1) {
							ab.D4_Buf[13] = 1;
							int Code_val = ab.Result_Find_int_buf[0];
							// 指标
							if (Code_val / 100 == 7000) {
								// An indicator applies only once a stock K-line is open. Otherwise
								// a prompt is shown.
								if (ab.K_Stock_Code != 0) {
									Beep(ab, 0);
									ab.ZhiBiao_No = Code_val - 700000;
									// 保存用户设置的指标编号
									ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
									ab.Stock_Input_Board_Open = 0;
									int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
									Close_One_Scroll(ab,
											Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
									ab.D3_Buf[13] = 0;
									ab.D2_Buf[13] = 0;
									if (ab.Face1_Right2_Down3_Left4 == 1) {
										From_Face_Page_To_Right_Page(ab);
									}
									return;
								}
								// 未打开股票时给出提示信息
								ab.TS_Type = 1;
								ab.TS_str1 = "先输入股票代码，打开股票Ｋ线图";
								ab.TS_Open_Yes = 1;
								return;
							}
							// 股票
							int retval = Open_File_and_Set_K_Line(ab, Code_val);
							if (retval != 0) {
								Beep(ab, 0);
								ab.Stock_Input_Board_Open = 0;
								int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
								Close_One_Scroll(ab,
										Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
								ab.D3_Buf[13] = 0;
								ab.D2_Buf[13] = 0;
								Back_ZB(ab);
								ab.XG_Kline_Open = 0;
								if (ab.Face1_Right2_Down3_Left4 == 1) {
									From_Face_Page_To_Right_Page(ab);
								}
								return;
							}
							ab.TS_Type = 1;
							ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code_val)
									+ ab.No_File_str;
							ab.TS_Open_Yes = 1;
						}
						return;
					}
					// The clear-all key lies between the switch key and the confirm key.
					Area_X = zm_L * 3 + kt_x + zm_L / 2;
					Area_Y = kt_y + zm_W * 3;
					Area_L = zm_L * 2;
					Area_W = y_H;
					if (x1 >= Area_X && x1 <= Area_X + Area_L && y1 >= Area_Y
							&& y1 <= Area_Y + Area_W) {
						Beep(ab, 0);
						ab.Stock_Input_str = "";
						// 根据编号自动查找
						Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
						return;
					}
					return;
				}
			}
			// 点击查找窗口区域
			if (ab.R4_Buf[0] == 1) {
				// 先找在哪里
				int Page_No = ab.D4_Buf[14];
				int Page_Tiao_cx = ab.D4_Buf[15];
				AN_Buf2[0] = 1;
				AN_Buf2[1] = 0;
				// Screen-scaled R4_Buf values are divided back by X_SFB/Y_SFB into the same base
				// units used for the G1_Buf areas.
				AN_Buf2[2] = ab.R4_Buf[23] * 1000 / ab.X_SFB;
				AN_Buf2[4] = ab.R4_Buf[25] * 1000 / ab.X_SFB;
				AN_Buf2[5] = ab.R4_Buf[26] * 1000 / ab.Y_SFB;
				int L1_dis = ab.R4_Buf[27] * 1000 / ab.Y_SFB;
				int Ctrl_val = 0;
				for (int i = 1; i <= Page_Tiao_cx; i++) {
					AN_Buf2[3] = ab.R4_Buf[24] * 1000 / ab.Y_SFB;
					// Row i is L1_dis below the first row.
					AN_Buf2[3] = AN_Buf2[3] + (i - 1) * L1_dis;
					ret = Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2);
					if (ret == 1) {
						Ctrl_val = i;
						break;
					}
				}
				// 在查找窗口内
				if (Ctrl_val != 0) {
					// Absolute result number. For example, page 3 with 8 rows and row 2 gives 18,
					// which is array index 17.
					int temp_no = (Page_No - 1) * Page_Tiao_cx + Ctrl_val;
					// Rows past the last result on the final page are ignored.
					if (temp_no <= ab.Result_All_Zhu_Find) {
						ab.D4_Buf[13] = Ctrl_val;
						// 先判断是指标还是股票
						int Code_val = ab.Result_Find_int_buf[temp_no - 1];
						// 指标
						if (Code_val / 100 == 7000) {
							if (ab.K_Stock_Code != 0) {
								Beep(ab, 0);
								ab.ZhiBiao_No = Code_val - 700000;
								// 保存用户设置的指标编号
								ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
								ab.Stock_Input_Board_Open = 0;
								int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
								Close_One_Scroll(ab,
										Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
								ab.D3_Buf[13] = 0;
								ab.D2_Buf[13] = 0;
								if (ab.Face1_Right2_Down3_Left4 == 1) {
									From_Face_Page_To_Right_Page(ab);
								}
								return;
							}
							// 未打开股票时给出提示信息
							ab.TS_Type = 1;
							ab.TS_str1 = "先输入股票代码，打开股票Ｋ线图";
							ab.TS_Open_Yes = 1;
							return;
						}
						// 股票
						int retval = Open_File_and_Set_K_Line(ab, Code_val);
						if (retval != 0) {
							Beep(ab, 0);
							ab.Stock_Input_Board_Open = 0;
							int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
							Close_One_Scroll(ab,
									Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
							ab.D3_Buf[13] = 0;
							ab.D2_Buf[13] = 0;
							Back_ZB(ab);
							ab.XG_Kline_Open = 0;
							if (ab.Face1_Right2_Down3_Left4 == 1) {
								From_Face_Page_To_Right_Page(ab);
							}
							return;
						}
						ab.TS_Type = 1;
						ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code_val)
								+ ab.No_File_str;
						ab.TS_Open_Yes = 1;
						return;
					}
				}
				return;
			}
		}
	}
	
	/**
	 * Handles a tap while the left stock board is open. Slots 2..5 of AN_Buf2 take four G2_Buf
	 * values per button. A tap outside the board does nothing here.
	 */
	private void Set_Left_Stock_Board_Operation(SSQBZView ab,int x1,int y1) //左侧股票功能板的操作
	{
		AN_Buf2[0] = 1;//按钮类型

		
		int ret;
		// Slot 1 is 0 for the board outline and G2_Buf[38] for the buttons inside it.
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G2_Buf[2];
		AN_Buf2[3] = ab.G2_Buf[3];
		AN_Buf2[4] = ab.G2_Buf[4];
		AN_Buf2[5] = ab.G2_Buf[5];
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);	
		
		if(ret==1)
		{
			// Buttons are ignored while a prompt or the read-file board is showing.
			if(ab.TS_Open_Yes==0 && ab.Read_File_Board_Open ==0)
			{
				AN_Buf2[1] = ab.G2_Buf[38];
				AN_Buf2[2] = ab.G2_Buf[34];
				AN_Buf2[3] = ab.G2_Buf[35];
				AN_Buf2[4] = ab.G2_Buf[36];
				AN_Buf2[5] = ab.G2_Buf[37];
				ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
				
				if(ret==1)	//关闭按钮
				{
					Beep(ab,0);
					ab.Set_Left_Stock_Board_Open	 = 0;
				}
				else if(Dot_If_in_Area_By_Buf(ab,x1,y1, ab.C11_Buf) ==1)	//关闭按钮
				{
					Beep(ab,0);
					ab.Set_Left_Stock_Board_Open	 = 0;
				}
				else
				{
					AN_Buf2[2] = ab.G2_Buf[44];
					AN_Buf2[3] = ab.G2_Buf[45];
					AN_Buf2[4] = ab.G2_Buf[46];
					AN_Buf2[5] = ab.G2_Buf[47];
					ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
					
					if(ret==1)	//1全部
					{
						Beep(ab,0);
						ab.Input_Select_No = 1;
						// The filter is reapplied from Input_Select_No before the selection
						// styling is cleared.
						Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
						Clear_XG_Display_Style(ab);
					}
					else
					{
						AN_Buf2[2] = ab.G2_Buf[50];
						AN_Buf2[3] = ab.G2_Buf[51];
						AN_Buf2[4] = ab.G2_Buf[52];
						AN_Buf2[5] = ab.G2_Buf[53];
						ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
						
						if(ret==1)	//2沪
						{
							Beep(ab,0);
							ab.Input_Select_No = 2;
							Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
							Clear_XG_Display_Style(ab);
						}
						else
						{
							AN_Buf2[2] = ab.G2_Buf[56];
							AN_Buf2[3] = ab.G2_Buf[57];
							AN_Buf2[4] = ab.G2_Buf[58];
							AN_Buf2[5] = ab.G2_Buf[59];
							ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
							
							if(ret==1)	//3科创
							{
								Beep(ab,0);
								ab.Input_Select_No = 3;
								Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
								Clear_XG_Display_Style(ab);
							}	
							else
							{
								AN_Buf2[2] = ab.G2_Buf[62];
								AN_Buf2[3] = ab.G2_Buf[63];
								AN_Buf2[4] = ab.G2_Buf[64];
								AN_Buf2[5] = ab.G2_Buf[65];
								ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
								
								if(ret==1)	//4深
								{
									Beep(ab,0);
									ab.Input_Select_No = 4;
									Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
									Clear_XG_Display_Style(ab);
								}
								else
								{
									AN_Buf2[2] = ab.G2_Buf[68];
									AN_Buf2[3] = ab.G2_Buf[69];
									AN_Buf2[4] = ab.G2_Buf[70];
									AN_Buf2[5] = ab.G2_Buf[71];
									ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
									
									if(ret==1)	//5创业
									{
										Beep(ab,0);
										ab.Input_Select_No = 5;
										Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
										Clear_XG_Display_Style(ab);
									}
									else
									{
										AN_Buf2[2] = ab.G2_Buf[74];
										AN_Buf2[3] = ab.G2_Buf[75];
										AN_Buf2[4] = ab.G2_Buf[76];
										AN_Buf2[5] = ab.G2_Buf[77];
										ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
										
										if(ret==1)	//打开读文件板
										{ 
											Beep(ab,0);
											// Mode 2 makes Find_File and the read-file board work
											// on this board's file kind. The self-stock board uses
											// 3.
											ab.FF1_XGZX2_ZX3_Guan4 = 2;
											Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4);
											
											ab.Read_File_Board_Open	 = 1;
											
											Clear_XG_Display_Style(ab);
										}
									}
								}
							}
						}
					}
				}
			}
		}		
	}
	
	/**
	 * Handles a tap while the self-stock board is open. D3_Buf[13] is the selected row on the page
	 * (0 means none), D3_Buf[14] is the 1-based page and D3_Buf[15] is rows per page.
	 */
	private void Set_Self_Stock_Board_Operation(SSQBZView ab,int x1,int y1) //自选股功能板的操作
	{
		AN_Buf2[0] = 1;//按钮类型
		
		String Filename = null;
		
		String N_end_str;
		
		
		
		int ret;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G3_Buf[2];
		AN_Buf2[3] = ab.G3_Buf[3];
		AN_Buf2[4] = ab.G3_Buf[4];
		AN_Buf2[5] = ab.G3_Buf[5];
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);	
		
		if(ret==1 && ab.TS_Open_Yes==0 && ab.Read_File_Board_Open ==0)
		{
			AN_Buf2[1] = ab.G3_Buf[38];
			AN_Buf2[2] = ab.G3_Buf[34];
			AN_Buf2[3] = ab.G3_Buf[35];
			AN_Buf2[4] = ab.G3_Buf[36];
			AN_Buf2[5] = ab.G3_Buf[37];
			ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
			
			// While Down_Open_Yes is nonzero this button is skipped and only the C12_Buf area can
			// close the board.
			if(ret==1 && Down_Open_Yes ==0)	//关闭按钮
			{
				Beep(ab,0);
				
				// Unsaved reordering goes back to Save_ZX_Filename before closing. The flag is
				// cleared so it is not written twice.
				if(ab.Have_Move_at_Self_Stock_Board!=0)
				{
					ab.Have_Move_at_Self_Stock_Board = 0;
					
					Save_Self_File(ab,ab.Save_ZX_Filename);
					
				}
				
				ab.Set_Self_Stock_Board_Open	 = 0;
				ab.R3_Buf[3] = 51;
				ab.D3_Buf[1] = 50;
				// D3_Buf[10] depends on D3_Buf[1], so it is recomputed after D3_Buf[1] is set.
				// Paging restarts at page 1 with no selection.
				ab.D3_Buf[10] = ab.D3_Buf[3]+ab.D3_Buf[1];
				ab.D3_Buf[14] = 1;
				ab.D3_Buf[13] = 0;
			}
			else
			{
				ret = Dot_If_in_Area_By_Buf(ab,x1,y1, ab.C12_Buf);
				
				if(ret==1)	//关闭按钮
				{
					Beep(ab,0);
					
					
					if(ab.Have_Move_at_Self_Stock_Board!=0)
					{
						ab.Have_Move_at_Self_Stock_Board = 0;
						
						Save_Self_File(ab,ab.Save_ZX_Filename);
						
					}
					ab.Set_Self_Stock_Board_Open	 = 0;
					ab.R3_Buf[3] = 51;
					ab.D3_Buf[1] = 50;
					ab.D3_Buf[10] = ab.D3_Buf[3]+ab.D3_Buf[1];
					ab.D3_Buf[14] = 1;
					ab.D3_Buf[13] = 0;
				}
				else
				{
					AN_Buf2[2] = ab.G3_Buf[44];
					AN_Buf2[3] = ab.G3_Buf[45];
					AN_Buf2[4] = ab.G3_Buf[46];
					AN_Buf2[5] = ab.G3_Buf[47];
					ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
					
					if(ret==1)	//保存》
					{
						Beep(ab,0);
						if(ab.Result_All_Zhu_Self==0)	//当前自选股为空，无法保存文件
						{
							ab.TS_Type = 1;
							ab.TS_str1 = "当前自选股为空，无法保存文件";
							ab.TS_Open_Yes = 1;
						}
						else
						{
							Filename = "ZX(20"+ab.Taday_Str+")"+".TXT";
							
							
							
							// If the dated name is taken, ZX(1)(20…), ZX(2)(20…) and so on up to
							// (99) are tried, and the first free name is used.
							if(fileIsExists(ab.My_EXE_Path+"/"+Filename))	//文件已存在
							{
								int sub_no = 1;
								
								String sub_str;
								
								for(int i=1;i<=99;i++)
								{
									
									sub_str = "("+sub_no+")";
									Filename = "ZX"+sub_str+"(20"+ab.Taday_Str+")"+".TXT";
									
									
									
									if(!fileIsExists(ab.My_EXE_Path+"/"+Filename))
										break;
									
									sub_no+=1;
								}
								
								Save_Self_File(ab,Filename);
							}
							else
								Save_Self_File(ab,Filename);
							
							ab.Have_Move_at_Self_Stock_Board = 0;
							
							
							
							N_end_str = Delete_End_Name(Filename);
							
							ab.TS_Type = 12;
							ab.TS_str1_1 = "已保存文件：";
							ab.TS_str1_2 = N_end_str;
							ab.TS_Open_Yes = 1;
							ab.invalidate();
						}
					}
					else
					{
						AN_Buf2[2] = ab.G3_Buf[50];
						AN_Buf2[3] = ab.G3_Buf[51];
						AN_Buf2[4] = ab.G3_Buf[52];
						AN_Buf2[5] = ab.G3_Buf[53];
						ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
						
						if(ret==1)	//读》
						{
							Beep(ab,0);
							
							if(ab.Result_All_Zhu_Self!=0)
							{
								// Type 4 is a yes/no prompt. Y_or_N_No tells the answer handler
								// that reading would replace a non-empty list.
								ab.TS_Type = 4;
								Y_or_N_No = 8888007;
								ab.TS_str1 = ab.Self_Stock_TS4;
								ab.TS_Open_Yes = 1;
							}
							else
							{
								ab.Have_Move_at_Self_Stock_Board	 = 0;
								ab.FF1_XGZX2_ZX3_Guan4 = 3;
								
								Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4);	
								ab.Read_File_Board_Open	 = 1;
							}
						}
						else
						{
							AN_Buf2[2] = ab.G3_Buf[56];
							AN_Buf2[3] = ab.G3_Buf[57];
							AN_Buf2[4] = ab.G3_Buf[58];
							AN_Buf2[5] = ab.G3_Buf[59];
							ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
							
							// Reordering needs at least two stocks.
							if(ret==1 && ab.Result_All_Zhu_Self > 1)	//上移Δ
							{
								Beep(ab,0);
								
								int Select_No = ab.D3_Buf[13];
								
								if(Select_No==0)
								{
									ab.TS_Type = 1;
									ab.TS_str1 = ab.Self_Stock_TS1;
									ab.TS_Open_Yes = 1;
								}
								else
								{
									int Page_No = ab.D3_Buf[14];
									int Page_Tiao_cx = ab.D3_Buf[15];
									
									// This is the 1-based position in the whole list. For example,
									// page 2 with 10 rows per page and row 3 gives 13.
									int temp_no = (Page_No-1)*Page_Tiao_cx+Select_No;
									
									if(temp_no==1)
									{
										//当前股票已经是自选股中的第1只股票，无法再上移。
									}
									else
									{
										// The entry swaps with its predecessor at 0-based indices
										// temp_no-2 and temp_no-1.
										int oN2 = (temp_no-1)-1;
										int oN1 = (temp_no-1);
										
										int sm = ab.Result_Self_int_buf[oN2];
										ab.Result_Self_int_buf[oN2] = ab.Result_Self_int_buf[oN1];
										ab.Result_Self_int_buf[oN1] = sm;
										
										Select_No-=1;
										
										// The selection follows the moved stock. From the top row
										// it moves to the last row of the previous page.
										if(Select_No > 0)
										{
											ab.D3_Buf[13] = Select_No;
										}
										else if(Page_No == 1)
										{
											ab.D3_Buf[13] = 1;			
										
											return;
										}
										else
										{
											ab.D3_Buf[13] = Page_Tiao_cx;
											ab.D3_Buf[14] = Page_No-1;
										}
										
										ab.Have_Move_at_Self_Stock_Board	 = 1;
									}
								}
							}
							else
							{
								AN_Buf2[2] = ab.G3_Buf[62];
								AN_Buf2[3] = ab.G3_Buf[63];
								AN_Buf2[4] = ab.G3_Buf[64];
								AN_Buf2[5] = ab.G3_Buf[65];
								ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
								
								if(ret==1 && ab.Result_All_Zhu_Self > 1)	//下移Δ
								{
									Beep(ab,0);
									
									int Select_No = ab.D3_Buf[13];
									
									if(Select_No==0)
									{
										ab.TS_Type = 1;
										ab.TS_str1 = ab.Self_Stock_TS1;
										ab.TS_Open_Yes = 1;
									}
									else
									{
										int Page_No = ab.D3_Buf[14];
										int Page_Tiao_cx = ab.D3_Buf[15];
										
										int temp_no = (Page_No-1)*Page_Tiao_cx+Select_No;
										
										// The last stock cannot move down, so nothing changes.
										if(temp_no==ab.Result_All_Zhu_Self)
										{
											//当前股票已经是自选股中的最后1只股票，无法再下移。
										}
										else
										{
											int oN2 = (temp_no-1)+1;
											int oN1 = (temp_no-1);
											
											int sm = ab.Result_Self_int_buf[oN2];
											ab.Result_Self_int_buf[oN2] = ab.Result_Self_int_buf[oN1];
											ab.Result_Self_int_buf[oN1] = sm;
											
											Select_No = Select_No+1;
											
											
											// Past the bottom row, the selection moves to row 1 of
											// the next page.
											if(Select_No <= Page_Tiao_cx)
											{
												ab.D3_Buf[13] = Select_No;
											}
											else
											{
												Select_No = 1;
												if((Page_No+1-1)*Page_Tiao_cx + Select_No <= ab.Result_All_Zhu_Self)
												{
													ab.D3_Buf[13] = Select_No;
													ab.D3_Buf[14] = ab.D3_Buf[14] + 1;
												}
												else
												{
													ab.D3_Buf[13] = Page_Tiao_cx;			
												}
											}
											
											
											
											
											ab.Have_Move_at_Self_Stock_Board	 = 1;
										}
									}
								}
								else
								{
									AN_Buf2[2] = ab.G3_Buf[68];
									AN_Buf2[3] = ab.G3_Buf[69];
									AN_Buf2[4] = ab.G3_Buf[70];
									AN_Buf2[5] = ab.G3_Buf[71];
									ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
									
									if(ret==1 && ab.Result_All_Zhu_Self != 0)	//删除
									{
										Beep(ab,0);
										
										int Select_No = ab.D3_Buf[13];
										if(Select_No==0)
										{
											ab.TS_Type = 1;
											ab.TS_str1 = ab.Self_Stock_TS2;
											ab.TS_Open_Yes = 1;
										}
										else
										{
											int Page_No = ab.D3_Buf[14];
											int Page_Tiao_cx = ab.D3_Buf[15];
											int temp_no = (Page_No-1)*Page_Tiao_cx+Select_No;
											
											
											
											int oN2 = (temp_no-1)+1;
											int oN1 = (temp_no-1);
											
											// This is the count of entries after the deleted one.
											// For example, with 5 stocks, deleting number 2 copies
											// indices 2..4 down to 1..3.
											int Move_cx = ab.Result_All_Zhu_Self - oN2;
											
											for(this.i = 0; this.i < Move_cx; this.i++)
											{
												ab.Result_Self_int_buf[oN1+this.i] = ab.Result_Self_int_buf[oN2+this.i];
											}
											
											ab.Result_All_Zhu_Self-=1;
											
											// Deleting the last stock moves the selection up one
											// row. If that empties a page after the first, it moves
											// to the last row of the previous page.
											if(temp_no == ab.Result_All_Zhu_Self+1)
											{
												Select_No = Select_No-1;
												ab.D3_Buf[13] = Select_No;
												if(Select_No==0 && ab.D3_Buf[14]>1)
												{
													ab.D3_Buf[14] = ab.D3_Buf[14]-1;
													
													ab.D3_Buf[13] = Page_Tiao_cx;
												}
											}
										
											// Deletion is written at once, so no reorder flag is
											// left pending.
											Save_Self_File(ab,ab.Save_ZX_Filename);
											
											ab.Have_Move_at_Self_Stock_Board	 = 0;
										}
										
									}
									else
									{
										AN_Buf2[2] = ab.G3_Buf[74];
										AN_Buf2[3] = ab.G3_Buf[75];
										AN_Buf2[4] = ab.G3_Buf[76];
										AN_Buf2[5] = ab.G3_Buf[77];
										ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
										
										if(ret==1 && ab.Result_All_Zhu_Self != 0)	//清空
										{
											Beep(ab,0);
											
											ab.TS_Type = 4;
											// The list is only emptied after the yes/no prompt,
											// identified by this code.
											Y_or_N_No = 8888006;
											ab.TS_str1 = ab.Self_Stock_TS3;
											ab.TS_Open_Yes = 1;
										}
										else
										{
											if(ab.R3_Buf[0]==1)
											{
				
												int Page_No = ab.D3_Buf[14];
												int Page_Tiao_cx = ab.D3_Buf[15];
												
												AN_Buf2[0]=1;
												AN_Buf2[1]=0;
												// Stored layout values are scaled by 1000/X_SFB or
												// 1000/Y_SFB with integer division before
												// hit-testing.
												AN_Buf2[2]=ab.R3_Buf[23]*1000/ab.X_SFB;
												AN_Buf2[4]=ab.R3_Buf[25]*1000/ab.X_SFB;
												AN_Buf2[5]=ab.R3_Buf[26]*1000/ab.Y_SFB;
												
												int L1_dis = ab.R3_Buf[27]*1000/ab.Y_SFB;
												int Ctrl_val = 0;
												
												//查找被点击的行
												for(int i=1;i<=Page_Tiao_cx;i++)
												{
													// Row i's top edge is the first row's top plus (i-1)
													// row spacings. Only slot 3 changes per row.
													AN_Buf2[3] = ab.R3_Buf[24]*1000/ab.Y_SFB;
													AN_Buf2[3] = AN_Buf2[3] + (i-1)*L1_dis;
													ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
													
													if(ret==1)
													{
														Ctrl_val = i;
														break;
													}
												}
												
												if(Ctrl_val!=0)
												{
													int temp_no = (Page_No-1)*Page_Tiao_cx+Ctrl_val;
													
													// A tap on an empty row past the end of the list
													// leaves the selection unchanged.
													if(temp_no<=ab.Result_All_Zhu_Self)
													{
														ab.D3_Buf[13] = Ctrl_val;
													}
												}

											}
										}
										
									}
								}
							}
						}
					}
				}
			}
		}
		else if(ab.Read_File_Board_Open ==1)
		{
			
			// While the read-file board is open it takes every tap in mode 3.
			int FF1_XGZX2_ZX3_Guan4 = 3;
			Read_File_Board_Operation(ab,x1,y1,FF1_XGZX2_ZX3_Guan4);
			
			ab.invalidate();
		}
		else //点击到板块外
		{
			// A tap outside the board closes it, saving any reordering first, but not while a
			// prompt is showing.
			if(ab.TS_Open_Yes==0)
			{
				if(ab.Have_Move_at_Self_Stock_Board!=0)
				{
					ab.Have_Move_at_Self_Stock_Board = 0;
					Save_Self_File(ab,ab.Save_ZX_Filename);
				}
				
				ab.Set_Self_Stock_Board_Open = 0;
				ab.R3_Buf[3] = 51;
				ab.D3_Buf[1] = 50;
				ab.D3_Buf[10] = ab.D3_Buf[3] + ab.D3_Buf[1];
				
				ab.D3_Buf[14] = 1;
				ab.D3_Buf[13] = 0;
				
			}
		}
	}
private void Set_Right_Stock_Board_Operation(SSQBZView ab,int x1,int y1)
{
	AN_Buf2[0]=1;
	AN_Buf2[1]=0;
	AN_Buf2[2]=ab.Gb_Buf[2];  //面板区域
	AN_Buf2[3]=ab.Gb_Buf[3];
	AN_Buf2[4]=ab.Gb_Buf[4];
	AN_Buf2[5]=ab.Gb_Buf[5];
	
	int ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
	
	// Buttons are handled only while no prompt or file board is open; otherwise the touch goes to
	// the file board, or closes the panel if no prompt is showing.
	if(ret==1&&ab.TS_Open_Yes==0&&ab.Read_File_Board_Open==0){
		AN_Buf2[1]=ab.Gb_Buf[38];  //关闭
		AN_Buf2[2]=ab.Gb_Buf[34];
		AN_Buf2[3]=ab.Gb_Buf[35];
		AN_Buf2[4]=ab.Gb_Buf[36];
		AN_Buf2[5]=ab.Gb_Buf[37];
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
		if(ret==1)  {Beep(ab,0);ab.Set_Right_Stock_Board_Open=0;ab.R2_Buf[3]=51;
		            ab.D2_Buf[1]=50;ab.D2_Buf[10]=ab.D2_Buf[3]+ab.D2_Buf[1]; 	ab.D2_Buf[14]=1;ab.D2_Buf[13]=0;  //清上次高亮
	}else{
		
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C12_Buf);
		           
		if(ret==1)    {Beep(ab,0);ab.Set_Right_Stock_Board_Open=0;ab.R2_Buf[3]=51;
		ab.D2_Buf[1]=50;ab.D2_Buf[10]=ab.D2_Buf[3]+ab.D2_Buf[1]; 	ab.D2_Buf[14]=1;ab.D2_Buf[13]=0;  //清上次高亮
   }else{    
	    AN_Buf2[2]=ab.Gb_Buf[44];  //保存选出股
   	   AN_Buf2[3]=ab.Gb_Buf[45];
   	   AN_Buf2[4]=ab.Gb_Buf[46];
   	   AN_Buf2[5]=ab.Gb_Buf[47];
   	   ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
   	   if(ret==1){
   		   	Beep(ab,0);
   		   	// An empty list is never saved; a prompt is shown instead.
   		   	if(ab.Result_All_Zhu_Right==0){

   				ab.TS_Type=1;  ab.TS_str1="当前选出股为空，无法保存文件";ab.TS_Open_Yes=1;   	
   			}else{
   			String Filename;
	        Filename="XG"+ab.D2_Head_Str+"("+ab.Sys_DaPan_EndDay+").TXT";
	        if(ab.MOYI_OPEN_YES==1)
	        	{Filename="XG"+ab.D2_Head_Str+"(m"+ab.MOYI_END_VIEW_DAY+").TXT";};
	        	 
	        if(fileIsExists(ab.My_EXE_Path+"/"+Filename)==true){   //存在 循环找下一个
	        	String sub_str;
				int sub_no=1;
				// Tries suffixes (1) to (99) and stops at the first free name; if all exist, the
				// (99) name is kept and saved to.
				for(int i=1;i<=99;i++){
				    sub_str="("+(sub_no)+")";
				    Filename="XG"+ab.D2_Head_Str+sub_str+"("+ab.Sys_DaPan_EndDay+").TXT"; 
				    if(ab.MOYI_OPEN_YES==1)
		        	{Filename="XG"+ab.D2_Head_Str+sub_str+"(m"+ab.MOYI_END_VIEW_DAY+").TXT";};
		      
		            if(fileIsExists(ab.My_EXE_Path+"/"+Filename)==false)  {break;}
				    sub_no++;
				}
				Save_Right_File(ab,Filename);
			}else{
				Save_Right_File(ab,Filename);
  	        }
	         
	        ab.Save_XC_Filename=Filename;
	        String N_end_str = Delete_End_Name(Filename);
	        // Drops the leading "XG" from the shown name.
	        N_end_str= N_end_str.substring(2, N_end_str.length());  //消除前端XG
	      
	        ab.TS_Type=12;ab.TS_str1_1="已保存文件：";
	        if(ab.MOYI_OPEN_YES==1){ab.TS_str1_1="已保存文件(m表示模拟日期):";}
	        ab.TS_str1_2=N_end_str;
	        ab.TS_Open_Yes=1;  
	        
	    	ab.invalidate();
   			}
   	   }else {    
	    	 	AN_Buf2[2]=ab.Gb_Buf[50];  //读自选文件
	    	   	AN_Buf2[3]=ab.Gb_Buf[51];
	    	   	AN_Buf2[4]=ab.Gb_Buf[52];
	    	   	AN_Buf2[5]=ab.Gb_Buf[53];
	    	 	ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
	    	 	if(ret==1){
	    	 		Beep(ab,0);
	    	 		// Loading would replace a non-empty list, so a confirmation is asked for
	    	 		// first.
	    	 		if(ab.Result_All_Zhu_Right!=0){
	    	 			ab.TS_Type=4;  Y_or_N_No=8888008; ab.TS_str1=ab.Right_Stock_TS4;	ab.TS_Open_Yes=1;   
	    	 		
	    	 		}else{
	    	 					ab.FF1_XGZX2_ZX3_Guan4 = 5; //当前为XC
	    	 		            Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4);
	    	 					ab.Read_File_Board_Open=1;  //读文件		
	    	 		  } 
	    	 	}else{	
	    	 		AN_Buf2[2]=ab.Gb_Buf[68];  //删除选中股
					AN_Buf2[3]=ab.Gb_Buf[69];
					AN_Buf2[4]=ab.Gb_Buf[70];
					AN_Buf2[5]=ab.Gb_Buf[71];
					ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
					if(ret==1&&ab.Result_All_Zhu_Right!=0){
						Beep(ab,0);
						int Select_No = ab.D2_Buf[13];
						if(Select_No!=0){							
							int Page_No =ab.D2_Buf[14];
							int Page_Tiao_cx = ab.D2_Buf[15];
							// Converts the on-page row to a 1-based index over the whole list;
							// page 2 with 10 rows per page and row 3 selected gives 13.
							int temp_no=(Page_No-1)*Page_Tiao_cx+Select_No;
							
							int Si= temp_no-1+1;
							int Di= temp_no-1;
							int Move_cx = ab.Result_All_Zhu_Right - Si;
							// Shifts every later entry one slot left over index temp_no-1, so with
							// 20 entries and temp_no 13 seven entries move and the list stays
							// contiguous.
							for(i=0;i<Move_cx;i++){
								ab.Result_Right_int_buf[i+Di]= ab.Result_Right_int_buf[i+Si];
							}
							ab.Result_All_Zhu_Right--;
							// When the last entry was deleted the highlight steps back one row; if
							// that empties a page after the first, it moves to the last row of the
							// previous page.
							if(temp_no==ab.Result_All_Zhu_Right+1){
							     Select_No --;
							     ab.D2_Buf[13]=Select_No;
							     if((Select_No==0)&&(ab.D2_Buf[14]>1)){ab.D2_Buf[14]=ab.D2_Buf[14]-1; ab.D2_Buf[13]=Page_Tiao_cx;    }
							} 
							String str = ab.Save_XC_Filename;   //保存到文件
							// Rewrites the file last saved or read so it matches the shortened
							// list.
							Save_Right_File(ab,str);
						}else {ab.TS_Type=1;  ab.TS_str1=ab.Right_Stock_TS2;	ab.TS_Open_Yes=1;   
						}		 
	        		 }else{	
	        			 AN_Buf2[2]=ab.Gb_Buf[74];  //删除所有
	  					AN_Buf2[3]=ab.Gb_Buf[75];
	  					AN_Buf2[4]=ab.Gb_Buf[76];
	  					AN_Buf2[5]=ab.Gb_Buf[77];
	  					ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
	  					if(ret==1&&ab.Result_All_Zhu_Right!=0){
	  						Beep(ab,0);
	  						ab.TS_Type=4;  Y_or_N_No=8888009; ab.TS_str1=ab.Right_Stock_TS3;	ab.TS_Open_Yes=1;   	
	  			        		 }else{	
	  			        			 if(ab.R2_Buf[0] ==1){
	  			        						  	    int Page_No =ab.D2_Buf[14];
	  			        						  	    int Page_Tiao_cx = ab.D2_Buf[15];
	  			        						        AN_Buf2[0]=1;
	  			        						        AN_Buf2[1]=0;
	  			        						        
	  			        						        AN_Buf2[2]=ab.R2_Buf[23]*1000/ab.X_SFB;
	  			        						        AN_Buf2[4]=ab.R2_Buf[25]*1000/ab.X_SFB;
	  			        						        AN_Buf2[5]=ab.R2_Buf[26]*1000/ab.Y_SFB;
	  			        						        int L1_dis = ab.R2_Buf[27]*1000/ab.Y_SFB;  //下一行上线距上线
  			        									int Ctrl_val=0;
  			        						        	for(int i=1;i<=Page_Tiao_cx;i++){     
	  			        						        AN_Buf2[3]=ab.R2_Buf[24]*1000/ab.Y_SFB; //上
	  			        						        // Row i's top is the first row's top plus (i-1) row
	  			        						        // pitches; with top 100 and pitch 40, row 3 starts
	  			        						        // at 180.
	  			        						        AN_Buf2[3]=AN_Buf2[3] +(i-1)*L1_dis; 
	  			        						        ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
  						        	                        if(ret==1){Ctrl_val=i;break;}
									      	            }
  			        						        	if(Ctrl_val!=0){
  						        	                          int temp_no=(Page_No-1)*Page_Tiao_cx+Ctrl_val;
									      	                  // Rows past the end of the list on the last page
									      	                  // cannot be selected.
									      	                  if((temp_no<=ab.Result_All_Zhu_Right))
									      	                  {ab.D2_Buf[13]=Ctrl_val; return;}
	  			        						        	}
  			        						     
	  			        							 }		             
	  			        				        }  			        		 
	  			        		      }
	    	 		   }			    	 	
	         }
 	   }
   }
	}else if(ab.Read_File_Board_Open==1){
		int FF1_XGZX2_ZX3_Guan4_Right5 = 5; 
		Read_File_Board_Operation(ab,x1,y1,FF1_XGZX2_ZX3_Guan4_Right5);
		ab.invalidate();
	}else{
		if(ab.TS_Open_Yes==0) {ab.Set_Right_Stock_Board_Open=0;ab.R2_Buf[3]=51;
		             ab.D2_Buf[1]=50;ab.D2_Buf[10]=ab.D2_Buf[3]+ab.D2_Buf[1]; 	ab.D2_Buf[14]=1;ab.D2_Buf[13]=0;  //清上次高亮
	}}
}


private void Select_CHUQUAN_Board_Operation(SSQBZView ab,int x1,int y1)
{
	AN_Buf2[0]=1;
	AN_Buf2[1]=0;
	AN_Buf2[2]=ab.G4_Buf[2];  //面板区域
	AN_Buf2[3]=ab.G4_Buf[3];
	AN_Buf2[4]=ab.G4_Buf[4];
	AN_Buf2[5]=ab.G4_Buf[5];
	
	int ret =Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
		if(ret==1) 
        {
		    // The panel height is split into three equal option rows; height 300 gives rows
		    // starting at top, top+100 and top+200.
		    int Per_H =(ab.G4_Buf[5]/3);  //每个选项的高度
		    int Ctrl_val=0;
			AN_Buf2[5]=Per_H;
			
            for(int i=1;i<=3;i++)
        	 {
        	 		AN_Buf2[3]=ab.G4_Buf[3]+(i-1)*Per_H;
        	 		ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
        	 		if(ret==1){Ctrl_val=i;break;}

	         }
            
            if(Ctrl_val!=0){
            	// Rows 1 to 3 map to modes 0 to 2.
            	if(Ctrl_val==1){ab.CQ0_QFQ1_HFQ2 =0;};
            	if(Ctrl_val==2){ab.CQ0_QFQ1_HFQ2 =1;};
            	if(Ctrl_val==3){ab.CQ0_QFQ1_HFQ2 =2;};
            	ab.Week_K_Area[0]=0; ab.Month_K_Area[0]=0;
	            ab.Select_CHUQUAN_Board_Open=0;
            }
            
		}else {
			// A touch outside the panel closes it and leaves the mode unchanged.
			ab.Select_CHUQUAN_Board_Open=0;

	}
}
	
	/**************************************************************************************************
	//     ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO 
	*****************************************************************************************************/
	private void Set_ZHIBIAO_Board_Operation(SSQBZView ab,int x1,int y1)
	{
		int ret;
		int Page_No;
		int Page_Tiao_cx;
		int Select_No;
		int temp_no;

		int kt_x,kt_y,num_L,num_W;
		
		AN_Buf2[0] = 1;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G5_Buf[2];
		AN_Buf2[3] = ab.G5_Buf[3];
		AN_Buf2[4] = ab.G5_Buf[4];
		AN_Buf2[5] = ab.G5_Buf[5];
		
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
		if(ret==1)
		{			
			// While a message popup is open, taps inside the board do nothing. Taps outside the
			// board are ignored as well, unlike the K style board.
			if(ab.TS_Open_Yes==0)
			{
		      AN_Buf2[1] = ab.G5_Buf[38];
			  AN_Buf2[2] = ab.G5_Buf[34];
			  AN_Buf2[3] = ab.G5_Buf[35];
			  AN_Buf2[4] = ab.G5_Buf[36];
			  AN_Buf2[5] = ab.G5_Buf[37];			  			    
			  ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
			  if(ret==1)
			  { 
				  Beep(ab,0);
				  
				  Page_No = ab.D6_Buf[14];
				  Page_Tiao_cx = ab.D6_Buf[15];
				  Select_No = ab.D6_Buf[13];
				  
				  // Converts page and row to a global number. Page 3 with 10 rows per page and row
				  // 4 gives 24.
				  temp_no = (Page_No-1)*Page_Tiao_cx + Select_No;
				  ab.ZhiBiao_No = temp_no;
				  ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
				  ab.Red_Error_Zhibiao_No = 0;
				  
				  ab.Set_ZHIBIAO_Board_Open = 0;
					
				  int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 6;
			      Close_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
			  }	
		      else
			  {
			    // Same effect as the close button: it commits the highlighted row and closes the
			    // board. Both branches must be kept in step.
			    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C13_Buf);
			    if(ret==1)
			    {				
					Beep(ab,0);
					
					Page_No = ab.D6_Buf[14];
					Page_Tiao_cx = ab.D6_Buf[15];
					Select_No = ab.D6_Buf[13];
					
					temp_no = (Page_No-1)*Page_Tiao_cx + Select_No;
					ab.ZhiBiao_No = temp_no;
					ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
					ab.Red_Error_Zhibiao_No = 0;
				    
					ab.Set_ZHIBIAO_Board_Open = 0;
					
					int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 6;
				    Close_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
			    }				  
		        else
			    {	
		          AN_Buf2[1] = ab.G5_Buf[38];
				  AN_Buf2[2] = ab.G5_Buf[45];
				  AN_Buf2[3] = ab.G5_Buf[46];
				  AN_Buf2[4] = ab.G5_Buf[47];
				  AN_Buf2[5] = ab.G5_Buf[48];
				  ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
				  if(ret==1)
				  {
				    Beep(ab,0);
					ab.To_Set_Zhibiao_No = 0;
					
				    ab.Main_Order_Set_Val_to_Editer_Yes = 1; 
					
					ab.G5_Buf[42] = 0; 
					ab.Red_Error_Zhibiao_No = 0;
				  }
				  else
				  { 
			        AN_Buf2[1] = ab.G5_Buf[38];
				    AN_Buf2[2] = ab.G5_Buf[51];
				    AN_Buf2[3] = ab.G5_Buf[52];
				    AN_Buf2[4] = ab.G5_Buf[53];
				    AN_Buf2[5] = ab.G5_Buf[54];
				    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
				    if(ret==1)
				    {
					  Beep(ab,0);
					  Page_No = ab.D6_Buf[14];
					  Page_Tiao_cx = ab.D6_Buf[15];
					  Select_No = ab.D6_Buf[13];
					  
					  temp_no = (Page_No-1)*Page_Tiao_cx + Select_No;
					  ab.To_Set_Zhibiao_No = temp_no;					  
					  ab.Main_Order_Set_Val_to_Editer_Yes = 1; 
					  
					  ab.G5_Buf[42] = 0; 
					  ab.Red_Error_Zhibiao_No = 0;
				    }
				    else
				    {
			          AN_Buf2[1] = ab.G5_Buf[38];
			          AN_Buf2[2] = ab.G5_Buf[57];
			          AN_Buf2[3] = ab.G5_Buf[58];
			          AN_Buf2[4] = ab.G5_Buf[59];
			          AN_Buf2[5] = ab.G5_Buf[60];			  			    
			          ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
			          // Both of these buttons need a row chosen beforehand (>= 0), and they refuse
			          // number 13.
			          if((ret==1)&&(ab.To_Set_Zhibiao_No>=0)&&(ab.To_Set_Zhibiao_No!=13))
			          {
			        	  Beep(ab,0);
			        	  
			        	  ab.Main_Order_Move_Val_to_Zhibiao_Yse = 2; 
						  
			        	  ab.G5_Buf[42] = 170000000; 
			        	  ab.Red_Error_Zhibiao_No = 0;
			          }
			          else
			          {
			            AN_Buf2[1] = ab.G5_Buf[38];
			            AN_Buf2[2] = ab.G5_Buf[63];
			            AN_Buf2[3] = ab.G5_Buf[64];
			            AN_Buf2[4] = ab.G5_Buf[65];
			            AN_Buf2[5] = ab.G5_Buf[66];			  			    
			            ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
			            if((ret==1)&&(ab.To_Set_Zhibiao_No>=0)&&(ab.To_Set_Zhibiao_No!=13))
			            {
			          	  Beep(ab,0);
			          	
			          	  // The checks return the edit field number 5..9 that failed. It is stored
			          	  // so that field is marked red, and the popup is opened.
			          	  ret = Check_Edit_5_13_If_Input(ab);
			          	  if((ret>=5)&&(ret<=9))
			          	  {
			          		 ab.TS_Type = 1;
			          		 ab.TS_str1 = "红色标记处没有输入";
			          		 ab.Red_Error_Zhibiao_No = ret;
						     ab.TS_Open_Yes = 1;		          		 
			          	  }
			          	  else
			          	  {
			          		ret = Check_Edit_5_9_If_Over_Max_Min(ab,ab.To_Set_Zhibiao_No);
			                if((ret>=5)&&(ret<=9))
			                {
			          		   ab.TS_Type = 1;
			          		   ab.TS_str1 = "红色标记处超出范围";
			          		   ab.Red_Error_Zhibiao_No = ret;
						       ab.TS_Open_Yes = 1;            			
			               }
			                else
			                {
				               // Reached only after both checks pass. The button above sets 2
				               // without any checks.
				               ab.Main_Order_Move_Val_to_Zhibiao_Yse = 1; 
			        	       ab.G5_Buf[42] = 170000000; 
			                }			          		 
			          	  }
			          }
			          else
			          {
					    // Scaled by X_SFB or Y_SFB per mille. For example, 200 at a factor of 1500
					    // gives 300.
					    kt_x = ((ab.G5_Buf[2] + ab.G5_Buf[14])*ab.X_SFB)/1000;
					    kt_y = ((ab.G5_Buf[3] + ab.G5_Buf[15])*ab.Y_SFB)/1000;
					    num_L = (ab.G5_Buf[18]*ab.X_SFB)/1000;
					    num_W = (ab.G5_Buf[19]*ab.X_SFB)/1000;
					    
					    AN_Buf2[0] = 1;
				        AN_Buf2[1] = 0;
					  	
				        AN_Buf2[2] = ab.G5_Buf[2] + ab.G5_Buf[14];
				        AN_Buf2[3] = ab.G5_Buf[3] + ab.G5_Buf[15];
					  	AN_Buf2[4] = ab.G5_Buf[16];
					  	AN_Buf2[5] = ab.G5_Buf[17];
					  	
					  	int Area_L,Area_W,Area_X,Area_Y;
					  	// This local i shadows the field i. The loops below and the field number
					  	// at 420 use this one.
					  	int i;
					  	
					  	//0-9的数字区域
					  	ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
					  	if(ret==1)
					    {
						    int j,k;
					  		int edit_no,cursor_no,cursor_cx,cx_max,cx_have;
					  		
					  		j = 0;
					  		k = 0;
					  		
					  		Area_L = num_L;
						    Area_W = num_W;
						  
						    // The ten digit keys form a grid of 5 columns by 2 rows, with j as the
						    // column and k as the row. Key i enters digit i-1, so i=7 lands at
						    // j=1, k=1 and types '6'.
						    for(i=1;i<=10;i++)
						    {		  		    
						      Area_X = kt_x + j*num_L;
						      Area_Y = kt_y + k*num_W;
						    
						      if((x1>=Area_X)&&(x1<=(Area_X + Area_L))&&(y1>=Area_Y)&&(y1<=(Area_Y + Area_W)))
						        break;
						      
						      j++;
						      if(j>=5)
						      {
						        j = 0;
						        k++;
						      }		      
						    }	
						  
						    // If no key was hit, the loop leaves i at 11. Returning here keeps the
						    // edit buffer unchanged.
						    if(i>10)
						    	return;
						    
						    edit_no = ab.E0_Buf[10];
						    cursor_no = ab.E0_Buf[11];
						    cursor_cx = ab.E0_Buf[12];
						    
						    // Each edit field 5..9 owns 15 ints in Edit_Buf. Offset 0 is the
						    // enable flag, 1 the count of typed digits, 2 and 3 the position, 4
						    // the maximum length, and 5 onward the digits. Field 7 starts at 30,
						    // so its cursor 2 digit sits at 36.
						    cx_max = ab.Edit_Buf[(edit_no-5)*15 + 4];
						    cx_have = ab.Edit_Buf[(edit_no-5)*15 + 1];
						    
						    ab.Red_Error_Zhibiao_No = 0;
						    
						    if(cursor_cx == 1) 
						    {
						    	ab.Edit_Buf[(edit_no-5)*15 + 5 +(cursor_no-1)] = '0' + i - 1;
						    	
						    	if(cursor_no > cx_have)
						    	{
						    		Beep(ab,0);
						    		
						    		cx_have = cx_have + 1;
						    		ab.Edit_Buf[(edit_no-5)*15 + 1] = cx_have;
						    	}
						    	
						    	// The cursor stops at the maximum length. Further digits keep
						    	// overwriting the last slot.
						    	if(cursor_no < cx_max)
							    {
							    	Beep(ab,0);
							    	
							    	cursor_no = cursor_no + 1;
								    ab.E0_Buf[11] = cursor_no;
							    } 
						    }
						    else
						    {
						    	// The cursor is inside the text here. The count is cut back to the
						    	// cursor, so digits after it are dropped once this one is written.
						    	ab.Edit_Buf[(edit_no-5)*15 + 5 +(cursor_no-1)] = '0' + i - 1;
						    	
						    	cx_have = cursor_no;
						    	ab.Edit_Buf[(edit_no-5)*15 + 1] = cx_have;
						    	
						    	cursor_cx = 1;
							    ab.E0_Buf[12] = cursor_cx;
							    
							    if(cursor_no < cx_max)
							    {
							    	Beep(ab,0);
							    	
							    	cursor_no = cursor_no + 1;
								    ab.E0_Buf[11] = cursor_no;
							    }						    
						    }
					    }
					    else
						{
						  	// The delete key sits in column 5 of a third row, just below the digit
						  	// grid.
						  	Area_X = kt_x + num_L*4;
						    Area_Y = kt_y + num_W*2;
						    Area_L = num_L;
						    Area_W = num_W;
					  
						    if((x1>=Area_X)&&(x1<=(Area_X + Area_L))&&(y1>=Area_Y)&&(y1<=(Area_Y + Area_W)))
						    {
						    	int edit_no,cursor_no,cursor_cx,cx_max,cx_have;
						    	
						    	ab.Edit_Board_Have_Change_Yes = 1;
						    	
						        edit_no = ab.E0_Buf[10];
							    cursor_no = ab.E0_Buf[11];
							    cursor_cx = ab.E0_Buf[12];
							    
							    cx_max = ab.Edit_Buf[(edit_no-5)*15 + 4];
							    cx_have = ab.Edit_Buf[(edit_no-5)*15 + 1];
							    
							    ab.Red_Error_Zhibiao_No = 0;
							    
							    if(cursor_cx == 1) 
							    {
							    	// With the cursor past the end, the first press only steps
							    	// back onto the last digit. The count drops on the next press.
							    	if(cursor_no > cx_have)
							    	{
							    		if(cx_have !=0)							    			
							      	    {
								    		Beep(ab,0);
								    		
								    		cursor_no = cursor_no - 1;
									        ab.E0_Buf[11] = cursor_no;
							      	    }
							    	}
							    	else
							    	{
							    		 if(cursor_no>1)
								      	 {
							    			 Beep(ab,0);
							    			 
								    		 cursor_no = cursor_no - 1;
									         ab.E0_Buf[11] = cursor_no;
								      	 }
								      	
								      	 if(ab.Edit_Buf[(edit_no-5)*15+1]>=1)
								      	 {
								      		ab.Edit_Buf[(edit_no-5)*15+1] = ab.Edit_Buf[(edit_no-5)*15+1] - 1;
								      	 }							    		
							    	}
							    }
							    else
							    {
							    	Beep(ab,0);
							    	
							    	// With the cursor inside the text, everything from the cursor
							    	// on is deleted.
							    	ab.Edit_Buf[(edit_no-5)*15+1] = cursor_no-1;
							    	
							    	cursor_cx = 1;
								    ab.E0_Buf[12] = cursor_cx;
							    }	
						    }
						    else
						    {						    	
						      	if(ab.R6_Buf[0]==1)
						      	{
						      	    Page_No = ab.D6_Buf[14];
						      	    Page_Tiao_cx = ab.D6_Buf[15];
						  	  
						  	        AN_Buf2[0] = 1;
						            AN_Buf2[1] = 0;
						            // R6 positions are scaled values, so they are divided back by
						            // the scale factor. The row area is widened by 48 units.
						            AN_Buf2[2] = ((ab.R6_Buf[23]*1000)/ab.X_SFB) - 48;
						            AN_Buf2[4] = ((ab.R6_Buf[25]*1000)/ab.X_SFB) + 48;
						            AN_Buf2[5] = ((ab.R6_Buf[26]*1000)/ab.Y_SFB);
						            int L1_dis = ((ab.R6_Buf[27]*1000)/ab.Y_SFB);
						            int Ctrl_val = 0;
						      	    for(i=1;i<=Page_Tiao_cx;i++)
						      	    {
								  	    // Row i is offset by (i-1) row pitches. With a pitch of
								  	    // 40, row 3 starts 80 below row 1.
								  	    AN_Buf2[3] = ((ab.R6_Buf[24]*1000)/ab.Y_SFB);
								  	    AN_Buf2[3] = AN_Buf2[3] + (i-1)*L1_dis;				  	
								  	    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
								  	    if(ret==1)
							  	    	{
								  	    	Ctrl_val = i;	
								  	    	break;
								  	    }
							  	    }
						      	    
						      	    if(Ctrl_val!=0)
						      	    {
						      	    	temp_no = (Page_No-1)*Page_Tiao_cx + Ctrl_val;
						      	    	// Rows beyond ZhiBiao_No_MAX are not selectable. The
						      	    	// return below still consumes the tap either way.
						      	    	if(temp_no<=ab.ZhiBiao_No_MAX)
							    	    {
							    	    	Beep(ab,0);
							    	    	
							    	    	ab.D6_Buf[13] = Ctrl_val;
								            // -1 blocks the two buttons further down, which
								            // require To_Set_Zhibiao_No >= 0.
								            ab.To_Set_Zhibiao_No = -1;	
								            
								            ab.G5_Buf[42] = 0;
							    	    }
						      	    	
						      	    	return;
						      	    }
						      	}						      	
							    
						        int edit_no,cursor_no,cursor_cx;
						        int Enbale_Bit;
						        int temp_x1,temp_y1;
						        int cx;
						        int Ctrl_val = 0;
						    
						        int have_cx = 0;
						        
						        // Only enabled fields are scanned. The first digit slot hit wins.
						        for(i=0;i<5;i++)
						        {
							        edit_no = i+5;
							        Enbale_Bit = ab.Edit_Buf[(edit_no-5)*15 + 0];
							        if(Enbale_Bit==1)//Enable
							        {
							      	    temp_x1 = ab.Edit_Buf[(edit_no-5)*15 + 2];
							            temp_y1 = ab.Edit_Buf[(edit_no-5)*15 + 3];
							            cx = ab.Edit_Buf[(edit_no-5)*15 + 4];
							          
							            have_cx = ab.Edit_Buf[(edit_no-5)*15 + 1];
							          
							            for(int m=1;m<=cx;m++)
							            {
									  	    AN_Buf2[1] = ab.E0_Buf[39];
									  	    AN_Buf2[2] = ((temp_x1*1000)/ab.X_SFB) + (m-1)*ab.E0_Buf[8];
									  	    AN_Buf2[3] = ((temp_y1*1000)/ab.Y_SFB);
									  	    AN_Buf2[4] = ab.E0_Buf[8];
									  	    AN_Buf2[5] = ab.E0_Buf[9];				  				  
									  	    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
									  	    if((ret==1)&&(ab.YuanLi_Board_Open==0))//原理窗口不打开才可以get
								  	    	{
									  	    	Ctrl_val = m;	
									  	    	break;
									  	    }
							      	    }
							          
							      	    if(Ctrl_val!=0) 
							      	    {
							      		    break;
							      	    }
							        }
						        }
					      
						        if(Ctrl_val!=0)
						        {
						      	    // This relies on the scan loop breaking with i still set to
						      	    // the matched field. have_cx also still belongs to that field.
						      	    edit_no = i+5;
						          
						      	    ab.E0_Buf[10] = edit_no;
						      	    
						      	    if(Ctrl_val<=have_cx)
						      	    {
						      	    	Beep(ab,0);
						      	    	
							      	    cursor_no = Ctrl_val;
							            
									  	// cursor_cx counts the digits from the cursor to the end.
									  	// With 5 digits and a tap on digit 2 it is 4. Only the
									  	// value 1 is treated as typing at the end.
									  	cursor_cx = have_cx - cursor_no + 1;
								        ab.E0_Buf[11] = cursor_no;
								        ab.E0_Buf[12] = cursor_cx;
						      	    }
						      	    else
						      	    {
						      	    	Beep(ab,0);
						      	    	
						      	    	// A tap past the typed digits puts the cursor one place
						      	    	// after the last digit, not on the tapped slot.
						      	    	cursor_no = have_cx + 1;
						      	    	
							      	    cursor_cx = 1;
							      	    ab.E0_Buf[11] = cursor_no;
							            ab.E0_Buf[12] = cursor_cx;
						      	    }	
						        }
						    }
					    }  	
			          }			  			   
			        }			  
			      } 
			  }
			}
		  }
		}
	}
	}

	private void Set_K_Style_Board_Operation(SSQBZView ab,int x1,int y1)
	{		
		int ret;
		
		// A tap outside this board closes it (see the else at the end).
		AN_Buf2[0] = 1;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G6_Buf[2];
		AN_Buf2[3] = ab.G6_Buf[3];
		AN_Buf2[4] = ab.G6_Buf[4];
		AN_Buf2[5] = ab.G6_Buf[5];
		
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
		if(ret==1)
		{
			// The close button is tested before the option buttons, so a tap where they overlap
			// closes the board.
			AN_Buf2[1] = ab.G6_Buf[38];
			AN_Buf2[2] = ab.G6_Buf[34];
			AN_Buf2[3] = ab.G6_Buf[35];
			AN_Buf2[4] = ab.G6_Buf[36];
			AN_Buf2[5] = ab.G6_Buf[37];
			ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);//弹窗X
			if(ret==1)
			{
			    Beep(ab,0);	
			    
				ab.Set_K_Style_Board_Open = 0;
			}
			else
			{
				ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C14_Buf);//弹窗
				if(ret==1)
				{
				    Beep(ab,0);	
				    
					ab.Set_K_Style_Board_Open = 0;
				}
				else
				{
					ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A29_Buf);//1个
					if(ret==1)
					{
					    Beep(ab,0);	
						
						ab.K1_Buf[9] = 1;
					}
					else
					{
						ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A30_Buf);//2个
						if(ret==1)
						{
						    Beep(ab,0);	
						    
							ab.K1_Buf[9] = 2;
						}
						else
						{
							ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A31_Buf);//开
							if(ret==1)
							{
							    Beep(ab,0);	
							    
				                ab.Sound_Open = 1;
							}
							else
							{
								ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A32_Buf);//关
								if(ret==1)
								{
								    Beep(ab,0);	
								    
								    ab.Sound_Open = 0;
								}
								else
								{
								    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A33_Buf);//上
								    if(ret==1)
								    {
								        Beep(ab,0);	
								        
								        ab.K1_Buf[1] = 1;
								    }
								    else
								    {								    	
								    	ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A34_Buf);//下
								    	if(ret==1)
							        	{
								            Beep(ab,0);	
								            
								            ab.K1_Buf[1] = 0;
								        }
								    }
								}
							}
						}
					}
				}
			}
		}
		else
		{
			ab.Set_K_Style_Board_Open = 0;
		}
	}
    /**
     * Scratch rectangle shared by every board handler. Each check overwrites slots 0-5, so it must
     * hold at least six ints before any handler runs.
     */


    //财盈宝,点X关闭
    private void  Set_MONY_Board_Operation(SSQBZView ab, int x1, int y1)
    {
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G7_Buf[2];
        AN_Buf2[3] = ab.G7_Buf[3];
        AN_Buf2[4] = ab.G7_Buf[4];
        AN_Buf2[5] = ab.G7_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在窗口内
            AN_Buf2[1] = ab.G7_Buf[38];
            AN_Buf2[2] = ab.G7_Buf[34];
            AN_Buf2[3] = ab.G7_Buf[35];
            AN_Buf2[4] = ab.G7_Buf[36];
            AN_Buf2[5] = ab.G7_Buf[37];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在锁定窗口上面
                Beep(ab, 0);
                // Copy the saved view day back before closing, so the value in effect when the
                // board closes is the saved one.
                ab.MOYI_END_VIEW_DAY = ab.MOYI_END_VIEW_DAY_TEMP;
                Close_One_Scroll(ab, 7);
                ab.Set_MONY_Board_Open = 0;return;//关闭界面窗口 财盈宝
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C16_Buf) == 1) {//点在X上面
                Beep(ab, 0);
                ab.MOYI_END_VIEW_DAY = ab.MOYI_END_VIEW_DAY_TEMP;
                Close_One_Scroll(ab, 7);ab.Set_MONY_Board_Open = 0;return;//关闭 财盈宝
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A35_Buf) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.MOYI_OPEN_YES = 1;return;//打开锁定窗口
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A36_Buf) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.MOYI_OPEN_YES = 0;return;//关闭锁定窗口
            }
            ///////向上一行,从当前实际值往后上一行移动//////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[7];
            AN_Buf2[2] = ab.D7_Buf[0];
            AN_Buf2[3] = ab.D7_Buf[1];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            // Row and page buttons only respond while D7_Buf[12] is 1. D7_Buf[14] is a 1-based
            // page kept within 1..Result_All_Zhu_MONY. Every move sets a new y in D7_Buf[10] and
            // clears D7_Buf[13].
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在魔彩窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no > 1) {
                    page_no--;new_y = Get_Scroll_MK_Y(ab,7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
            ///////向下一行,从当前实际值往后下一行移动//////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[9];
            AN_Buf2[2] = ab.D7_Buf[0];
            // Uses D7_Buf[1]+D7_Buf[3]+D7_Buf[5] as the start, so this button sits past the far
            // edge of the one-row-up button.
            AN_Buf2[3] = ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在魔彩窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no < ab.Result_All_Zhu_MONY) {
                    page_no++;new_y = Get_Scroll_MK_Y(ab,7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
            /////向上翻页查询////////////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[7];
            // The same rectangle shifted by 90. Because the one-row buttons are tested first, a
            // tap inside both moves one row.
            AN_Buf2[2] = ab.D7_Buf[0]-90;//减颜色滚动窗口边界
            AN_Buf2[3] = ab.D7_Buf[1];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在MK窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no > 1) {
                    // Jump back 10 pages, never below 1. For example, page 15 goes to 5 and page 7
                    // goes to 1.
                    if(page_no > 10)
                        page_no -= 10;
                    else
                        page_no = 1;
                    new_y = Get_Scroll_MK_Y(ab, 7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
            /////向下翻页查询////////////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[9];
            AN_Buf2[2] = ab.D7_Buf[0]-90;//减颜色滚动窗口边界
            AN_Buf2[3] = ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在MK窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no < ab.Result_All_Zhu_MONY) {
                    // Jump forward 10 pages, never past the last. With 30 pages, page 12 goes to
                    // 22 and page 25 goes to 30.
                    if(page_no < (ab.Result_All_Zhu_MONY-10))
                        page_no += 10;
                    else
                        page_no = ab.Result_All_Zhu_MONY;
                    new_y = Get_Scroll_MK_Y(ab, 7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
        }//点在窗口内
    }
    //配色窗口,点X关闭
    private void  Set_Face_Color_Board_Operation(SSQBZView ab, int x1, int y1)
    {
        AN_Buf2[0] = 1;	AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G8_Buf[2];
        AN_Buf2[3] = ab.G8_Buf[3];
        AN_Buf2[4] = ab.G8_Buf[4];
        AN_Buf2[5] = ab.G8_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在窗口内
            AN_Buf2[1] = ab.G8_Buf[38];
            AN_Buf2[2] = ab.G8_Buf[34];
            AN_Buf2[3] = ab.G8_Buf[35];
            AN_Buf2[4] = ab.G8_Buf[36];
            AN_Buf2[5] = ab.G8_Buf[37];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.Set_Face_Color_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C20_Buf) == 1) {//点在X上面
                Beep(ab, 0);ab.Set_Face_Color_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A41_Buf) == 1) {//点落在头线色减上面
                int	c_Val = 0;
                if(ab.Set_Face_Head_Val > 1) {
                    Beep(ab, 0);
                    // Slot 4 of B3_Buf takes the head line color, slot 5 the face color and slot 1
                    // the window color.
                    ab.Set_Face_Head_Val--;c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A42_Buf) == 1) {//点落在头线色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B11_Buf[0];
                if(ab.Set_Face_Head_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Face_Head_Val++;c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A43_Buf) == 1) {//点落在面颜色减上面
                int	c_Val = 0;
                if(ab.Set_Face_Face_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Face_Face_Val--;c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A44_Buf) == 1) {//点落在面颜色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B12_Buf[0];
                if(ab.Set_Face_Face_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Face_Face_Val++;c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A45_Buf) == 1) {//点落在窗口色减上面
                int	c_Val = 0;
                if(ab.Set_Windows_Face_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Windows_Face_Val--;c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A46_Buf) == 1) {//点落在窗口色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B13_Buf[0];
                if(ab.Set_Windows_Face_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Windows_Face_Val++;c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A47_Buf) == 1) {//点落在总色减上面
                int	c_Val = 0;
                if(ab.Set_Face_All_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Face_All_Val--;c_Val = ab.B14_Buf[ab.Set_Face_All_Val];
                    // A B14 entry packs three indices in decimal as head*10000 + face*100 +
                    // window. For example, 30512 gives window 12, face 5 and head 3. Each part is
                    // then looked up again so B3_Buf stays in step.
                    ab.Set_Windows_Face_Val = c_Val%100;c_Val /= 100;ab.Set_Face_Face_Val = c_Val%100;
                    ab.Set_Face_Head_Val = c_Val/100;
                    c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                    c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                    c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A48_Buf) == 1) {//点落在总色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B14_Buf[0];
                if(ab.Set_Face_All_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Face_All_Val++;c_Val = ab.B14_Buf[ab.Set_Face_All_Val];
                    ab.Set_Windows_Face_Val = c_Val%100;c_Val /= 100;ab.Set_Face_Face_Val = c_Val%100;
                    ab.Set_Face_Head_Val = c_Val/100;
                    c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                    c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                    c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            return;
        }//点落在窗口内
        ab.Set_Face_Color_Board_Open = 0;
        return;
    }
    //实用工具窗口,点X关闭
    private void  Actual_XG_Board_Operation(SSQBZView ab, int x1, int y1)
    {
        AN_Buf2[0] = 1;	AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G9_Buf[2];
        AN_Buf2[3] = ab.G9_Buf[3];
        AN_Buf2[4] = ab.G9_Buf[4];
        AN_Buf2[5] = ab.G9_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在窗口内
            AN_Buf2[1] = ab.G9_Buf[38];
            AN_Buf2[2] = ab.G9_Buf[34];
            AN_Buf2[3] = ab.G9_Buf[35];
            AN_Buf2[4] = ab.G9_Buf[36];
            AN_Buf2[5] = ab.G9_Buf[37];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.Actual_XG_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C21_Buf) == 1) {//点在X上面
                Beep(ab, 0);ab.Actual_XG_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A39_Buf) == 1) {//点落在福彩窗口上面
                int	Page_No = 1;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A40_Buf) == 1) {//点落在体彩窗口上面
                int	Page_No = 2;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A63_Buf) == 1) {//点落在福彩窗口上面
                int	Page_No = 3;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A67_Buf) == 1) {//点落在体彩窗口上面
                int	Page_No = 4;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            return;
        }//点落在窗口内
        ab.Actual_XG_Board_Open = 0;
        return;
    }

    //在屏幕TEXT窗口打开并转到HTML上去
    private void Open_and_Go_to_Html_Page(SSQBZView ab, int Page_No) {
        int	up = 0;
        int	down = 0;
        String Load_Url;
        int temp;
        WebSettings webSettings;

        // S3_Buf values are scaled per mille by Y_SFB. For example, 120*1500/1000 gives 180.
        up = ab.S3_Buf[5]*ab.Y_SFB/1000;
        down = ab.S3_Buf[7]*ab.Y_SFB/1000;
        ab.TextView_Head = up;
        // Height is what remains after the status bar, the bottom margin and the top offset.
        ab.TextView_High = (ab.Screen_Y_Max-ab.statusBarHeight-down)-up;
        ab.S3_Buf[2] = 0;
        // Store the current Face1_Right2_Down3_Left4 before it is overwritten with 91 below.
        ab.S3_Buf[3] = ab.Face1_Right2_Down3_Left4;

        webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);

        Load_Url = "http://www.example-site.example/xgsz";
        // Four bytes at offset 196 of Inif_Buf. A zero is replaced by a default and written back,
        // so later calls reuse it.
        temp = (int)Get_4byte_from_Bufer(Inif_Buf,196);
        if(temp == 0) {
            temp = 20200202;Move_4byte_to_Bufer(Inif_Buf,196,temp);
        }
        // The URL is the base, then that value, "-", the page number and ".html".
        Load_Url += temp+"-";
        Load_Url += Page_No;
        Load_Url += ".html";
        webview.loadUrl(Server_Addr(Load_Url));
        webview.setVisibility(View.VISIBLE);
        ab.TextView_Open = 1;
        ab.Face1_Right2_Down3_Left4 = 91;
    }

    //比较两串字符串
    //0:没有匹配
    //1-4:b_input前1-4字符匹配
    private int Compare_2_Bytes(byte[] b_system,byte[] b_input,int input_cx)
    {
        int	i = 0;
        int	j = 0;
        int	temp = 0;
        byte chr1,chr2,chr3,chr4;
        if((b_input[0] >= 0x30) && (b_input[0] <= 0x39))
        {
            for(i = 0,j = 0;i < input_cx;j++,i++)
            {
                if(b_system[i] != b_input[j])
                    break;
            }
            if(i == input_cx)
                temp = input_cx;
            else
                temp = 0;
            return temp;
        }

        temp = 0;chr1 = b_input[0];chr2 = b_input[1];chr3 = b_input[2];chr4 = b_input[3];
        // Bytes at or above 0x61 are shifted down by 0x20, folding lower-case letters onto upper
        // case.
        if(chr1 >= 0x61) chr1 -= 0x20;if(chr2 >= 0x61) chr2 -= 0x20;
        if(chr3 >= 0x61) chr3 -= 0x20;if(chr4 >= 0x61) chr4 -= 0x20;
        // One character may match any of the four positions, two may start at offsets 0-2, three
        // at 0-1, and four only the whole code. Any other count returns 0.
        if(input_cx == 1) {
            if(chr1 == b_system[0]) {
                temp = 1;
            }
            else if(chr1 == b_system[1]) {
                temp = 1;
            }
            else if(chr1 == b_system[2]) {
                temp = 1;
            }
            else if(chr1 == b_system[3]) {
                temp = 1;
            }
        }
        else if(input_cx == 2) {
            if((chr1 == b_system[0]) && (chr2 == b_system[1])) {
                temp = 2;
            }
            else if((chr1 == b_system[1]) && (chr2 == b_system[2])) {
                temp = 2;
            }
            else if((chr1 == b_system[2]) && (chr2 == b_system[3])) {
                temp = 2;
            }
        }
        else if(input_cx == 3) {
            if((chr1 == 0x48) && (chr2 == 0x47) && (chr3 == 0x4c))
                chr1 = 0x48;
            if((chr1 == b_system[0]) && (chr2 == b_system[1]) && (chr3 == b_system[2])) {
                temp = 3;
            }
            else if((chr1 == b_system[1]) && (chr2 == b_system[2]) && (chr3 == b_system[3])) {
                temp = 3;
            }
        }
        else if(input_cx == 4) {
            if((chr1 == b_system[0]) && (chr2 == b_system[1]) && (chr3 == b_system[2]) && (chr4 == b_system[3])) {
                temp = 4;
            }
        }
        return temp;
    }   //屏X轴大小


    /**
     * Searches the stock table for Input_str. Digits match a code prefix, and anything else
     * matches indicator names and the 4-byte field at record offset 12. Results go to
     * Result_Find_int_buf and their count to Result_All_Zhu_Find.
     */
    private void Find_Stock_With_Input_Str( SSQBZView ab,String Input_str) {
        int find_cx, comp_val;
        int Left1_Right2_Self3_Find4_Menu5_Zhibiao6, str_leng, Gu_cx;
        int i;
        Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
        str_leng = Input_str.length();
        if(str_leng==0) {
//需要清除数据
            ab.Result_All_Zhu_Find=0;
            Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
            return;
        }
        // Only the first 6 input bytes are compared, the length of a stock code.
        if(str_leng>6)str_leng=6;
        // The first 4 bytes of Recode_buf hold the record count. It is capped at Result_Gu_Max so
        // the loops stay inside the int buffers.
        Gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(Gu_cx==0) {
            return;
        }
        if(Gu_cx>ab.Result_Gu_Max)Gu_cx=ab.Result_Gu_Max;
        int Code_Val,comp_val_111,code_val_111;
        find_cx = 0;
        byte Input_Buf[]=new byte[6];
        byte Get_sys_Buf[]=new byte[6];
        byte input_bytes[]=Input_str.getBytes();
        for(i=0;i<str_leng;i++) {
            Input_Buf[i] = input_bytes[i];
        }
        if((Input_Buf[0]>='0')&&(Input_Buf[0]<='9')) {
//按编码找
            for(i=0;i<str_leng;i++) {
                if(Input_Buf[i]>'9')break;
            }
            if(i<str_leng) {
//需要清除数据
                ab.Result_All_Zhu_Find=0;
                Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
                return;
            }
            for(i=0;i<Gu_cx;i++) {
                code_val_111=ab.Recode_Number_int_buf[i];
                comp_val_111=Compare_Code_Val_to_Bytes(code_val_111,Input_Buf,str_leng);
                if(comp_val_111!=0) {
                    ab.Result_Find_int_buf[find_cx]=code_val_111;
                    find_cx++;
                }
            }
//需要保存数据
            ab.Result_All_Zhu_Find=find_cx;
            Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
            return;
        }
        if((Input_Buf[0]>='0')&&(Input_Buf[0]<='9'))return;
//只有A-Z和中文可以进行筛选

        for(i=1;i<=ab.ZhiBiao_No_MAX;i++) {
            String zhibiao_name=ab.ZHIBIAO_StrBuf[i-1];
            if (zhibiao_name.contains(Input_str)) {
                // Indicator hits are stored as 700000 plus the 1-based indicator number, e.g. the
                // third indicator becomes 700003.
                ab.Result_Find_int_buf[find_cx] = 700000+i;
                find_cx++;
            }
        }
        // Records are 28 bytes each and record 0 is the header, so the first stock starts at
        // offset 28.
        ab.Recode_buf_SI=28;   //第0条记录是表头
        for(i=0;i<Gu_cx;i++) {
            // The field is stored in reversed byte order. Only 4 bytes are copied back into
            // reading order, and bytes 4 and 5 of Get_sys_Buf stay zero.
            Get_sys_Buf[0]=ab.Recode_buf[ab.Recode_buf_SI+12+3];
            Get_sys_Buf[1]=ab.Recode_buf[ab.Recode_buf_SI+12+2];
            Get_sys_Buf[2]=ab.Recode_buf[ab.Recode_buf_SI+12+1];
            Get_sys_Buf[3]=ab.Recode_buf[ab.Recode_buf_SI+12+0];
            comp_val=Compare_2_Bytes(Get_sys_Buf,Input_Buf,str_leng);
            if(comp_val!=0) {
                Code_Val = (int) Get_4byte_from_Bufer(ab.Recode_buf, ab.Recode_buf_SI + 0);
                ab.Result_Find_int_buf[find_cx] = Code_Val;
                find_cx++;
            }
            ab.Recode_buf_SI+=28;
        }
//需要保存数据
        ab.Result_All_Zhu_Find=find_cx;
        Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);

    }
    /**
     * Treats Code_Val as a 6-digit decimal and returns str_leng when the input is its leading
     * digits, otherwise 0. For example, 600519 with "600" gives 600519/1000 = 600, so it returns
     * 3. 48 is the byte value of '0'.
     */
    private int Compare_Code_Val_to_Bytes(int Code_Val,byte [] Input_byte,int str_leng)
    {   int cx=0,val1,val2;
        if(str_leng==1) {
            val1 = Code_Val / 100000;
            if (val1 == Input_byte[0]-48)cx = 1;
        }
        if(str_leng==2) {
            val1 = Code_Val / 10000;
            val2=(Input_byte[0]-48)*10+Input_byte[1]-48;
            if (val1==val2)cx = 2;
        }
        if(str_leng==3) {
            val1 = Code_Val / 1000;
            val2=(Input_byte[0]-48)*100+(Input_byte[1]-48)*10+Input_byte[2]-48;
            if (val1==val2)cx = 3;
        }
        if(str_leng==4) {
            val1 = Code_Val / 100;
            val2=(Input_byte[0]-48)*1000+(Input_byte[1]-48)*100+(Input_byte[2]-48)*10+Input_byte[3]-48;
            if (val1==val2)cx = 4;
        }
        if(str_leng==5) {
            val1 = Code_Val / 10;
            val2=(Input_byte[0]-48)*10000+(Input_byte[1]-48)*1000+(Input_byte[2]-48)*100+(Input_byte[3]-48)*10+Input_byte[4]-48;
            if (val1==val2)cx = 5;
        }
        if(str_leng==6) {
            val1 = Code_Val;
            val2=(Input_byte[0]-48)*100000+(Input_byte[1]-48)*10000+(Input_byte[2]-48)*1000+(Input_byte[3]-48)*100+(Input_byte[4]-48)*10+Input_byte[5]-48;
            if (val1==val2)cx = 6;
        }
        return (cx);
    }
//从系统表进入右侧

    private void  From_Face_Page_To_Right_Page(SSQBZView ab)
    {
        ab.Face1_Right2_Down3_Left4=2;  //右键显示
        ab.Return_Page_No=1;  //回到第一页
        // Multiplying by 1000 before dividing keeps integer precision. Screen_X_Max 1080, X_SFB
        // 1000 and K1_Buf[2] 100 give L1 = 980.
        int L1=Screen_X_Max*1000/ab.X_SFB-ab.K1_Buf[2];
        ab.K1_Buf[4]=L1;
        ab.Is_Day_Week_Month=1;  //日线显示
        ab.NEED_GET_LEFT_FIRST_SI=1;  //需要重新取左侧起始位置
        ab.K_Line_Board_Open=1;  //打开右侧信息板
        Close_All_Scroll(ab);
        ab.C9_Buf[0]=0;  //全部收缩关闭
        ab.AC_Buf[0]=0;
    }

    /**
     * Writes a GBK header line, then one CRLF-led entry per stock of 17 bytes: 2 line-break bytes,
     * the 6-character code, a space and 8 data bytes. A final CRLF follows. For 10 stocks the file
     * is the header plus 172 bytes. All of it must fit in the 700000-byte Work_buf.
     */
    public void Save_Right_File(SSQBZView ab,String Filename)
    {   int i,j,cx,Code_Val;
        String str1;
        String message = "霸主选出股共"+ab.Result_All_Zhu_Right + "个:";
        byte [] b_gbk=null;
        int kkk;
        try {b_gbk=message.getBytes("GBK");
            kkk=b_gbk.length;}
        catch(UnsupportedEncodingException e) {kkk=0;}
        int DI_SAVE=0;
        for(i=0;i<kkk;i++)Work_buf[i]=b_gbk[i];
        DI_SAVE+=kkk;
        cx=ab.Result_All_Zhu_Right;
        for(i=0;i<cx;i++) {
            Work_buf[DI_SAVE+0]=13;
            Work_buf[DI_SAVE+1]=10;
            DI_SAVE+=2;
            Code_Val=ab.Result_Right_int_buf[i];
            str1=Stock_Code_Val_to_Stock_Code_Str(Code_Val);
            byte [] code_bytes=str1.getBytes();
            for(j=0;j<6;j++) {
                // Assumes the code string is at least 6 bytes long.
                Work_buf[DI_SAVE] = code_bytes[j];
                DI_SAVE++;
            }
            Work_buf[DI_SAVE] = 32;
            DI_SAVE++;
            Get_Stock_Code_Biao_SI( ab,Code_Val);
            if(ab.Recode_buf_SI!=0) {
//有保存的数据
                Work_buf[DI_SAVE+0]=ab.Recode_buf[ab.Recode_buf_SI+4+3];
                Work_buf[DI_SAVE+1]=ab.Recode_buf[ab.Recode_buf_SI+4+2];
                Work_buf[DI_SAVE+2]=ab.Recode_buf[ab.Recode_buf_SI+4+1];
                Work_buf[DI_SAVE+3]=ab.Recode_buf[ab.Recode_buf_SI+4+0];
                Work_buf[DI_SAVE+4]=ab.Recode_buf[ab.Recode_buf_SI+8+3];
                Work_buf[DI_SAVE+5]=ab.Recode_buf[ab.Recode_buf_SI+8+2];
                Work_buf[DI_SAVE+6]=ab.Recode_buf[ab.Recode_buf_SI+8+1];
                Work_buf[DI_SAVE+7]=ab.Recode_buf[ab.Recode_buf_SI+8+0];
                DI_SAVE+=8;
            }
            else {
                // A stock that is not in the table gets 8 spaces, so every entry keeps the same
                // width.
                Work_buf[DI_SAVE + 0] = 32;
                Work_buf[DI_SAVE + 1] = 32;
                Work_buf[DI_SAVE + 2] = 32;
                Work_buf[DI_SAVE + 3] = 32;
                Work_buf[DI_SAVE + 4] = 32;
                Work_buf[DI_SAVE + 5] = 32;
                Work_buf[DI_SAVE + 6] = 32;
                Work_buf[DI_SAVE + 7] = 32;
                DI_SAVE += 8;
            }
        }
        Work_buf[DI_SAVE+0]=13;
        Work_buf[DI_SAVE+1]=10;
        DI_SAVE+=2;
        cx=DI_SAVE;
        Write_Buf_to_File(Work_buf,0,cx,Filename);

    }
    /**
     * Same layout as Save_Right_File, for the self-selected list.
     */
    public void Save_Self_File(SSQBZView ab,String Filename)
    {   int i,j,cx,Code_Val;
        String str1;
        String message = "霸主软件自选股共"+ab.Result_All_Zhu_Self + "个:";
        byte [] b_gbk=null;
        int kkk;
        try {b_gbk=message.getBytes("GBK");
            kkk=b_gbk.length;}
        catch(UnsupportedEncodingException e) {kkk=0;}
        int DI_SAVE=0;
        for(i=0;i<kkk;i++)Work_buf[i]=b_gbk[i];
        DI_SAVE+=kkk;
        cx=ab.Result_All_Zhu_Self;
        for(i=0;i<cx;i++) {
            Work_buf[DI_SAVE+0]=13;
            Work_buf[DI_SAVE+1]=10;
            DI_SAVE+=2;
            Code_Val=ab.Result_Self_int_buf[i];
            str1=Stock_Code_Val_to_Stock_Code_Str(Code_Val);
            byte [] code_bytes=str1.getBytes();
            for(j=0;j<6;j++) {
                Work_buf[DI_SAVE] = code_bytes[j];
                DI_SAVE++;
            }
            Work_buf[DI_SAVE] = 32;
            DI_SAVE++;
            Get_Stock_Code_Biao_SI( ab,Code_Val);
            if(ab.Recode_buf_SI!=0) {
//有保存的数据
                Work_buf[DI_SAVE+0]=ab.Recode_buf[ab.Recode_buf_SI+4+3];
                Work_buf[DI_SAVE+1]=ab.Recode_buf[ab.Recode_buf_SI+4+2];
                Work_buf[DI_SAVE+2]=ab.Recode_buf[ab.Recode_buf_SI+4+1];
                Work_buf[DI_SAVE+3]=ab.Recode_buf[ab.Recode_buf_SI+4+0];
                Work_buf[DI_SAVE+4]=ab.Recode_buf[ab.Recode_buf_SI+8+3];
                Work_buf[DI_SAVE+5]=ab.Recode_buf[ab.Recode_buf_SI+8+2];
                Work_buf[DI_SAVE+6]=ab.Recode_buf[ab.Recode_buf_SI+8+1];
                Work_buf[DI_SAVE+7]=ab.Recode_buf[ab.Recode_buf_SI+8+0];
                DI_SAVE+=8;
            }
            else {
                Work_buf[DI_SAVE + 0] = 32;
                Work_buf[DI_SAVE + 1] = 32;
                Work_buf[DI_SAVE + 2] = 32;
                Work_buf[DI_SAVE + 3] = 32;
                Work_buf[DI_SAVE + 4] = 32;
                Work_buf[DI_SAVE + 5] = 32;
                Work_buf[DI_SAVE + 6] = 32;
                Work_buf[DI_SAVE + 7] = 32;
                DI_SAVE += 8;
            }
        }
        Work_buf[DI_SAVE+0]=13;
        Work_buf[DI_SAVE+1]=10;
        DI_SAVE+=2;
        cx=DI_SAVE;
        Write_Buf_to_File(Work_buf,0,cx,Filename);

    }
    /**
     * Sets Code_Biao_SI and Recode_buf_SI in step for Stock_code_val. Offset 0 of Recode_buf is
     * the header, so 0 in both means not found, and callers test Recode_buf_SI for that.
     */
    private void Get_Stock_Code_Biao_SI( SSQBZView ab,int Stock_code_val)
    {   int i,temp_cx,Gu_cx;
//复位代码表偏移地址
        temp_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        Gu_cx=temp_cx;
        if(Gu_cx>ab.Result_Gu_Max)Gu_cx=ab.Result_Gu_Max;
        if(Gu_cx==0) {
            ab.Code_Biao_SI=0;
            ab.Recode_buf_SI=0;
            return;
        }
        ab.Code_Biao_SI=ab.Code_Biao_Head_Leng_Unit;
        ab.Recode_buf_SI=28;
        for(i=0;i<Gu_cx;i++) {
            if(Stock_code_val==ab.Recode_Number_int_buf[i])break;
            ab.Code_Biao_SI+=ab.Code_Biao_Item_Leng_Unit;
            ab.Recode_buf_SI+=28;
        }
        if(i>=Gu_cx) {
            ab.Code_Biao_SI=0;
            ab.Recode_buf_SI=0;
        }
    }

    /**
     * Writes at most cx floats in big-endian order and returns how many were written, or 0 after
     * any IO error. The count is tested after each write, so a non-empty array always gets at
     * least one float written.
     */
    private int save_ab_FloatToFile(SSQBZView ab,float[] vArr, int cx,String Filename) {
        FileOutputStream fos;
        DataOutputStream dos;
        int Write_cx=0;
        try {
            fos = openFileOutput(Filename, MODE_PRIVATE);
            dos = new DataOutputStream(fos);
        } catch (IOException e) {
            return 0;
        }
        try {
            for(float f : vArr) {

                dos.writeFloat(f);
                Write_cx++;
                if(Write_cx>=cx)break;
            }
            dos.flush();
            dos.close();
            fos.close();
            return Write_cx;
        } catch (IOException e) {}
        return 0;
    }
    private int saveFloatToFile(float[] vArr, int cx,String Filename) {
        FileOutputStream fos;
        DataOutputStream dos;
        int Write_cx=0;
        try {
            fos = openFileOutput(Filename, MODE_PRIVATE);
            dos = new DataOutputStream(fos);
        } catch (IOException e) {
            return 0;
        }
        try {
            for(float f : vArr) {

                dos.writeFloat(f);
                Write_cx++;
                if(Write_cx>=cx)break;
            }
            dos.flush();
            dos.close();
            fos.close();
            return Write_cx;
        } catch (IOException e) {}
        return 0;
    }

    /**
     * Reads floats until nothing is left. verts must hold the whole file. A file length that is
     * not a multiple of 4 ends in an exception and a return of 0.
     */
    private int getFloat_ab_FromFile( SSQBZView ab,float[] verts, String Filename) {
        FileInputStream is;
        DataInputStream dis;
        int i = 0;
        int read_cx = 0;
        try {
            is = openFileInput(Filename);
            dis = new DataInputStream(is);
        } catch (IOException e) {
            return 0;
        }
        try {
            while (dis.available() > 0) {
                verts[i] = dis.readFloat();
                i++;
                read_cx++;
            }
            is.close();
            dis.close();
            return read_cx;
        } catch (IOException e) {}
        return 0;
    }
    private int getFloatFromFile(float[] verts, String Filename) {
        FileInputStream is;
        DataInputStream dis;
        int i = 0;
        int read_cx = 0;
        try {
            is = openFileInput(Filename);
            dis = new DataInputStream(is);
        } catch (IOException e) {
            return 0;
        }
        try {
            while (dis.available() > 0) {

                verts[i] = dis.readFloat();
                i++;
                read_cx++;
            }
            is.close();
            dis.close();
            return read_cx;
        } catch (IOException e) {}
        return 0;
    }
    /**
     * A single read call takes at most 1000000 bytes. Each 4-byte group is reversed, e.g. 01 02 03
     * 04 becomes 04 03 02 01. Trailing bytes past the last full group stay as they are. Returns
     * the byte count, or 0 on any failure.
     */
    private int Read_RAW_CQFile_to_Bufer_Change_and_Save_to_File(SSQBZView ab,String Filename)
    {

        InputStream in ;
        int i,j,Read_cx,Write_cx=0,change_cx;
        byte [] temp_buf=new byte[1000000];
        byte [] b=new byte[4];
        try {
            in = getResources().openRawResource(R.raw.bzcq1);
            Read_cx = in.read(temp_buf);
            in.close();
            //每4字节颠倒字节顺序
            change_cx=Read_cx/4;
            for(i=0;i<change_cx;i++) {
                b[3]=temp_buf[i*4+0];
                b[2]=temp_buf[i*4+1];
                b[1]=temp_buf[i*4+2];
                b[0]=temp_buf[i*4+3];
                for(j=0;j<4;j++)temp_buf[i*4+j]=b[j];
            }
            Write_cx=Read_cx;
            try {
                FileOutputStream fout = openFileOutput(Filename, MODE_PRIVATE);
                fout.write(temp_buf,0, Write_cx);
                fout.close();
            } catch (Exception e) {Write_cx=0;}
        } catch(Exception e) {Read_cx=0;}
        if(Read_cx!=Write_cx)Write_cx=0;
        return(Write_cx);
    }
    /**
     * Also copies the raw bytes into ab.GL_DATA before saving them.
     */
    private int Read_RAW_BKLIB_to_Bufer_and_Save_to_File( SSQBZView ab,String Filename)
    {
        InputStream in ;
        int i,Read_cx,Write_cx=0;
        byte [] temp_buf=new byte[300000];
        try {
            in = getResources().openRawResource(R.raw.bklib);
            Read_cx = in.read(temp_buf);
            in.close();
            for(i=0;i<Read_cx;i++) {
                ab.GL_DATA[i]=temp_buf[i];
            }
            Write_cx=Read_cx;
            try {
                FileOutputStream fout = openFileOutput(Filename, MODE_PRIVATE);
                fout.write(temp_buf,0, Write_cx);
                fout.close();
            } catch (Exception e) {Write_cx=0;}
        } catch(Exception e) {Read_cx=0;}
        if(Read_cx!=Write_cx)Write_cx=0;
        return(Write_cx);
    }
    /**
     * Returns 0 for a missing path or a directory. The length is cast to int.
     */
    private int getFileSize(String path) {
        int file_len;
        File file = new File(path);
        if(file.exists()) {
            if(file.isDirectory()) file_len=0;
            else file_len=(int)file.length();
        }
        else file_len=0;
        return(file_len);
    }
    private void readFloatFromData_High_Speed(float[] verts, String gcodeFile,int Count)
    {
        RandomAccessFile rFile;
        try {
        rFile = new RandomAccessFile(gcodeFile,"rw");
        FileChannel inChannel = rFile.getChannel();
        // ByteBuffer is big-endian by default, matching the DataOutputStream files above. get
        // fills all of verts, so Count must be at least verts.length.
        ByteBuffer buf_in = ByteBuffer.allocate(Count*4);
        buf_in.clear();
        inChannel.read(buf_in);
        buf_in.rewind();
        FloatBuffer ibFloatBuffer = buf_in.asFloatBuffer();
        ibFloatBuffer.get(verts);
        inChannel.close();
    } catch (IOException e) {
    }
    }

    private int writeFloatToData_High_Speed(float[] verts, String gcodeFile,int count)
    {
        int write_cx;
        try {
            RandomAccessFile aFile = new RandomAccessFile(gcodeFile,"rw");
            FileChannel outChannel = aFile.getChannel();
            ByteBuffer buf = ByteBuffer.allocate(count*4);
            buf.clear();
            // Putting through the float view leaves buf at position 0, so the write sends all
            // count*4 bytes. verts.length must not exceed count.
            FloatBuffer fb = buf.asFloatBuffer();
            fb.put(verts);
            outChannel.write(buf);
            // This is the requested size in bytes, not the number of bytes the channel reported.
            write_cx=count*4;
            buf.rewind();
            outChannel.close();
        } catch (IOException e) {write_cx=0;}
        return(write_cx);
    }
    private int Get_Change_To_Old_Serial_No( SSQBZView ab,int Class_No,int Current_No)
    {
        int Serial_No=0;
        // Classes 1, 2 and 4 keep their number. Class 3 is mapped through B_To_Old_TAB, and
        // numbers outside the table give 0.
        if((Class_No==1)||(Class_No==2)||(Class_No==4))Serial_No=Current_No;
        if(Class_No==3) {
            if(Current_No!=0) {
                //B_To_Old_TAB[0]是表长度
                if(Current_No<=ab.B_To_Old_TAB[0])Serial_No=ab.B_To_Old_TAB[Current_No];
            }
        }
        return(Serial_No);
    }
    private int Get_Class_No_Serial_No_from_DS_SI( SSQBZView ab,byte[] Bufer,int Bufer_SI)
    {int Hex_no,serial_no,Class_No;
        Class_No=0;
        // A prefix 'a', 'b' or 'c' gives class 2, 3 or 4, and any other prefix gives class 0.
        if(Bufer[Bufer_SI+0]=='a') Class_No=2;
        if(Bufer[Bufer_SI+0]=='b') Class_No=3;
        if(Bufer[Bufer_SI+0]=='c') Class_No=4;
        byte temp_char1=Bufer[Bufer_SI+1];
        byte temp_char2=Bufer[Bufer_SI+2];
        // The number has one or two digits. A second byte that is not a digit ends it.
        if((temp_char2>='0')&&(temp_char2<='9'))serial_no=(temp_char1-48)*10+(temp_char2-48);
        else serial_no=(temp_char1-48)*1;
        // Packs the class into the high byte, e.g. "b12" gives 3*256+12 = 780.
        Hex_no=Class_No*256+serial_no;
        return(Hex_no);
    }
    
    private void Set_ZB(SSQBZView ab){
    	int i;
    	
    	//压入用户选定指标详细数据----------------------------------------------------
    	if(ab.XG_K_Add_ZB == 1){  //均线
        	// Save[0] doubles as the saved flag and the count. Originals are kept only once, so a
        	// second call cannot overwrite them with values already replaced.
        	if(ab.XG_K_Add_Ma_Bufer_Save[0] == 0){          
        		ab.XG_K_Add_Ma_Bufer_Save[0] = 5;
        		for(i=0; i<5; i++){
        			ab.XG_K_Add_Ma_Bufer_Save[i + 1] = ab.JG_Ma_Buf[i];
        		}        		
        	}
        	for(i=0; i<5; i++){
        		// Index 0 of the source buffer is skipped; values start at index 1.
        		ab.JG_Ma_Buf[i] = ab.XG_K_Add_Ma_Bufer[i + 1];
        	}
			ab.ZhiBiao_No = 1;
    	}
    	
    	if(ab.XG_K_Add_ZB == 3){  //RSI
        	if(ab.XG_K_Add_RSI_Bufer_Save[0] == 0){          
        		ab.XG_K_Add_RSI_Bufer_Save[0] = 3;
        		for(i=0; i<3; i++){
        			ab.XG_K_Add_RSI_Bufer_Save[i + 1] = ab.RSI_Buf[i];
        		}        		
        	}
        	for(i=0; i<3; i++){
        		ab.RSI_Buf[i] = ab.XG_K_Add_RSI_Bufer[i + 1];
        	}
			ab.ZhiBiao_No = 2;
    	}
    	
    	if(ab.XG_K_Add_ZB == 4){  //BIAS
        	if(ab.XG_K_Add_BIAS_Bufer_Save[0] == 0){          
        		ab.XG_K_Add_BIAS_Bufer_Save[0] = 3;
        		for(i=0; i<3; i++){
        			ab.XG_K_Add_BIAS_Bufer_Save[i + 1] = ab.BIAS_Buf[i];
        		}        		
        	}
        	for(i=0; i<3; i++){
        		ab.BIAS_Buf[i] = ab.XG_K_Add_BIAS_Bufer[i + 1];
        	}
			ab.ZhiBiao_No = 3;
    	}
    	
    	if(ab.XG_K_Add_ZB == 7){  //KDJ
        	if(ab.XG_K_Add_KDJ_Bufer_Save[0] == 0){          
        		ab.XG_K_Add_KDJ_Bufer_Save[0] = 3;
        		for(i=0; i<3; i++){
        			ab.XG_K_Add_KDJ_Bufer_Save[i + 1] = ab.KDJ_Buf[i];
        		}        		
        	}
        	for(i=0; i<3; i++){
        		ab.KDJ_Buf[i] = ab.XG_K_Add_KDJ_Bufer[i + 1];
        	}
			ab.ZhiBiao_No = 6;
    	}
    	
    	if(ab.XG_K_Add_ZB == 5){  //MACD
        	if(ab.XG_K_Add_MACD_Bufer_Save[0] == 0){          
        		ab.XG_K_Add_MACD_Bufer_Save[0] = 3;
        		for(i=0; i<3; i++){
        			ab.XG_K_Add_MACD_Bufer_Save[i + 1] = ab.MACD_Buf[i];
        		}        		
        	}
        	for(i=0; i<3; i++){
        		ab.MACD_Buf[i] = ab.XG_K_Add_MACD_Bufer[i + 1];
        	}
			ab.ZhiBiao_No = 4;
    	}
    	
    	if(ab.XG_K_Add_ZB == 8){  //BOOL
        	if(ab.XG_K_Add_BOOL_Bufer_Save[0] == 0){          
        		ab.XG_K_Add_BOOL_Bufer_Save[0] = 2;
        		for(i=0; i<2; i++){
        			ab.XG_K_Add_BOOL_Bufer_Save[i + 1] = ab.BOOL_Buf[i];
        		}        		
        	}
        	for(i=0; i<2; i++){
        		ab.BOOL_Buf[i] = ab.XG_K_Add_BOOL_Bufer[i + 1];
        	}
			ab.ZhiBiao_No = 7;
    	}
    }
    
    private void Back_ZB(SSQBZView ab){
    	// If nothing was saved, this returns before ZhiBiao_No is restored.
    	if(ab.XG_Kline_Open == 0)return;
    	int i;
    	
    	if(ab.XG_K_Add_ZB == 1){  //均线
        	if(ab.XG_K_Add_Ma_Bufer_Save[0] == 0)return;          
        	for(i=0; i<5; i++){
        		ab.JG_Ma_Buf[i] = ab.XG_K_Add_Ma_Bufer_Save[i + 1];
        	}
        	// Clearing the flag lets the next Set_ZB save the originals again.
        	ab.XG_K_Add_Ma_Bufer_Save[0] = 0; //恢复原始状态
    	}
    	
    	if(ab.XG_K_Add_ZB == 3){  //RSI
        	if(ab.XG_K_Add_RSI_Bufer_Save[0] == 0)return;          
        	for(i=0; i<3; i++){
        		ab.RSI_Buf[i] = ab.XG_K_Add_RSI_Bufer_Save[i + 1];
        	}
        	ab.XG_K_Add_RSI_Bufer_Save[0] = 0; //恢复原始状态
    	}

    	if(ab.XG_K_Add_ZB == 4){  //BIAS
        	if(ab.XG_K_Add_BIAS_Bufer_Save[0] == 0)return;          
        	for(i=0; i<3; i++){
        		ab.BIAS_Buf[i] = ab.XG_K_Add_BIAS_Bufer_Save[i + 1];
        	}
        	ab.XG_K_Add_BIAS_Bufer_Save[0] = 0; //恢复原始状态
    	}
    	
    	if(ab.XG_K_Add_ZB == 7){  //KDJ
        	if(ab.XG_K_Add_KDJ_Bufer_Save[0] == 0)return;          
        	for(i=0; i<3; i++){
        		ab.KDJ_Buf[i] = ab.XG_K_Add_KDJ_Bufer_Save[i + 1];
        	}
        	ab.XG_K_Add_KDJ_Bufer_Save[0] = 0; //恢复原始状态
    	}
    	
    	if(ab.XG_K_Add_ZB == 5){  //MACD
        	if(ab.XG_K_Add_MACD_Bufer_Save[0] == 0)return;          
        	for(i=0; i<3; i++){
        		ab.MACD_Buf[i] = ab.XG_K_Add_MACD_Bufer_Save[i + 1];
        	}
        	ab.XG_K_Add_MACD_Bufer_Save[0] = 0; //恢复原始状态
    	}
    	
    	if(ab.XG_K_Add_ZB == 8){  //BOOL
        	if(ab.XG_K_Add_BOOL_Bufer_Save[0] == 0)return;          
        	for(i=0; i<2; i++){
        		ab.BOOL_Buf[i] = ab.XG_K_Add_BOOL_Bufer_Save[i + 1];
        	}
        	ab.XG_K_Add_BOOL_Bufer_Save[0] = 0; //恢复原始状态
    	}
    	
        //恢复原有指标选定
    	ab.ZhiBiao_No =  ab.Save_User_Set_ZhiBiao_No;
    }
    
    class MyThread_Down extends Thread {
		public String Fname;
		public MyThread_Down(String str) 
		{ Fname = str; }
		
		@Override
		public void run() {
			try {
				// sleep takes milliseconds. If interrupted, the wait ends early and the download
				// still runs.
				sleep(Wait_Second_CX2); //下载前先等待
				} 
			catch (InterruptedException e) {}

			String strPath = "http://www.downloads.example/XGBZ/SJ/";
		    int RetFileLeng = GetfromNet(strPath + Fname, Fname);
		    
			Message msg = myHandler.obtainMessage(); 			
        	msg.what=19;
        	Bundle bundle = new Bundle();  
            bundle.clear();

            // The result is posted as message 19, with the return value of GetfromNet under
            // "msg_cx".
            bundle.putInt("msg_cx", RetFileLeng);

            msg.setData(bundle);  
  		    myHandler.sendMessage(msg);
		  }
	}
	
    /**
     * Returns 2 when the Shanghai index file was read, 1 when only the Shenzhen one was, and 0
     * when neither had data.
     */
    private int Read_DaPan_File_and_Set(SSQBZView ab){ //返回0时无数据
	    int Ret_ok = 0;
	    String SH_DP = "999999.day"; //上证大盘指数
	    String SZ_DP = "399001.day"; //深圳大盘指数	    
        String Filename = "";
        Filename = SH_DP;
        String pfpath = "/XGBZDataSH/" + Filename;
        int Flength = Read_File_from_SDCard(ab.DP_pBZbufer, 0, pfpath);
        if (Flength != 0) Ret_ok = 2; //上证大盘
        if (Ret_ok == 0){ //读不到上证，尝试读深圳
            Filename = SZ_DP;
            pfpath = "/XGBZDataSZ/" + Filename;
            Flength = Read_File_from_SDCard(ab.DP_pBZbufer, 0, pfpath);
            if (Flength != 0) Ret_ok = 1; //深证大盘
        }
        if (Ret_ok != 0){    
    	  // The index file uses 7-int records, while the fields default to 5, so they are switched
    	  // here and restored below; later readers still see the defaults.
    	  int Save_HEAD_LENG_UNIT = HEAD_LENG_UNIT;
    	  int Save_RECODE_LENG_UNIT = RECODE_LENG_UNIT;
    	  HEAD_LENG_UNIT = 8;
    	  RECODE_LENG_UNIT = 7;
          // Flength is read as bytes, so dividing by 4 gives the int count. For example, 2832
          // bytes gives 708 ints: an 8-int header plus 100 records.
          ab.DaPanF_END_SI = Flength / 4;          
          //从指数文件取出最后一日，及系统内指数建立
          ab.DaPanF_END_DAY  = Get_Buf_Int(ab.DP_pBZbufer, ab.DaPanF_END_SI - RECODE_LENG_UNIT);
          Sys_DaPan_EndDay = ab.DaPanF_END_DAY;
          Sys_DaPan_FirstDay = Get_Buf_Int(ab.DP_pBZbufer, HEAD_LENG_UNIT + 0);
          // With 708 ints, this gives (708 - 8) / 7 = 100 days.
          Sys_DaPan_All_Day_CX = (Flength / 4 - HEAD_LENG_UNIT) / RECODE_LENG_UNIT;
          ab.Sys_DaPan_EndDay = Sys_DaPan_EndDay;
          ab.Sys_DaPan_FirstDay = Sys_DaPan_FirstDay;
          ab.Sys_DaPan_All_Day_CX = Sys_DaPan_All_Day_CX;
    	  HEAD_LENG_UNIT = Save_HEAD_LENG_UNIT;
    	  RECODE_LENG_UNIT = Save_RECODE_LENG_UNIT;
        }
        return Ret_ok;
    }
		    
    /**
     * Returns the 1-based position of the first record on or after MONY_Day, counting from
     * MONY_First_Day_PY_CX. If no day qualifies, it returns All_CX + 1; if All_CX <= 0, it returns
     * 1.
     */
    private int Get_MONY_Page_No_by_Day(SSQBZView ab, int MONY_Day){
      int All_CX = ab.Sys_DaPan_All_Day_CX - ab.MONY_First_Day_PY_CX;
      int Tiao_Leng = 7;
      int HEAD_Tiao_LENG_UNIT = 8; 
      int i;
      for(i = 1; i <= All_CX; i++){
        // The record sits at int 8 + (PY + i - 1) * 7, and its first int is the day.
        int Day = Get_Buf_Int(ab.DP_pBZbufer, ab.MONY_First_Day_PY_CX * Tiao_Leng + HEAD_Tiao_LENG_UNIT + (i-1) * Tiao_Leng);
        if(Day >= MONY_Day){
          break;
        }
      }
      return i;
    }
    
    private void Set_and_Open_Edit_Board(SSQBZView ab){  //打开笔记板
      ab.Edit_Board_Class_No = ab.Selected_Class_No;
      // Turns the 1-based on-screen row into an absolute serial number. For example, row 3 with
      // first row 11 gives 13.
      ab.Edit_Board_Serial_No = ab.Selected_Tiao_No + ab.First_Tiao_No - 1;
      ab.Edit_Board_Call_By_Edit1_Add2 = 2;
      ab.Can_Set_Edit_Open = 1;
      ab.Edit_Board_Have_Change_Yes = 0;
      ab.Edit_Board_Open = 1;      
    }	
    
    private void Set_and_Open_YuanLi_Board(SSQBZView ab, int Class_No, int Serial_No, int edit1_add2){ //打开原理板 
      String Mstr;
      ab.YL_Board_Class_No = Class_No;
      ab.YL_Board_Serial_No = Serial_No;
      ab.YL_Board_Call_By_Edit1_Add2 = edit1_add2;
      if(ab.YL_Board_Class_No == 2 || ab.YL_Board_Class_No == 3 || ab.YL_Board_Class_No == 0){
    	ab.YuanLi_Board_Open = 0; //以显示文本窗口实现
	 	Mstr = Get_YuanLi_Str(ab, ab.YL_Board_Class_No, ab.YL_Board_Serial_No, ab.YL_Board_Call_By_Edit1_Add2);  
		ab.S2_Buf[1] = ab.YL_Board_Class_No;
		ab.S2_Buf[2] = ab.YL_Board_Serial_No;
		// The current face is stored before it is overwritten with 82 below.
		ab.S2_Buf[3] = ab.Face1_Right2_Down3_Left4;
		int up =  ab.S2_Buf[5] * ab.Y_SFB / 1000;
		int down =  ab.S2_Buf[7] * ab.Y_SFB / 1000;
		int vx = ab.X_SFB *2 / 1000;
		int vy = ab.Y_SFB *20 / 1000;
		int myY = ab.Screen_Y_Max - up - down -  ab.statusBarHeight - vy * 2;
		int Vxin = myY * 400 / 300; //图片长宽比为400/300
		// The pixel width is converted back to virtual units on the 1000 scale.
		int NextX = (vx + Vxin) * 1000/ab.X_SFB +10; //虚拟X位置显示向右偏移一点
		// A value of 180 means the width is at least 1.8 times the height.
		if((ab.Screen_X_Max * 100) / ab.Screen_Y_Max >= 180) NextX += 10; //长宽比>=180时再向右偏移
		ab.S2_Buf[4] = NextX;
		Set_Mtextview(ab, ab.S2_Buf, Mstr);
		Mtextview.setVisibility(View.VISIBLE);
	    ab.TextView_Open = 1;
		ab.Face1_Right2_Down3_Left4 = 82;
      }
      if(ab.YL_Board_Class_No == 1){
    	 Mstr = Get_YuanLi_Str(ab, 1, ab.YL_Board_Serial_No, 2);  
		 ab.S1_Buf[2] = ab.YL_Board_Serial_No;
		 ab.S1_Buf[3] = ab.Face1_Right2_Down3_Left4;
		 Set_Mtextview(ab, ab.S1_Buf, Mstr);
		 Mtextview.setVisibility(View.VISIBLE);
	     ab.TextView_Open = 1;
	     ab.Face1_Right2_Down3_Left4 = 81;
      }
    }

    String Get_YuanLi_Str(SSQBZView ab, int Class_No, int Serial_No, int Edit1_Add2){ //取原理文本
      int YL_Class_No = Class_No, YL_Serial_No = Serial_No;
      int Bufer_SI = (Serial_No - 1) * ab.Methord_KT_Tiao_Leng;
      if(Edit1_Add2 != 2){ //从方法缓冲区中读取类号和条件号
        int HEX_No = Get_Class_No_Serial_No_from_DS_SI(ab, ab.Methord_Bufer, Bufer_SI);
        YL_Class_No = HEX_No / 256; YL_Serial_No = HEX_No % 256;
      }
      if(YL_Class_No == 4) return "高级选股方法，将在随后的高级版中推出。";
      String str = ab.Get_XuanGu_Head_TXT(YL_Class_No, YL_Serial_No);
      if(Edit1_Add2 != 2) str += "\n条件：" + new String(ab.Methord_Bufer, Bufer_SI, ab.Methord_KT_Tiao_Leng).split("\0")[0];
      if(YL_Class_No < 1 || YL_Class_No > 3) return str;
      try { //原理正文: res/raw/yuanli 中从 "&" 加类字母和序号 (n1, a3, b12) 一行起, 到下一个 "&" 行止
        InputStream in = getResources().openRawResource(R.raw.yuanli);
        byte[] buf = new byte[in.available()];
        new DataInputStream(in).readFully(buf);
        in.close();
        String all = new String(buf, "UTF-8");
        int start = all.indexOf("\n&" + "nab".charAt(YL_Class_No - 1) + YL_Serial_No + "\n");
        if(start >= 0){
          start = all.indexOf('\n', start + 1) + 1;
          int end = all.indexOf("\n&", start);
          str += "\n\n" + all.substring(start, end < 0 ? all.length() : end).trim();
        }
      } catch (IOException e) {}
      return str;
    }

    /**
     * The colour is packed in decimal as RRRGGGBBB. For example, 255128064 gives R 255, G 128, B
     * 64. Any other H_M_L returns 0.
     */
    private int Set_color_By_Val(int Color_val, int H_M_L){  //H_M_L: 3取低三位; 2取中三位; 1取高三位
        int val = Color_val;
        int val_R, val_G, val_B; 
        if(H_M_L == 3){ 
         val_B = val % 1000;    	 
          return val_B;
        }else if(H_M_L == 2){
         val_G = val /1000 % 1000;
         return val_G;   	 
        }else if(H_M_L == 1){
    	      val_R = val /1000 /1000;
    	      return val_R;   	 
    	}    	
        return 0;
    }

	private void Down_Anniu_Proc(SSQBZView ab){
	  // No delay before the download. The redraw below runs without waiting for it to finish.
	  Wait_Second_CX2 = 0;
	  MyThread_Down mtd = new MyThread_Down("pm66.txt");
	  mtd.start();
	  ab.invalidate();
	}


	private void Renew_Anniu_Proc(SSQBZView ab){
	    String FILENAME = "pm66.txt";
	    // This reads the same file name that Down_Anniu_Proc downloads, into the 16000-byte
	    // Screen_Bufer.
	    ReadFiles(Screen_Bufer, FILENAME);
	    Screen_Adjust(ab, Screen_Bufer);
	    // The layout's D1 block also sets the left list's page; as at start, the list opens on page 1.
	    Clear_One_Scroll(ab, 1);
	    ab.invalidate();
	}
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

    /**
     * Market_ZDF holds 22 inclusive [low, high] pairs, and the first pair containing ZDF_Val wins,
     * so a value on a shared bound gets the lower number. Returns 1..22, or 0 when nothing
     * matches.
     */
    private int Get_ZDF_Serial_No(SSQBZView ab,int ZDF_Val){
  	  int Sqh=0;
  	  for(int j=1;j<=22;j++){
  		  int D1=ab.Market_ZDF[(j-1)*2+0];
  		  int D2=ab.Market_ZDF[(j-1)*2+1];
  		  if(ZDF_Val>=D1 && ZDF_Val<=D2 ){
  			Sqh=j;
  			break;
  		  }
  	  }
  	  return(Sqh);
    }

    /**
     * Only 1..7 have a label; any other number gives an empty string.
     */
    private String Get_Selct_Input_Str(int No){
    	String Work_Str="";
    	if(No==1){
    		Work_Str="热门板块";
    	}
    	else
    	    	if(No==2){
    	    		Work_Str="资金流入";
    	    	}
    	else
        	if(No==3){
        		Work_Str="资金流出";
        	}
    	else
    	if(No==4){
    		Work_Str="涨幅排行";
    	}
    	else
    	if(No==5){
    		Work_Str="跌幅排行";
    	}
    	else
    	if(No==6){
    		Work_Str="涨跌分布";
    	}
    	else
    	if(No==7){
    		Work_Str="换手排行";
    	}
    	return(Work_Str);
    }
    
    private void Open_Selected_K_Line(SSQBZView ab,int Open_Stock_No){
  	  ab.K1_Buf[2]=ab.D2_Buf[2]+ab.R2_Buf[4]+2;
  	  int L1=Screen_X_Max*1000/ab.X_SFB-ab.K1_Buf[2];
  	  ab.K1_Buf[4]=L1;
  	  
  	  int temp_no=Open_Stock_No;
  	  int Page_Tiao_cx=ab.D2_Buf[15];
  	  // Ceiling division with 1-based numbers, so Page_Tiao_cx must not be 0. With 10 rows, stock
  	  // 23 is page 3, row 3; stock 20 is page 2, row 10, not row 0.
  	  int Page_No=temp_no/Page_Tiao_cx; if(temp_no%Page_Tiao_cx!=0) Page_No++;
  	  ab.D2_Buf[14]=Page_No;
  	  int select_no=temp_no%Page_Tiao_cx;
  	  if(select_no==0) select_no=Page_Tiao_cx;
  	  ab.D2_Buf[13]=select_no;

  	  int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=2;
  	  int new_y=Get_Scroll_MK_Y(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6,Page_No);
  	  ab.D2_Buf[10]=new_y; 
  	  
    // An empty right-hand list or stock number 0 opens code 999999. Code 999999 is also the
    // fallback when the chosen code fails with 0.
    if(ab.Result_All_Zhu_Right==0 || Open_Stock_No==0){ 
    	Open_File_and_Set_K_Line(ab,999999);
    ab.Is_Day_Week_Month=1;
    ab.NEED_GET_LEFT_FIRST_SI=1;
    ab.MOUSE_POINT_X_NO=0;
    }  
    else{
 	  // Open_Stock_No is 1-based here, so index 0 is stock 1.
 	  int Stock_Code=ab.Result_Right_int_buf[Open_Stock_No-1];
 	  int f_ret=Open_File_and_Set_K_Line(ab,Stock_Code);
 	  if(f_ret==0) Open_File_and_Set_K_Line(ab,999999);
 	  ab.Is_Day_Week_Month=1;
 	  ab.NEED_GET_LEFT_FIRST_SI=1;
 	  ab.MOUSE_POINT_X_NO=0; 
    }       	  
 	  Close_All_Scroll(ab);
 	  ab.D3_Buf[13]=0;
 	  ab.C9_Buf[0]=0;
 	  ab.AC_Buf[0]=0;
 	  ab.R2_Buf[0]=1;
 	  ab.D2_Buf[12]=1;
 	  ab.C6_Buf[0]=1;
 	  ab.AB_Buf[0]=1;
 	 
 	  ab.Face1_Right2_Down3_Left4=2;

 	  ab.K_Line_Board_Open=1;
    }
  
    private int Get_2byte_from_ab_Bufer(SSQBZView ab,byte[] Work_buf,int PY_SI){
    	int temp_val=0;
    	int temp_val2=Work_buf[PY_SI+1];
	    	// Java bytes are signed; adding 256 makes 0x80..0xFF read as 128..255.
	    	if(temp_val2<0) temp_val2+=256;
    	// The + binds before <<, so this is (0+high)<<8. It only works because temp_val starts at
    	// 0. Bytes are little-endian: 0x34,0x12 gives 0x1234 = 4660.
    	temp_val=temp_val+temp_val2<<8;
    	
        temp_val2=Work_buf[PY_SI+0];
	    	if(temp_val2<0) temp_val2+=256;
    	temp_val=temp_val+temp_val2;
        return(temp_val);
    }  
    
    private int Get_3byte_from_UnChar_ab_Bufer(SSQBZView ab,
    		byte[] DJ_Bufer,int DJ_SI){
    	    int val=0; 
    	    int temp_val2;
    	    
    	    temp_val2=(int)DJ_Bufer[DJ_SI+2];
    	        if(temp_val2<0) temp_val2+=256;
    	    // Each step is (val+byte)<<8 through precedence, building a little-endian unsigned
    	    // value. Bytes 0x01,0x02,0x03 give 0x030201 = 197121.
    	    val=val+temp_val2<<8;
    	    
    	    temp_val2=(int)DJ_Bufer[DJ_SI+1];
	            if(temp_val2<0) temp_val2+=256;
    	    val=val+temp_val2<<8;
    	    
    	    temp_val2=(int)DJ_Bufer[DJ_SI+0];
	            if(temp_val2<0) temp_val2+=256;
        val=val+temp_val2;
       
        return(val);
    }  

    private void Open_Left_Bufer_Stock(SSQBZView ab,int x1,int y1){
  	  int Page_No=ab.D1_Buf[14];
  	  
  	  int Page_Tiao_cx=ab.D1_Buf[15];
  	  AN_Buf2[0]=1; AN_Buf2[1]=0;
    	  AN_Buf2[2]=ab.R1_Buf[23]*1000/ab.X_SFB;
    	  AN_Buf2[4]=ab.R1_Buf[25]*1000/ab.X_SFB;
    	  AN_Buf2[5]=ab.R1_Buf[26]*1000/ab.Y_SFB;
        int L1_dis=ab.R1_Buf[27]*1000/ab.Y_SFB;
        
        int Ctrl_val=0;
        for(int i=1;i<=Page_Tiao_cx;i++){
       	 AN_Buf2[3]=ab.R1_Buf[24]*1000/ab.Y_SFB;
       	 // Row i starts (i-1) row gaps below the first row, all scaled by 1000/Y_SFB.
       	 AN_Buf2[3]=AN_Buf2[3]+(i-1)*L1_dis;
       	 
       	 if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
      	   Ctrl_val=i;
      	   break;
       	 }
        }
        
        if(Ctrl_val!=0 ){
           int temp_no=(Page_No-1)*Page_Tiao_cx+Ctrl_val;
           // Rows past the end of the left list on the last page are ignored.
           if(temp_no<=ab.Result_All_Zhu_Left){
           	   ab.D1_Buf[13]=Ctrl_val; 
           	   int Code_val=ab.Result_Left_int_buf[temp_no-1]; 
 	           int retval=Open_File_and_Set_K_Line(ab,Code_val);
 	           // The view switches only when the open returns nonzero; the redraw below happens
 	           // either way.
 	           if(retval!=0) {
                    Beep(ab,0);

     	 	    int Left1_Right2_Self3_Find4_Menu5_Zhibiao6=1;
     	 	    Close_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
     	 	    ab.D3_Buf[13]=0; ab.D2_Buf[13]=0; Back_ZB(ab);
     	 	    ab.XG_Kline_Open=0;
     	 	    From_Face_Page_To_Right_Page(ab); //转为个股界面显示
     	 	    ab.MOUSE_POINT_X_NO=1;
 	           }
               ab.invalidate(); 
         	 }      	 
        }  
    } 

    private void Set_Inif_Bufe_When_Build_Inif(SSQBZView ab){
  	  int i;
  	  
  	  // Inif_Buf must hold at least 200 bytes. Bytes 196..199 get the end marker below.
  	  for(i=0;i<200;i++) Inif_Buf[i]=0;
  	  
  	  Inif_Buf[101]=1;                              //声音
 	  Inif_Buf[102]=(byte)ab.Set_Face_All_Val;      //界面颜色
 	  Inif_Buf[103]=(byte)ab.Set_Face_Head_Val;
 	  Inif_Buf[104]=(byte)ab.Set_Face_Face_Val;
 	  Inif_Buf[105]=(byte)ab.Set_Windows_Face_Val;

 	  Inif_Buf[106]=(byte)1;                        //K线附图
 	  Inif_Buf[107]=(byte)1;                        //显示附图
 	  
 	  int temp=ab.HD_Date;
 	  Move_2byte_to_Bufer(Inif_Buf,110,temp);
 	  Inif_Buf[112]=(byte)ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3;
 	  temp=ab.HD_Val;
 	  Move_2byte_to_Bufer(Inif_Buf,113,temp);
 	  
 	  int BZ_Code=1; 	  
 	  // 1^0x4c^0x5a stores 0x17 (23).
 	  temp=BZ_Code; temp=temp^0x4c; temp=temp^0x5a;
 	  Inif_Buf[119]=(byte)temp;       //标志
 	          	  
 	  int ret=Check_Phone_No_Correct(ab,phone_no1,0);
 	  // A phone number is copied only if it passes the check; otherwise its 14 bytes stay 0.
 	  if(ret==1){
 		 for(i=0;i<14;i++)
 			Inif_Buf[121+i]=phone_no1[i];
 	  }
 	  ret=Check_Phone_No_Correct(ab,phone_no2,0);
 	  if(ret==1){
 		 for(i=0;i<14;i++)
 			Inif_Buf[135+i]=phone_no2[i];
 	  } 
	   
	   Inif_Buf[150]=0;
	   Inif_Buf[151]=0;
	   for(i=0;i<7;i++) Inif_Buf[152+i]=ab.User_Face_Infm_Bufer[i];

	   temp=20200202;
	   Move_4byte_to_Bufer(Inif_Buf,196,temp);       //标志
   }  
    
    private void Get_from_Inif_Bufe(SSQBZView ab){
  	  // Bytes are signed, so a stored value above 127 reads negative and falls back to the
  	  // default.
  	  if(Inif_Buf[101]>=0 && Inif_Buf[101]<=1) ab.Sound_Open=(int)Inif_Buf[101];  //声音
  	  else   	  ab.Sound_Open=1; //声音    
  	  
  	  Set_Head_Face_Windows_Color(ab,
  			Inif_Buf[102],  //All
  			Inif_Buf[103],  //Head
  			Inif_Buf[104],  //Face 
  			Inif_Buf[105]); //Windows
 	  
 	  if(Inif_Buf[106]>=1 && Inif_Buf[106]<=2) ab.K1_Buf[9]=Inif_Buf[106];  //K线附图
 	  else   	           	                   ab.K1_Buf[9]=1; 
	  
 	  if(Inif_Buf[107]>=0 && Inif_Buf[107]<=1) ab.K1_Buf[1]=Inif_Buf[107];  //显示附图
 	  else   	           	                   ab.K1_Buf[1]=1;
	  
	  //读取自选股文件
	  int file_cx=(int)Inif_Buf[170];
	  // Byte 170 is the list-file name length, and 0 means the default ZX001.TXT. If that file
	  // reads 0 bytes, a one-entry list is created and saved.
	  if(file_cx==0){
  	  int read_cx=ReadFiles(Work_buf,"ZX001.TXT");                  
  	  if(read_cx==0){ //从无到有
        //添加ZXG
   	      ab.Result_Self_int_buf[0]=1;
   		  ab.Result_All_Zhu_Self=1; 
   		  Save_Self_File(ab,"ZX001.TXT");
   		  ab.Save_ZX_Filename="ZX001.TXT"; 
  	  }
  	  else{
   		  int xg1_self2=2;
   		  
   		  int cx=Get_XuanGu_and_Self_DATA(ab,Work_buf,read_cx,xg1_self2);
   		  
   		  ab.Result_All_Zhu_Self=cx;
   		  ab.Save_ZX_Filename="ZX001.TXT";
  	  }	  
	  }
	  else{
	      //定义文件名
		  String filename = new String(Inif_Buf,171, file_cx);   
	  
		  //读取自选股文件
	      int read_cx=ReadFiles(Work_buf,filename);                  
   
	      // When a named file reads 0 bytes, the current self list and Save_ZX_Filename are left
	      // as they were.
	      if(read_cx!=0){
   	 	      int xg1_self2=2;
   	 	 
   	  	   int cx=Get_XuanGu_and_Self_DATA(ab,Work_buf,read_cx,xg1_self2);
	   	  	  ab.Result_All_Zhu_Self=cx;
	   	  	  ab.Save_ZX_Filename=filename; 
	      } 		    			  
	  }    
    }

    private void Save_to_Inif_Bufer(SSQBZView ab){   	
 	  Inif_Buf[101]=(byte)ab.Sound_Open;  //声音
 	  Inif_Buf[102]=(byte)ab.Set_Face_All_Val;  //界面颜色
 	  Inif_Buf[103]=(byte)ab.Set_Face_Head_Val; 
 	  Inif_Buf[104]=(byte)ab.Set_Face_Face_Val;
 	  Inif_Buf[105]=(byte)ab.Set_Windows_Face_Val;

 	  Inif_Buf[106]=(byte)(ab.K1_Buf[9]);  //K线附图
 	  Inif_Buf[107]=(byte)(ab.K1_Buf[1]);  //显示附图  
 	          	  
 	  //保存自选股的末尾文件    			  
      String str=ab.Save_ZX_Filename; 
   	  byte b[]=str.getBytes();
   	  // The cap of 25 keeps the name in bytes 171..195, just before the marker at 196. A
   	  // multi-byte character can be cut at the cap.
   	  int str_cx=b.length; if(str_cx>25) str_cx=25;
   	  Inif_Buf[170]=(byte)str_cx;
   	  for(int i=0;i<str_cx;i++) Inif_Buf[171+i]=b[i];
    }  

    private void Set_Head_Face_Windows_Color(SSQBZView ab,
 		  int All_Val,  //界面颜色   	
 		  int Head_Val,
 		  int Face_Val,
 	      int Windows_Val){

     	  // Slot 0 of each colour table is its count, and entries are 1-based; anything out of
     	  // range falls back to entry 1.
     	  int temp_cx=ab.B11_Buf[0];
 	      if(Head_Val>=1 && Head_Val<=temp_cx) ab.Set_Face_Head_Val=Head_Val;
 	      else                                 ab.Set_Face_Head_Val=1;    
 	      int color_val=ab.B11_Buf[ab.Set_Face_Head_Val]; ab.B3_Buf[4]=color_val;

     	  temp_cx=ab.B12_Buf[0];
 	      if(Face_Val>=1 && Face_Val<=temp_cx) ab.Set_Face_Face_Val=Face_Val;
 	      else                                 ab.Set_Face_Face_Val=1;    
 	      color_val=ab.B12_Buf[ab.Set_Face_Face_Val]; ab.B3_Buf[5]=color_val;
    
     	  temp_cx=ab.B13_Buf[0];
 	      if(Windows_Val>=1 && Windows_Val<=temp_cx) ab.Set_Windows_Face_Val=Windows_Val;
 	      else                                       ab.Set_Windows_Face_Val=1;    
 	      color_val=ab.B13_Buf[ab.Set_Windows_Face_Val]; ab.B3_Buf[1]=color_val;

     	  // All_Val is only range-checked and stored; no colour is applied from it.
     	  temp_cx=ab.B14_Buf[0];
 	      if(All_Val>=1 && All_Val<=temp_cx) ab.Set_Face_All_Val=All_Val;
 	      else                               ab.Set_Face_All_Val=1;    	      

    } 
    
    private String Delete_End_Name(String str){
       int dot=str.lastIndexOf('.'); 
       String temp_str=str;
       // dot>=1 keeps names with no dot or only a leading dot whole. "ZX001.TXT" gives "ZX001".
       if(dot>=1) temp_str=str.substring(0,dot);
       return(temp_str);
    }
    
    private String Get_File_End_Name(String str){
       int dot=str.lastIndexOf('.'); 
       String temp_str="";
       // "ZX001.TXT" gives "TXT"; no dot or only a leading dot gives "".
       if(dot>=1) temp_str=str.substring(dot+1);
       return(temp_str);
    } 
    
    private void Login_Board_Operation(SSQBZView ab,int x1,int y1){
    	  AN_Buf2[0]=1; AN_Buf2[1]=0;
    	  AN_Buf2[2]=ab.L1_Buf[2];
      	  AN_Buf2[3]=ab.L1_Buf[3];
      	  AN_Buf2[4]=ab.L1_Buf[4];
      	  AN_Buf2[5]=ab.L1_Buf[5];

          int ret=0;               
          ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
          // Touches outside the board, or while TS_Open_Yes is set, are ignored.
          if( ret==1 && ab.TS_Open_Yes==0) 
        	  {  	  }
          else return;
          
         //验证密码// ------------------------------------------------------ 
          AN_Buf2[0]=1; AN_Buf2[1]=ab.L1_Buf[70];  AN_Buf2[2]=ab.L1_Buf[60];
     	  AN_Buf2[3]=ab.L1_Buf[61]; AN_Buf2[4]=ab.L1_Buf[62]; AN_Buf2[5]=ab.L1_Buf[63];
          ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
          if(ret==1){      	  
        	  int check_ret=0; 
         	  Beep(ab,0);
         	  // A nonzero result is the error code shown, and the attempt is not counted.
         	  check_ret=Cheak_Password_If_Correct(ab);  //检验密码
         	  if(check_ret!=0){
         		 ZC_Proc_Val=check_ret; ab.ZC_Proc_Val=check_ret; ab.invalidate();
         		 return;
         	  }     		  
         	  
        	  //发送登录服务器 =========================
         	  ++Login_FWQ_cx;
         	  // Past Login_FWQ_Max_cx attempts, -14 is shown and nothing is sent.
         	  if(Login_FWQ_cx>Login_FWQ_Max_cx){
         		 ZC_Proc_Val=-14; ab.ZC_Proc_Val=ZC_Proc_Val; ab.invalidate();
        		 return;
         	  }

         	  Select_FWQ_No=ab.Select_FWQ_No;
         	  
         	  SSC_Command_Bufer[0]=89; SSC_Command_Bufer[1]=72; SSC_Command_Bufer[2]=50; //服务器要求
         	  SSC_Command_Bufer[6]=49;
         	  for(int i=0;i<16;i++) SSC_Command_Bufer[i+7]=ab.Get_Key_Buf[i+1];
         	  
         	  // This must follow the copy, which also writes byte 7.
         	  SSC_Command_Bufer[7]=51;

         	  Move_2byte_to_Bufer(SSC_Command_Bufer,23,Sys_BZ_Day);
         	  Move_2byte_to_Bufer(SSC_Command_Bufer,25,Dapan_BZ_Day);         	
         	  
         	  // Length 27 covers bytes 0..26; the last four hold the two day values from offset
         	  // 23.
         	  Send_cx=27;            
         	  Get_FWQ_Type=2;
         	  // A new thread is started only when FWQ_Thread_Running is 0.
         	  if(FWQ_Thread_Running==0){
  	 		  new New_Get_FWQ_Thread(".txt").start();
         	  }  
         	  ZC_Proc_Val=2; ab.ZC_Proc_Val=ZC_Proc_Val; ab.invalidate();
         	  return;
          }
          
          //退出功能   ----------------------------------------------------------------
          AN_Buf2[0]=1; AN_Buf2[1]=ab.L1_Buf[70];  AN_Buf2[2]=ab.L1_Buf[66];
    	  AN_Buf2[3]=ab.L1_Buf[67]; AN_Buf2[4]=ab.L1_Buf[68]; AN_Buf2[5]=ab.L1_Buf[69];
          ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
          if(ret==1){      	  
       	  Beep(ab,0);
       	  ab.Login_Window_Open=0;
       	  ab.invalidate();
       	  return;
          }
          
          //关闭功能   -------------------------------------------------------------
     	  ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C2_Buf);
          // A touch in C2_Buf skips all of this and closes the login window at the end.
          if(ret!=1){      	  
       	  ret=Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C3_Buf);
          if(ret==1){   
        	  //退格键
              int temp_cx=ab.Get_Key_Buf[0];    		  
              // When the count is already 0, the touch falls through to the keypad test.
              if(temp_cx>0){
                temp_cx--; ab.Get_Key_Buf[0]=(byte)temp_cx; //删除前一个数字
                for(int i=0;i<10;i++) ab.ZC_Input_Buf[i]=0;
                ab.ZC_Proc_Val=-400004;
                Beep(ab,0);
                ab.invalidate();
          	    return;
              }     		  
          }
          AN_Buf=ab.I3_Buf; 
          int Input_BN_X0=AN_Buf[0];  //第1个的坐标位置
          int Input_BN_Y0=AN_Buf[1];   
          int Input_BN_Ge_L=AN_Buf[2];  //格子的长度
          int Input_BN_Ge_W=AN_Buf[3];  //格子的宽度
         
          int Input_BN_CX=AN_Buf[4];
          int Input_BN_JG=AN_Buf[5]; //间格
          
          int Ctrl_val=0;
          for(int i=1;i<=Input_BN_CX;i++){
            // The keys form rows of 10. Key 13 is column 2 of row 1, and rows are Input_BN_JG
            // apart.
            int a1=Input_BN_X0+((i-1)%10)*Input_BN_Ge_L;
        	int b1=Input_BN_Y0+((i-1)/10)*Input_BN_JG;
        	
        	int a2=a1+Input_BN_Ge_L;
        	int b2=b1+Input_BN_Ge_W; 
        	
            AN_Buf2[2]=a1; AN_Buf2[3]=b1; AN_Buf2[4]=a2-a1; AN_Buf2[5]=b2-b1;
            AN_Buf2[0]=1;  AN_Buf2[1]=ab.L1_Buf[72]; 
            ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
            if(ret==1 && ab.TS_Open_Yes==0){
             	Ctrl_val=i;
             	break;
            }
          }
          if(Ctrl_val!=0 ){
            for(int i=0;i<10;i++) ab.ZC_Input_Buf[i]=0;
            ab.ZC_Input_Buf[Ctrl_val-1]=1;
        	 
            int temp_cx=ab.Get_Key_Buf[0];    		  
          	
            // Get_Key_Buf[0] is the digit count, at most 16. Key 1 stores '0' and key 10 stores
            // '9'; when full, the touch falls through.
            if(temp_cx<16){
              temp_cx++; ab.Get_Key_Buf[0]=(byte)temp_cx;
              ab.Get_Key_Buf[temp_cx]=(byte)(Ctrl_val-1+0x30);
              Beep(ab,0);
              ab.invalidate();
        	  return;
            }
          }
          //==============服务器选择====================================
          AN_Buf2[0]=1; AN_Buf2[1]=ab.L1_Buf[71];  
     	  AN_Buf2[2]=ab.L1_Buf[79]; AN_Buf2[3]=ab.L1_Buf[80];  
     	  AN_Buf2[4]=ab.L1_Buf[81]; AN_Buf2[5]=ab.L1_Buf[82];
          int L1_dis=ab.L1_Buf[83];
          
          Ctrl_val=0;
          for(int i=1;i<=4;i++){
        	  	// The offset is added before the first test, so server row 1 is one gap below
        	  	// L1_Buf[80].
        	  	AN_Buf2[3]=AN_Buf2[3]+L1_dis;
          	    ret=Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
          	    if(ret==1  && ab.TS_Open_Yes==0){
        		     Ctrl_val=i; break;
        	    }
          }
          if(Ctrl_val!=0) {
        	 Beep(ab,0);
             ab.Select_FWQ_No=Ctrl_val;
        	 ab.invalidate();
          }
          return;
          }
          Beep(ab,0);
          ab.Login_Window_Open=0;
          ab.invalidate();
    }

    private void Clear_XG_Display_Style(SSQBZView ab){
       	//=选股结果显示风格初始化=====
       	ab.W6_Buf[6]=0;
        ab.Display_XG_Result_HZ_Yes=0;
    }  	
    
    private void create_3_SDCardDir() {
    }

    public void createDir(String dirName) {
        // The directory lives under the app's internal files directory, and the result of mkdirs
        // is not checked.
        File destDir = new File(getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + dirName);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
    }

	int i = 0;
	public int Select_FWQ_No = 0;
	
	// 写缓冲区到文件 成功后返回字节数
	private int Write_Bufer_to_SDCard_New(byte[] buf, int SI, int CX,
			String FILENAME) {
		int write_sd_cx = 0;
		try {
			write_sd_cx = Write_Bufer_to_SDCard(buf, SI, CX, FILENAME);
		} catch (IOException e) {
		}
		return write_sd_cx;
	}

	// 写缓冲区到文件
	private int Write_Bufer_to_SDCard_2(byte[] buf, int SI, int CX,
			String FILENAME) throws IOException {
		int cx = CX;
		
		File file = new File(getApplicationContext().getFilesDir()
				.getAbsolutePath(), FILENAME);
		file.createNewFile();
		FileOutputStream fos = new FileOutputStream(file);
		
		fos.write(buf, SI, cx);
		fos.flush();
		fos.close();

		return cx;
	}

	// 写缓冲区到文件
	private int Write_Bufer_to_SDCard(byte[] buf, int SI, int CX,
			String FILENAME) throws IOException {

		File file = new File(getApplicationContext().getFilesDir()
				.getAbsolutePath(), FILENAME);
		file.createNewFile();
		
		FileOutputStream fos = new FileOutputStream(file);
	
		fos.write(buf, SI, CX);
		fos.flush();
		fos.close();

		return CX;
	}

	private void Write_Inif_Bufer_to_SDCard_3file() {

	}

	private int Read_SDCard_3file_to_Inif_Bufer() {
		int ret = 0;

		return ret;
	}

	private int Check_Inif_File_if_Exist(SSQBZView view) {
		int ret_cx = 0;
		if (fileIsExists(view.My_EXE_Path + "/" + XGBZ_Inif_File)) {
			ret_cx++;
		}
		return ret_cx;
	}

	// 校验服务器发回的电话号码是否正确
	int Check_Phone_No_Correct(SSQBZView view, byte[] Buf, int Si) {
		int i = 0;
		int k;

		if (Buf[Si + 0] == 13) {
			// 先校验前11位和第2字节是否一致
			int val = 0;
			for (k = 1; k <= 11; k++) {
				val += Buf[Si + 3 + k - 1];
			}
			if (val % 10 != Buf[Si + 1]) {
				return i;
			}

			// 再校验乘数和第3字节是否一致
			val = 0;
			int val1;
			for (k = 1; k <= 11; k++) {
				val1 = k * Buf[Si + 3 + k - 1];
				val += val1;
			}
			if (val % 10 != Buf[Si + 2]) {
				return i;
			}
			i = 1;
		}

		return i;
	}

	private void Check_and_Get_Phone_No_From_FWQ(SSQBZView view) {
		int i;

		int move_cx = 0;

		int ret = Check_Phone_No_Correct(view, FWQ_phone_no1, 0);
		if (ret == 1) {
			if ((FWQ_phone_no1[1] != Inif_Buf[122])
					|| (FWQ_phone_no1[2] != Inif_Buf[123])) {
				for (i = 0; i < 14; i++) {
					Inif_Buf[i + 121] = FWQ_phone_no1[i];
				}
				move_cx = move_cx + 14;
			}
		}

		ret = Check_Phone_No_Correct(view, FWQ_phone_no2, 0);
		if (ret == 1) {
			if ((FWQ_phone_no2[1] != Inif_Buf[136])
					|| (FWQ_phone_no2[2] != Inif_Buf[137])) {
				for (i = 0; i < 14; i++) {
					Inif_Buf[i + 135] = FWQ_phone_no2[i];
				}
				move_cx = move_cx + 14;
			}
		}

		if (move_cx != 0) {
			Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);

			Write_Inif_Bufer_to_SDCard_3file();
		}

	}

	private int Get_Taday_BZDay() {
		int BZday;

		Calendar ca = Calendar.getInstance();
		int year = ca.get(Calendar.YEAR); // 年
		int month = ca.get(Calendar.MONTH);// 月
		month = month + 1;
		int day = ca.get(Calendar.DAY_OF_MONTH);// 日
		BZday = Get_After_20130101_CX(year, month, day);

		return BZday;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	// 从文件中读取数据到缓冲区 成功后返回字节数

	private int Read_File_from_SDCard_2(byte[] buf, int SI, String FILENAME) {
		FileInputStream is;
		int read_cx;
		try {
			File file = new File(getApplicationContext().getFilesDir()
					.getAbsolutePath(), FILENAME);
			is = new FileInputStream(file);
			int file_leng = (int) file.length();
			read_cx = is.read(buf, SI, file_leng);
			is.close();
		} catch (Exception e) {
			read_cx = 0;
		}
		return read_cx;
	}

	private int Read_File_from_SDCard(byte[] buf, int SI, String FILENAME) {
		FileInputStream is;
		int read_cx;
		try {
			File file = new File(getApplicationContext().getFilesDir()
					.getAbsolutePath(), FILENAME);
			is = new FileInputStream(file);
			int file_leng = (int) file.length();
			read_cx = is.read(buf, SI, file_leng);
			is.close();
		} catch (Exception e) {
			read_cx = 0;
		}
		return read_cx;

	}

	// 检查指定路径文件是否存在
	public boolean SDfileIsExists_2(String strFile) {
		boolean ret = false;
		try {
			String SDPATH = getApplicationContext().getFilesDir()
					.getAbsolutePath();
			File f = new File(SDPATH + strFile);
			if (f.exists()) {
				ret = true;
			}
		} catch (Exception e) {
		}

		return ret;
	}

	// 检查指定路径文件是否存在
	public boolean SDfileIsExists(String strFile) {
		boolean ret = false;
		try {
			String SDPATH = getApplicationContext().getFilesDir()
					.getAbsolutePath();
			File f = new File(SDPATH + strFile);
			if (f.exists()) {
				ret = true;
			}
		} catch (Exception e) {
		}

		return ret;
	}

	private int WritetoSDcard(String FILENAME) {
		int ret_cx;

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			ret_cx = 0;
			try {
				ret_cx = writeFileToSDCard(FILENAME);
			} catch (IOException e) {
			}
		} else {
			ret_cx = 0;
		}
		return ret_cx;
	}

	private int writeFileToSDCard(String FILENAME) throws IOException {
		int cx = 0;
		int read_cx;
		File file = new File(Environment.getExternalStorageDirectory(),
				FILENAME);
		file.getAbsolutePath();
		file.createNewFile();
		FileOutputStream fos = new FileOutputStream(file);
		read_cx = ReadFiles(Work_buf, FILENAME);
		cx = read_cx;

		fos.write(Work_buf, 0, cx);
		fos.flush();
		fos.close();

		return read_cx;
	}

	private int saveFloatTo_SD_File(float[] vArr, int cx, String Filename)
			throws IOException {
		int Write_cx = 0;
		DataOutputStream dos;
		int idx;

		File file = new File(Environment.getExternalStorageDirectory(),
				Filename);
		file.createNewFile();
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
			dos = new DataOutputStream(fos);
		} catch (IOException e) {
			return 0;
		}

		try {
			for (idx = 0; idx < vArr.length; idx++) {
				dos.writeFloat(vArr[idx]);
				Write_cx++;
				if (Write_cx >= cx) {
					break;
				}
			}
			dos.flush();
			dos.close();
			fos.close();
		} catch (IOException e) {
			return 0;
		}
		return Write_cx;
	}

	// 在SD卡上创建目录
	public void createSDCardDir(String dirName) {
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// 创建一个文件夹对象，赋值为外部存储器的目录
			File sdcardDir = Environment.getExternalStorageDirectory();
			// 得到一个路径，内容是sdcard的文件夹路径和名字
			String path = sdcardDir.getPath() + "/" + dirName;
			File path1 = new File(path);
			if (!path1.exists()) {
				// 若不存在，创建目录
				path1.mkdirs();
			}
		}
	}

	class Get_FWQ_Thread extends Thread {
		public String txt2;

		public Get_FWQ_Thread(String txt) {
			super();
			txt2 = txt;
		}

		@Override
		public void run() {
			String IP = "";

			FWQ_Thread_Running = 1;
			Message msg = myHandler.obtainMessage();
			msg.what = 18;

			Bundle bundle = new Bundle();
			bundle.clear();

			try {
				{
					if (Select_FWQ_No % 2 == 0) {
						IP = "203.0.113.10";
					} else {
						IP = "203.0.113.20";
					}
				}
				// 创建一个Socket对象, 并指定服务端的IP及端口号
				socket = new Socket();
				socket.connect(new InetSocketAddress(Server_Addr(IP), cpbz_port), 5000);

				// 获取Socket的OutputStream对象用于发送数据。
				OutputStream ou = socket.getOutputStream();
				// 用输出流对象的write()方设置要发送的数据。
				ou.write(SSC_Command_Bufer);
				ou.flush();

				int read_cx;
				InputStream is = socket.getInputStream();
				read_cx = is.read(SSC_Get_Bufer, 0, 1420);

				Move_2byte_to_Bufer(Inif_Buf, 7, read_cx);

				if ((Get_FWQ_Type == 2) && (read_cx > 20)) {
				}

				bundle.putInt("msg_cx", read_cx);
				msg.setData(bundle);
				myHandler.sendMessage(msg);

				// 关闭所有相关资源
				ou.close();
				socket.close();

				FWQ_Thread_Running = 0;

			} catch (SocketTimeoutException e) {
				bundle.putInt("msg_cx", 4444);
				msg.setData(bundle);
				myHandler.sendMessage(msg);

				FWQ_Thread_Running = 0;

			} catch (IOException e) {
				bundle.putInt("msg_cx", 4444);
				msg.setData(bundle);
				myHandler.sendMessage(msg);

				FWQ_Thread_Running = 0;
			}

		}
	}

	class Get_Install_Infm_from_FWQ_Thread extends Thread {
		public String txt2;

		public Get_Install_Infm_from_FWQ_Thread(String txt) {
			super();
			txt2 = txt;
		}

		@Override
		public void run() {
			String IP = "";

			FWQ_Thread_Running = 1;
			Message msg = myHandler.obtainMessage();
			msg.what = 16;

			Bundle bundle = new Bundle();
			bundle.clear();

			try {
				{
					if (Send_To_FWQ_HK1_CPBZ2 == 1) {
						IP = "203.0.113.20";
					}
					if (Send_To_FWQ_HK1_CPBZ2 == 2) {
						IP = "203.0.113.10";
					}
				}
				// 创建一个Socket对象, 并指定服务端的IP及端口号
				socket = new Socket();
				socket.connect(new InetSocketAddress(Server_Addr(IP), cpbz_port), 5000);

				// 获取Socket的OutputStream对象用于发送数据。
				OutputStream ou = socket.getOutputStream();
				// 用输出流对象的write()方设置要发送的数据。
				ou.write(Send_To_FWQ_Bufer);
				ou.flush();

				int read_cx;
				InputStream is = socket.getInputStream();
				read_cx = is.read(SSC_Get_Bufer, 0, 200);

				bundle.putInt("msg_cx", read_cx);
				msg.setData(bundle);
				myHandler.sendMessage(msg);

				// 关闭所有相关资源
				ou.close();
				socket.close();

				FWQ_Thread_Running = 0;

			} catch (SocketTimeoutException e) {
				bundle.putInt("msg_cx", 4444);
				msg.setData(bundle);
				myHandler.sendMessage(msg);

				FWQ_Thread_Running = 0;

			} catch (IOException e) {
				bundle.putInt("msg_cx", 4444);
				msg.setData(bundle);
				myHandler.sendMessage(msg);

				FWQ_Thread_Running = 0;
			}

		}
	}

	class HC_Many_rawfile_and_Install_SJ_Thread extends Thread {
		public String Fname;

		public HC_Many_rawfile_and_Install_SJ_Thread(String fname) {
			super();
			Fname = fname;
		}

		@Override
		public void run() {
			byte[] Bufer = new byte[14500000];
			byte[] Small_Bufer = new byte[906000];
			int have_move_cx = 0;
			int i, j;

			for (i = 0; i < 16; i++) {
				try {
					InputStream in = getResources().openRawResource(RawId[i]);
					int Read_cx = in.read(Small_Bufer);

					in.close();
					for (j = 0; j < Read_cx; j++) {
						Bufer[have_move_cx + j] = Small_Bufer[j];
					}
					have_move_cx = have_move_cx + Read_cx;
				} catch (Exception e) {
				}
			}

			// 首次启动倒数定时器
			if (Timer2_Open_Yes == 0) {
				Timer2_Open_Yes = 1;
				TmHandler2.postDelayed(runnable2, 100); // 打开定时器，0.1秒后执行runnable。
			}
			First_Install_Start = 1;
			Download_Data_Insatll(Bufer);

			int All_CX = Get_Buf_Int(Bufer, 0);

			Message msg = myHandler.obtainMessage();
			msg.what = 24;
			Bundle bundle = new Bundle();
			bundle.clear();
			bundle.putInt("msg_cx", All_CX);
			msg.setData(bundle);
			myHandler.sendMessage(msg);
		}
	}

	class LoadDown_QuQuan_Add_File_Thread extends Thread {
		public String Fname;

		public LoadDown_QuQuan_Add_File_Thread(String fname) {
			super();
			Fname = fname;
		}

		@Override
		public void run() {
			int BZver = CQ_Ver_Date;
			int FWQver = FWQ_CQ_Ver_Date;
			String Down_Add_File;

			String strPath = "";

			if ((FWQ_CQ_Ver_Date > CQ_Ver_Date) && (FWQ_CQ_Ver_Date != 0)) {
				// 先从服务器上下载新版区域文件
				int down_cx = 0;
				strPath = "http://www.data-server.example/XGBZ/";
				if ((SJ_FWQ_No == 2) || (SJ_FWQ_No == 4)) {
					strPath = "http://www.mirror-server.example/XGBZ/";
				}
				down_cx = GetfromNet(strPath + "BZCQ.TXT", "fbzcq3");
				if (down_cx > 10000) {
					int File_leng = getFileSize(My_EXE_Path + "/" + "fbzcq3");
					byte[] temp_buf = new byte[File_leng];
					int read_cx = ReadFiles(temp_buf, "fbzcq3");
					// 每4字节反转字节序
					byte[] b = new byte[4];
					int change_cx = read_cx / 4;
					for (int idx = 0; idx < change_cx; idx++) {
						b[3] = temp_buf[idx * 4 + 0];
						b[2] = temp_buf[idx * 4 + 1];
						b[1] = temp_buf[idx * 4 + 2];
						b[0] = temp_buf[idx * 4 + 3];

						for (int j = 0; j < 4; j++) {
							temp_buf[idx * 4 + j] = b[j];
						}
					}
					int sss = Write_Buf_to_File(temp_buf, 0, read_cx, "fbzcq");
					int r_cx = getFloatFromFile(M_CQ_Bufer, "fbzcq");
					// 把区域数据中的版本号改为服务器上的版本号
					float bb = FWQ_CQ_Ver_Date;
					M_CQ_Bufer[3] = bb;
					sss = saveFloatToFile(M_CQ_Bufer, r_cx, "fbzcq");
				}
			}

			if (FWQ_CQ_Ver_Date == 0) {
				Down_Add_File = "CQADD1.TXT";
			} else {
				Down_Add_File = new String(FWQ_CQ_Add_File);
			}

			int r_cx = getFloatFromFile(M_CQ_Bufer, "fbzcq");

			strPath = "http://www.data-server.example/XGBZ/";
			if ((SJ_FWQ_No == 2) || (SJ_FWQ_No == 4)) {
				strPath = "http://www.mirror-server.example/XGBZ/";
			}

			int RetFileLeng = Read_NetFile_to_Bufer(strPath + Down_Add_File,
					Work_buf);

			int write_cx = Read_CQAdd_File_and_Add_to_Big_CQ_Biao(Work_buf,
					RetFileLeng);

			Message msg = myHandler.obtainMessage();
			msg.what = 23;
			Bundle bundle = new Bundle();
			bundle.clear();
			bundle.putInt("msg_cx", write_cx);
			msg.setData(bundle);
			myHandler.sendMessage(msg);
		}
	}

	class MyThread2 extends Thread {
		public String txt2;

		public MyThread2(String txt) {
			super();
			txt2 = txt;
		}

		@Override
		public void run() {

			Message msg = myHandler.obtainMessage();
			msg.what = 18;

			Bundle bundle = new Bundle();
			bundle.clear();

			try {
				{
					String IP = "203.0.113.20";
					// 创建一个Socket对象, 并指定服务端的IP及端口号
					int IO_Port = 8850;
					socket = new Socket();
					socket.connect(new InetSocketAddress(Server_Addr(IP), IO_Port), 5000);

					// 获取Socket的OutputStream对象用于发送数据。
					OutputStream ou = socket.getOutputStream();
					// 用输出流对象的write()方设置要发送的数据。
					byte buf1[] = new byte[10];
					buf1[0] = 'B';
					buf1[1] = 'Z';
					buf1[2] = 'K';
					buf1[3] = '5';
					int No = 1400;
					Move_2byte_to_Bufer(buf1, 4, No);
					ou.write(buf1);
					ou.flush();

					// 获取Socket的InputStream对象用于读取数据。
					InputStream is = socket.getInputStream();
					// 用输入流对象的read()方设置要读取的数据缓冲区和数据长度。
					byte[] buf = new byte[1024];
					is.read(buf, 0, buf.length);
					// 更新界面

					bundle.putString("msg",
							Bufer_to_String(buf, 0, 200).toString());
					msg.setData(bundle);
					myHandler.sendMessage(msg);

					// 关闭所有相关资源
					ou.close();
					socket.close();
				}
			} catch (SocketTimeoutException e) {
				bundle.putString("msg", "服务器连接失败！请检查网络是否打开");
				msg.setData(bundle);
				myHandler.sendMessage(msg);

			} catch (IOException e) {
			}

		}
	}
	
	class Read_NetFile_to_Bufer_and_Install_Thread extends Thread
	{
		public String Fname;
		public Read_NetFile_to_Bufer_and_Install_Thread(String ff)
		{
			Fname = ff;
		}

		public void run() { 
			int RetFileLeng;
			String FWQ_Web_PATH = "http://files-a.example/XGBZ/";
			if(SJ_FWQ_No == 2 || SJ_FWQ_No == 4)
				FWQ_Web_PATH = "http://files-b.example/XGBZ/";
			RetFileLeng = Read_NetFile_to_Bufer_and_Install( FWQ_Web_PATH+Fname, Work_buf);
			if(Down_New1_History2 == 1)
			{
				if(CODE_Ver_Date < FWQ_CODE_Ver_Date)
				{
					Fname = "BZCODE2.TXT";
					GetfromNet(FWQ_Web_PATH+Fname, Fname);
				}
				if(BK_Ver_Date < FWQ_BK_Ver_Date)
				{
					Fname = "bklib.txt";
					GetfromNet(FWQ_Web_PATH+Fname, Fname);
				}
			}
			Message msg = myHandler.obtainMessage();
			msg.what = 22;
			Bundle bundle = new Bundle();
			bundle.clear();
			bundle.putInt("msg_cx",RetFileLeng);
			msg.setData(bundle);
			myHandler.sendMessage(msg);
		}
	}
	
	class New_Get_FWQ_Thread extends Thread
	{
		public String txt2;
		public New_Get_FWQ_Thread(String str)
		{
			txt2 = str;
		}

		public void run() { 
			String FWQ_IP = null;
			int read_cx;
			int SS_no,SS_no_off;
			FWQ_Thread_Running = 1;
			Message msg = myHandler.obtainMessage();
			msg.what = 18;
			Bundle bundle = new Bundle();
			bundle.clear();
			if(Select_FWQ_No % 2 == 1)
			{
				SS_no = Inif_Buf[0];
				SS_no_off = 11;
			}
			else
			{
				SS_no = Inif_Buf[1]; 
				SS_no_off = 48;
			}
			if(SS_no != 0  && SS_no <= 4)
			{
			  try {
				SSC_Command_Bufer_Bak[0]='Y';
				SSC_Command_Bufer_Bak[1]='H';
				SSC_Command_Bufer_Bak[2]='4';
				SSC_Command_Bufer_Bak[6]='1';
				SSC_Command_Bufer_Bak[7]='3';
				for(int ii=0;ii<6;ii++)
					SSC_Command_Bufer_Bak[ii + 8]=Inif_Buf[SS_no_off+ii];
				if(SS_no % 2 == 0)
					FWQ_IP = "203.0.113.1";
				else
					FWQ_IP = "203.0.113.2";
				socket = new Socket();
				socket.connect(new InetSocketAddress(Server_Addr(FWQ_IP), cpbz_port), 3000);
				OutputStream ou = socket.getOutputStream();
				ou.write(SSC_Command_Bufer_Bak);
				ou.flush();
				InputStream is = socket.getInputStream();
				read_cx = is.read(SSC_Get_Bufer,0,20);
				if(read_cx == 3 && SSC_Get_Bufer[0] == '8' && SSC_Get_Bufer[1] == '8')
				{
					  
				}
				ou.close();
				socket.close(); 
			  }catch (SocketTimeoutException aa) {  
					
			  }catch (IOException e) {
				  
			  }
			}			
		   try {
			if(Select_FWQ_No % 2 == 0)
				FWQ_IP = "203.0.113.1";
			else
				FWQ_IP = "203.0.113.2"; 
			socket = new Socket();
			socket.connect(new InetSocketAddress(Server_Addr(FWQ_IP), cpbz_port), 5000);
			OutputStream ou = socket.getOutputStream();
			ou.write(SSC_Command_Bufer);
			ou.flush();
			InputStream is = socket.getInputStream();
			read_cx = is.read(SSC_Get_Bufer,0,1420);
			Move_2byte_to_Bufer(Inif_Buf ,7,read_cx);
			if(Get_FWQ_Type == 2 && read_cx > 20)
			{
				  
			}
			bundle.putInt("msg_cx",read_cx);
			msg.setData(bundle);
			myHandler.sendMessage(msg);
			ou.close();
			socket.close(); 
			FWQ_Thread_Running = 0;
		  }catch (SocketTimeoutException aa) {  
			  bundle.putInt("msg_cx",4444);
			  msg.setData(bundle);
			  myHandler.sendMessage(msg);
			  FWQ_Thread_Running = 0;
		  }catch (IOException e) {
			  bundle.putInt("msg_cx",4444);
			  msg.setData(bundle);
			  myHandler.sendMessage(msg);
			  FWQ_Thread_Running = 0;
		  }
		}
	}

	class Send_To_FWQ_Thread extends Thread
	{
		public String txt2;
		public Send_To_FWQ_Thread(String str)
		{
			txt2 = str;
		}

		public void run() { 
			int Send_BZ_Day,BZ_Day,BZ_Command;
			Send_BZ_Day = Get_2byte_from_Bufer(Inif_Buf, 150);
			BZ_Day = Get_Taday_BZDay();
			if(Send_BZ_Day == BZ_Day)
				return;
			Send_To_FWQ_Bufer[0] = 'Y';
			Send_To_FWQ_Bufer[1] = 'H';
			Send_To_FWQ_Bufer[2] = '7';
			for(int y=0;y<5;y++)
				Send_To_FWQ_Bufer[3+y] = Main_User_Face_Infm_Bufer[y];
			Move_2byte_to_Bufer(Send_To_FWQ_Bufer ,8,BZ_Day);
			BZ_Command = Inif_Buf[119] ^ 0x5a ^ 'L';
			Send_To_FWQ_Bufer[10] = (byte)BZ_Command;
			if(Inif_Buf[17] == '8')
				Send_To_FWQ_Bufer[10] = (byte)0x88;
			int read_cx;
			String FWQ_IP;
			FWQ_Thread_Running = 1;
			Message msg = myHandler.obtainMessage();
			msg.what = 17;
			Bundle bundle = new Bundle();
			bundle.clear();
			try {
				FWQ_IP = "203.0.113.2"; 
				socket = new Socket();
				socket.connect(new InetSocketAddress(Server_Addr(FWQ_IP), cpbz_port), 5000);
				OutputStream ou = socket.getOutputStream();
				ou.write(Send_To_FWQ_Bufer);
				ou.flush();
				InputStream is = socket.getInputStream();
				read_cx = is.read(SSC_Get_Bufer,0,10);
				bundle.putInt("msg_cx",read_cx);
				msg.setData(bundle);
				myHandler.sendMessage(msg);
				ou.close();
				socket.close();
				FWQ_Thread_Running = 0; 
			  }catch (SocketTimeoutException aa) {   
				  bundle.putInt("msg_cx",4444);
				  msg.setData(bundle);
				  myHandler.sendMessage(msg);
				  FWQ_Thread_Running = 0; 
			  }catch (IOException e) {
				  bundle.putInt("msg_cx",4444);
				  msg.setData(bundle);
				  myHandler.sendMessage(msg);
				  FWQ_Thread_Running = 0; 
			  }
		}
	}
	
	
	class Un_Press_Jpg_File_Thread extends Thread
	{
		public String Fname;
		public Un_Press_Jpg_File_Thread(String ff)
		{
			Fname = ff;
		}

		public void run() { 
			String jpg_str;
			int file_cx;
			int File_Nod,File_leng;
			int Tiao_leng = 16;
			byte []b = new byte[6];
			byte []Bufer = new byte[ 800000 ];
			try{
				InputStream in=getResources().openRawResource(R.raw.press01);
				in.read(Bufer);
				in.close();
				file_cx =  (int) Get_4byte_from_Bufer(Bufer, 0); 
				for(int i=0;i<file_cx;i++ )
				{
					File_Nod = (int) Get_4byte_from_Bufer(Bufer, i*Tiao_leng+16+0); 
					File_leng = (int) Get_4byte_from_Bufer(Bufer, i*Tiao_leng+16+4); 
					for(int j=0;j<6;j++)
						b[j] = Bufer[i*Tiao_leng+16+8+j];
					jpg_str = new String(b) + ".jpg";
					Write_Buf_to_File( Bufer, File_Nod, File_leng, jpg_str); 
				}
			}catch( Exception e) {	
			}
			try{
				InputStream in=getResources().openRawResource(R.raw.press02);
				in.read(Bufer);
				in.close();
				file_cx =  (int) Get_4byte_from_Bufer(Bufer, 0); 
				for(int i=0;i<file_cx;i++ )
				{
					File_Nod = (int) Get_4byte_from_Bufer(Bufer, i*Tiao_leng+16+0); 
					File_leng = (int) Get_4byte_from_Bufer(Bufer, i*Tiao_leng+16+4); 
					for(int j=0;j<6;j++)
						b[j] = Bufer[i*Tiao_leng+16+8+j];
					jpg_str = new String(b) + ".jpg";
					Write_Buf_to_File( Bufer, File_Nod, File_leng, jpg_str); 
				}
			}catch( Exception e) {	
			}
			Inif_Buf[109] = 1;
			Write_Buf_to_File( Inif_Buf, 0, 200, XGBZ_Inif_File); 
		}
	}
}
