package hkwy.xgbz;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Calendar;

public class MainActivity extends ActionBarActivity {

	Socket socket = null;

	int i = 0;

	public int Get_FWQ_Type = 0;
	int Send_To_FWQ_HK1_CPBZ2 = 0;
	public int cpbz_port;
	public int FWQ_Thread_Running = 0;
	public int Select_FWQ_No = 0;

	private Handler TmHandler2;
	private Runnable runnable2;
	public int Timer2_Open_Yes = 0;
	public int Wait_Second_CX2 = 0;

	private Handler myHandler;

	String My_EXE_Path = "";
	int First_Install_Start = 0;

	byte[] Work_buf = new byte[700000];
	float[] M_CQ_Bufer = new float[500000];

	int SJ_FWQ_No = 1;
	int FWQ_CQ_Ver_Date = 0;
	int CQ_Ver_Date = 0;
	byte[] FWQ_CQ_Add_File = new byte[30];

	byte[] FWQ_phone_no1;
	byte[] FWQ_phone_no2;

	byte[] SSC_Command_Bufer;
	byte[] Send_To_FWQ_Bufer;
	byte[] SSC_Get_Bufer;

	byte[] Inif_Buf;
	String XGBZ_Inif_File;
	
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
	private int Check_Phone_No_Correct(SSQBZView view, byte[] Buf, int Si) {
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
				socket.connect(new InetSocketAddress(IP, cpbz_port), 5000);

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
				socket.connect(new InetSocketAddress(IP, cpbz_port), 5000);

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
					socket.connect(new InetSocketAddress(IP, IO_Port), 5000);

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

	class MyThread_Down extends Thread {
		public String Fname;

		public MyThread_Down(String fname) {
			super();
			Fname = fname;
		}

		@Override
		public void run() {

			try {
				Thread.sleep(Wait_Second_CX2); // 毫秒
			} catch (InterruptedException e) {
			}

			String strPath = "http://www.data-server.example/XGBZ/SJ/";
			int RetFileLeng = GetfromNet(strPath + Fname, Fname);
			Message msg = myHandler.obtainMessage();
			msg.what = 19;
			Bundle bundle = new Bundle();
			bundle.clear();
			bundle.putInt("msg_cx", RetFileLeng);
			msg.setData(bundle);
			myHandler.sendMessage(msg);

		}
	}
}
