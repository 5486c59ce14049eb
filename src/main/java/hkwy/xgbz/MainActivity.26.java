package hkwy.xgbz;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class MainActivity extends ActionBarActivity {
	private Handler myHandler;
	
	Socket socket = null;
	byte []Work_buf = new byte[700000];
	int SJ_FWQ_No = 1;
	int FWQ_CODE_Ver_Date = 0;	
	int CODE_Ver_Date = 0;	
	int FWQ_BK_Ver_Date = 0;	
	int BK_Ver_Date = 0;
	int Down_New1_History2 = 1;
	int i;
	byte [] Main_User_Face_Infm_Bufer;
	byte [] Inif_Buf;
	byte [] SSC_Command_Bufer;
	byte [] SSC_Command_Bufer_Bak;
	byte [] SSC_Get_Bufer;
	byte [] Send_To_FWQ_Bufer;
	String XGBZ_Inif_File;
	public int FWQ_Thread_Running;
	public int Select_FWQ_No;
	public int Get_FWQ_Type;
	public int cpbz_port;
	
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
				socket.connect(new InetSocketAddress(FWQ_IP, cpbz_port), 3000);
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
			socket.connect(new InetSocketAddress(FWQ_IP, cpbz_port), 5000);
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
	
	class Read_NetFile_to_Bufer_Thread extends Thread
	{
		public String Fname;

		public Read_NetFile_to_Bufer_Thread(String ff)
		{
			Fname = ff;
		}

		public void run() { 
			int RetFileLeng;
			String FWQ_Web_PATH = "http://files-a.example/XGBZ/";
			if(SJ_FWQ_No == 2 || SJ_FWQ_No == 4)
				FWQ_Web_PATH = "http://files-b.example/XGBZ/";
			RetFileLeng = Read_NetFile_to_Bufer( FWQ_Web_PATH + Fname, Work_buf);
			Message msg = myHandler.obtainMessage();
			msg.what = 21;
			Bundle bundle = new Bundle();
			bundle.clear();
			bundle.putInt("msg_cx",RetFileLeng);
			msg.setData(bundle);
			myHandler.sendMessage(msg);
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
				socket.connect(new InetSocketAddress(FWQ_IP, cpbz_port), 5000);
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
