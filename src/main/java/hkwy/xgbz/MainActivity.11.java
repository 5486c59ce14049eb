package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MainActivity extends ActionBarActivity {
	int i;
	int First_Install_all_cx =0;    // 预置安装文件记录总数
	int First_Install_have_cx=0;    // 预置安装文件已安装几个记录

    byte[] Index_File_Mem=new byte[1000];      // index 文件的内容
    int Down_MAX_CX=0;                     // 最多下载几个文件
    int Kill_Type=0;    // 启动后是否杀掉本程序
    
    int Stock_End_Date=0;            // 原股票信息文件尾部数据日期
    
    int FWQ_CODE_Ver_Date=0;     //    CODE 版本号
    
    int FWQ_CQ_Ver_Date=0;       //  CQ 当前版本
    byte[] FWQ_CQ_Add_File=new byte[30];  // 服务器上 CQ 更新文件名

    byte[] New_File_Name=new byte[50];    // 要下载的文件名
    int New_File_Leng=0;                                // 要下载的文件尺寸

    int FWQ_BK_Ver_Date=0;     //    BK板块代码文件  版本号
    int FWQ_XGSZ_Ver_Date=0;   //    XGSZ 版本号
    
    byte[] FWQ_phone_no1;                        // LX 后第一组数字，[0] 为位数
    byte[] FWQ_phone_no2;                // LX 后逗号之后第二组数字，[0] 为位数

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
				        URL url = new URL(Netpath_File);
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
   

}
