package hkwy.xgbz;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends ActionBarActivity {
	
	TextView Mtextview = null;
    int HEAD_LENG_UNIT = 8;
    int RECODE_LENG_UNIT = 5;
    int Sys_DaPan_EndDay = 0;
    int Sys_DaPan_FirstDay = 0;
    int Sys_DaPan_All_Day_CX = 0;
    byte[] Screen_Bufer = new byte[16000];
    
    int i;
    
    public int Wait_Second_CX2;
    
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
	    ab.invalidate();
	}

}
