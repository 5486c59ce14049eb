package hkwy.xgbz;

import android.support.v7.app.ActionBarActivity;
import java.io.IOException;

public class MainActivity extends ActionBarActivity
{
	/**
	 * Holds one whole .day file while it is read, merged and rewritten.
	 */
	byte Read_SPJ_Start[] = new byte[20*20000];   //读数据文件
	
	int Ret_Bufer[] = new int[8];
	
	int HEAD_LENG_UNIT = 8;
	int i;
	
	int Stock_End_Date = 0;
	int Sys_DaPan_EndDay = 0;  //大盘最后日期;
	int Sys_DaPan_FirstDay = 0;  //大盘第一天日期;
	int Sys_DaPan_All_Day_CX = 0;  //大盘所有天数;
	
	int Read_SD_Err_cx = 0;
	int Write_SD_Err_cx = 0;
    // Down_New1_History2 历史下载标志：=1是最新版本下载，=2是历史数据下载；
    int Down_New1_History2 = 1;
    //1990/2000/2014 数据是否下载;
    int History1_Have_Load_Yes = 0;
    int History2_Have_Load_Yes = 0;
    int History3_Have_Load_Yes = 0;
    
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

	
}
