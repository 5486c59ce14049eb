package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {
	

int[] AN_Buf2;

int i;

int Y_or_N_No = 0;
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
							// that leaves no row, it moves to the last row of the previous page.
							if(temp_no==ab.Result_All_Zhu_Right+1){
							     Select_No --;
							     ab.D2_Buf[13]=Select_No;
							     if((Select_No==0)&&(ab.D2_Buf[14]!=0)){ab.D2_Buf[14]=ab.D2_Buf[14]-1; ab.D2_Buf[13]=Page_Tiao_cx;    }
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
	            ab.Select_CHUQUAN_Board_Open=0;
            }
            
		}else {
			// A touch outside the panel closes it and leaves the mode unchanged.
			ab.Select_CHUQUAN_Board_Open=0;

	}
}




}
