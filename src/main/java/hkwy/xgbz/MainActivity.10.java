package hkwy.xgbz;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {
	int Down_Open_Yes=0;
	int SJ_FWQ_No=1;     /* 服务器序号 1-4 */
	int Down_MAX_CX=0;
	int Down_OK_CX=0;                //实际已经下载成功的次数
	int FWQ_XGSZ_Ver_Date=0;         /*服务器获取的版本号 */
	int Down_Have_cx=0;
	int Down_Code_Val=0; 
	int Down_Stop_Yes=0;  /*下载被终止 */
	int Down_New1_History2=1;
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
	int Y_or_N_No=0;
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
    String XGBZ_Inif_File;
	byte[] Inif_Buf;
	public int Have_Login_YES;
	int[] AN_Buf2;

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
}
}
