package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {

    byte [] Work_buf   = new byte[70000*10]; //读文件用的工作区
    int i;
    int [] AN_Buf2;
    int Come_From_XG_Yes=0;  // 为1是 从选股的K线来的
    int Y_or_N_No=0;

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


}
