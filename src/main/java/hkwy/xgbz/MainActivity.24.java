package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;
import java.io.File;

public class MainActivity extends ActionBarActivity {

    public int Select_FWQ_No;
    public int Send_cx;
    int i;
    public int Screen_X_Max=0;
	byte[] Work_buf=new byte[700000];	
	int Dapan_BZ_Day=0;
	int Sys_BZ_Day=0;
	byte[] phone_no1;
	byte[] phone_no2;
	byte[] Inif_Buf;
	public int Login_FWQ_cx;
	public int Login_FWQ_Max_cx;
	public int FWQ_Thread_Running;
	public int Get_FWQ_Type;
	byte[] SSC_Command_Bufer;
	public int ZC_Proc_Val;
	int[] AN_Buf;
	int[] AN_Buf2;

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
}
