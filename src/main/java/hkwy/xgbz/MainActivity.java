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
	
	public int Select_FWQ_No;
	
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
	public int ZHU_EXIT_YES, Wait_Second_CX2;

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

	
	int i;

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
	
}
