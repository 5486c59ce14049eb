package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity 
{

	int i;
    int [] AN_Buf2;
	
	/**************************************************************************************************
	//     ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO ZHIBIAO 
	*****************************************************************************************************/
	private void Set_ZHIBIAO_Board_Operation(SSQBZView ab,int x1,int y1)
	{
		int ret;
		int Page_No;
		int Page_Tiao_cx;
		int Select_No;
		int temp_no;

		int kt_x,kt_y,num_L,num_W;
		
		AN_Buf2[0] = 1;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G5_Buf[2];
		AN_Buf2[3] = ab.G5_Buf[3];
		AN_Buf2[4] = ab.G5_Buf[4];
		AN_Buf2[5] = ab.G5_Buf[5];
		
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
		if(ret==1)
		{			
			// While a message popup is open, taps inside the board do nothing. Taps outside the
			// board are ignored as well, unlike the K style board.
			if(ab.TS_Open_Yes==0)
			{
		      AN_Buf2[1] = ab.G5_Buf[38];
			  AN_Buf2[2] = ab.G5_Buf[34];
			  AN_Buf2[3] = ab.G5_Buf[35];
			  AN_Buf2[4] = ab.G5_Buf[36];
			  AN_Buf2[5] = ab.G5_Buf[37];			  			    
			  ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
			  if(ret==1)
			  { 
				  Beep(ab,0);
				  
				  Page_No = ab.D6_Buf[14];
				  Page_Tiao_cx = ab.D6_Buf[15];
				  Select_No = ab.D6_Buf[13];
				  
				  // Converts page and row to a global number. Page 3 with 10 rows per page and row
				  // 4 gives 24.
				  temp_no = (Page_No-1)*Page_Tiao_cx + Select_No;
				  ab.ZhiBiao_No = temp_no;
				  ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
				  ab.Red_Error_Zhibiao_No = 0;
				  
				  ab.Set_ZHIBIAO_Board_Open = 0;
					
				  int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 6;
			      Close_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
			  }	
		      else
			  {
			    // Same effect as the close button: it commits the highlighted row and closes the
			    // board. Both branches must be kept in step.
			    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C13_Buf);
			    if(ret==1)
			    {				
					Beep(ab,0);
					
					Page_No = ab.D6_Buf[14];
					Page_Tiao_cx = ab.D6_Buf[15];
					Select_No = ab.D6_Buf[13];
					
					temp_no = (Page_No-1)*Page_Tiao_cx + Select_No;
					ab.ZhiBiao_No = temp_no;
					ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
					ab.Red_Error_Zhibiao_No = 0;
				    
					ab.Set_ZHIBIAO_Board_Open = 0;
					
					int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 6;
				    Close_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
			    }				  
		        else
			    {	
		          AN_Buf2[1] = ab.G5_Buf[38];
				  AN_Buf2[2] = ab.G5_Buf[45];
				  AN_Buf2[3] = ab.G5_Buf[46];
				  AN_Buf2[4] = ab.G5_Buf[47];
				  AN_Buf2[5] = ab.G5_Buf[48];
				  ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
				  if(ret==1)
				  {
				    Beep(ab,0);
					ab.To_Set_Zhibiao_No = 0;
					
				    ab.Main_Order_Set_Val_to_Editer_Yes = 1; 
					
					ab.G5_Buf[42] = 0; 
					ab.Red_Error_Zhibiao_No = 0;
				  }
				  else
				  { 
			        AN_Buf2[1] = ab.G5_Buf[38];
				    AN_Buf2[2] = ab.G5_Buf[51];
				    AN_Buf2[3] = ab.G5_Buf[52];
				    AN_Buf2[4] = ab.G5_Buf[53];
				    AN_Buf2[5] = ab.G5_Buf[54];
				    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
				    if(ret==1)
				    {
					  Beep(ab,0);
					  Page_No = ab.D6_Buf[14];
					  Page_Tiao_cx = ab.D6_Buf[15];
					  Select_No = ab.D6_Buf[13];
					  
					  temp_no = (Page_No-1)*Page_Tiao_cx + Select_No;
					  ab.To_Set_Zhibiao_No = temp_no;					  
					  ab.Main_Order_Set_Val_to_Editer_Yes = 1; 
					  
					  ab.G5_Buf[42] = 0; 
					  ab.Red_Error_Zhibiao_No = 0;
				    }
				    else
				    {
			          AN_Buf2[1] = ab.G5_Buf[38];
			          AN_Buf2[2] = ab.G5_Buf[57];
			          AN_Buf2[3] = ab.G5_Buf[58];
			          AN_Buf2[4] = ab.G5_Buf[59];
			          AN_Buf2[5] = ab.G5_Buf[60];			  			    
			          ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
			          // Both of these buttons need a row chosen beforehand (>= 0), and they refuse
			          // number 13.
			          if((ret==1)&&(ab.To_Set_Zhibiao_No>=0)&&(ab.To_Set_Zhibiao_No!=13))
			          {
			        	  Beep(ab,0);
			        	  
			        	  ab.Main_Order_Move_Val_to_Zhibiao_Yse = 2; 
						  
			        	  ab.G5_Buf[42] = 170000000; 
			        	  ab.Red_Error_Zhibiao_No = 0;
			          }
			          else
			          {
			            AN_Buf2[1] = ab.G5_Buf[38];
			            AN_Buf2[2] = ab.G5_Buf[63];
			            AN_Buf2[3] = ab.G5_Buf[64];
			            AN_Buf2[4] = ab.G5_Buf[65];
			            AN_Buf2[5] = ab.G5_Buf[66];			  			    
			            ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
			            if((ret==1)&&(ab.To_Set_Zhibiao_No>=0)&&(ab.To_Set_Zhibiao_No!=13))
			            {
			          	  Beep(ab,0);
			          	
			          	  // The checks return the edit field number 5..9 that failed. It is stored
			          	  // so that field is marked red, and the popup is opened.
			          	  ret = Check_Edit_5_13_If_Input(ab);
			          	  if((ret>=5)&&(ret<=9))
			          	  {
			          		 ab.TS_Type = 1;
			          		 ab.TS_str1 = "红色标记处没有输入";
			          		 ab.Red_Error_Zhibiao_No = ret;
						     ab.TS_Open_Yes = 1;		          		 
			          	  }
			          	  else
			          	  {
			          		ret = Check_Edit_5_9_If_Over_Max_Min(ab,ab.To_Set_Zhibiao_No);
			                if((ret>=5)&&(ret<=9))
			                {
			          		   ab.TS_Type = 1;
			          		   ab.TS_str1 = "红色标记处超出范围";
			          		   ab.Red_Error_Zhibiao_No = ret;
						       ab.TS_Open_Yes = 1;            			
			               }
			                else
			                {
				               // Reached only after both checks pass. The button above sets 2
				               // without any checks.
				               ab.Main_Order_Move_Val_to_Zhibiao_Yse = 1; 
			        	       ab.G5_Buf[42] = 170000000; 
			                }			          		 
			          	  }
			          }
			          else
			          {
					    // Scaled by X_SFB or Y_SFB per mille. For example, 200 at a factor of 1500
					    // gives 300.
					    kt_x = ((ab.G5_Buf[2] + ab.G5_Buf[14])*ab.X_SFB)/1000;
					    kt_y = ((ab.G5_Buf[3] + ab.G5_Buf[15])*ab.Y_SFB)/1000;
					    num_L = (ab.G5_Buf[18]*ab.X_SFB)/1000;
					    num_W = (ab.G5_Buf[19]*ab.X_SFB)/1000;
					    
					    AN_Buf2[0] = 1;
				        AN_Buf2[1] = 0;
					  	
				        AN_Buf2[2] = ab.G5_Buf[2] + ab.G5_Buf[14];
				        AN_Buf2[3] = ab.G5_Buf[3] + ab.G5_Buf[15];
					  	AN_Buf2[4] = ab.G5_Buf[16];
					  	AN_Buf2[5] = ab.G5_Buf[17];
					  	
					  	int Area_L,Area_W,Area_X,Area_Y;
					  	// This local i shadows the field i. The loops below and the field number
					  	// at 420 use this one.
					  	int i;
					  	
					  	//0-9的数字区域
					  	ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
					  	if(ret==1)
					    {
						    int j,k;
					  		int edit_no,cursor_no,cursor_cx,cx_max,cx_have;
					  		
					  		j = 0;
					  		k = 0;
					  		
					  		Area_L = num_L;
						    Area_W = num_W;
						  
						    // The ten digit keys form a grid of 5 columns by 2 rows, with j as the
						    // column and k as the row. Key i enters digit i-1, so i=7 lands at
						    // j=1, k=1 and types '6'.
						    for(i=1;i<=10;i++)
						    {		  		    
						      Area_X = kt_x + j*num_L;
						      Area_Y = kt_y + k*num_W;
						    
						      if((x1>=Area_X)&&(x1<=(Area_X + Area_L))&&(y1>=Area_Y)&&(y1<=(Area_Y + Area_W)))
						        break;
						      
						      j++;
						      if(j>=5)
						      {
						        j = 0;
						        k++;
						      }		      
						    }	
						  
						    // If no key was hit, the loop leaves i at 11. Returning here keeps the
						    // edit buffer unchanged.
						    if(i>10)
						    	return;
						    
						    edit_no = ab.E0_Buf[10];
						    cursor_no = ab.E0_Buf[11];
						    cursor_cx = ab.E0_Buf[12];
						    
						    // Each edit field 5..9 owns 15 ints in Edit_Buf. Offset 0 is the
						    // enable flag, 1 the count of typed digits, 2 and 3 the position, 4
						    // the maximum length, and 5 onward the digits. Field 7 starts at 30,
						    // so its cursor 2 digit sits at 36.
						    cx_max = ab.Edit_Buf[(edit_no-5)*15 + 4];
						    cx_have = ab.Edit_Buf[(edit_no-5)*15 + 1];
						    
						    ab.Red_Error_Zhibiao_No = 0;
						    
						    if(cursor_cx == 1) 
						    {
						    	ab.Edit_Buf[(edit_no-5)*15 + 5 +(cursor_no-1)] = '0' + i - 1;
						    	
						    	if(cursor_no > cx_have)
						    	{
						    		Beep(ab,0);
						    		
						    		cx_have = cx_have + 1;
						    		ab.Edit_Buf[(edit_no-5)*15 + 1] = cx_have;
						    	}
						    	
						    	// The cursor stops at the maximum length. Further digits keep
						    	// overwriting the last slot.
						    	if(cursor_no < cx_max)
							    {
							    	Beep(ab,0);
							    	
							    	cursor_no = cursor_no + 1;
								    ab.E0_Buf[11] = cursor_no;
							    } 
						    }
						    else
						    {
						    	// The cursor is inside the text here. The count is cut back to the
						    	// cursor, so digits after it are dropped once this one is written.
						    	ab.Edit_Buf[(edit_no-5)*15 + 5 +(cursor_no-1)] = '0' + i - 1;
						    	
						    	cx_have = cursor_no;
						    	ab.Edit_Buf[(edit_no-5)*15 + 1] = cx_have;
						    	
						    	cursor_cx = 1;
							    ab.E0_Buf[12] = cursor_cx;
							    
							    if(cursor_no < cx_max)
							    {
							    	Beep(ab,0);
							    	
							    	cursor_no = cursor_no + 1;
								    ab.E0_Buf[11] = cursor_no;
							    }						    
						    }
					    }
					    else
						{
						  	// The delete key sits in column 5 of a third row, just below the digit
						  	// grid.
						  	Area_X = kt_x + num_L*4;
						    Area_Y = kt_y + num_W*2;
						    Area_L = num_L;
						    Area_W = num_W;
					  
						    if((x1>=Area_X)&&(x1<=(Area_X + Area_L))&&(y1>=Area_Y)&&(y1<=(Area_Y + Area_W)))
						    {
						    	int edit_no,cursor_no,cursor_cx,cx_max,cx_have;
						    	
						    	ab.Edit_Board_Have_Change_Yes = 1;
						    	
						        edit_no = ab.E0_Buf[10];
							    cursor_no = ab.E0_Buf[11];
							    cursor_cx = ab.E0_Buf[12];
							    
							    cx_max = ab.Edit_Buf[(edit_no-5)*15 + 4];
							    cx_have = ab.Edit_Buf[(edit_no-5)*15 + 1];
							    
							    ab.Red_Error_Zhibiao_No = 0;
							    
							    if(cursor_cx == 1) 
							    {
							    	// With the cursor past the end, the first press only steps
							    	// back onto the last digit. The count drops on the next press.
							    	if(cursor_no > cx_have)
							    	{
							    		if(cx_have !=0)							    			
							      	    {
								    		Beep(ab,0);
								    		
								    		cursor_no = cursor_no - 1;
									        ab.E0_Buf[11] = cursor_no;
							      	    }
							    	}
							    	else
							    	{
							    		 if(cursor_no>1)
								      	 {
							    			 Beep(ab,0);
							    			 
								    		 cursor_no = cursor_no - 1;
									         ab.E0_Buf[11] = cursor_no;
								      	 }
								      	
								      	 if(ab.Edit_Buf[(edit_no-5)*15+1]>=1)
								      	 {
								      		ab.Edit_Buf[(edit_no-5)*15+1] = ab.Edit_Buf[(edit_no-5)*15+1] - 1;
								      	 }							    		
							    	}
							    }
							    else
							    {
							    	Beep(ab,0);
							    	
							    	// With the cursor inside the text, everything from the cursor
							    	// on is deleted.
							    	ab.Edit_Buf[(edit_no-5)*15+1] = cursor_no-1;
							    	
							    	cursor_cx = 1;
								    ab.E0_Buf[12] = cursor_cx;
							    }	
						    }
						    else
						    {						    	
						      	if(ab.R6_Buf[0]==1)
						      	{
						      	    Page_No = ab.D6_Buf[14];
						      	    Page_Tiao_cx = ab.D6_Buf[15];
						  	  
						  	        AN_Buf2[0] = 1;
						            AN_Buf2[1] = 0;
						            // R6 positions are scaled values, so they are divided back by
						            // the scale factor. The row area is widened by 48 units.
						            AN_Buf2[2] = ((ab.R6_Buf[23]*1000)/ab.X_SFB) - 48;
						            AN_Buf2[4] = ((ab.R6_Buf[25]*1000)/ab.X_SFB) + 48;
						            AN_Buf2[5] = ((ab.R6_Buf[26]*1000)/ab.Y_SFB);
						            int L1_dis = ((ab.R6_Buf[27]*1000)/ab.Y_SFB);
						            int Ctrl_val = 0;
						      	    for(i=1;i<=Page_Tiao_cx;i++)
						      	    {
								  	    // Row i is offset by (i-1) row pitches. With a pitch of
								  	    // 40, row 3 starts 80 below row 1.
								  	    AN_Buf2[3] = ((ab.R6_Buf[24]*1000)/ab.Y_SFB);
								  	    AN_Buf2[3] = AN_Buf2[3] + (i-1)*L1_dis;				  	
								  	    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
								  	    if(ret==1)
							  	    	{
								  	    	Ctrl_val = i;	
								  	    	break;
								  	    }
							  	    }
						      	    
						      	    if(Ctrl_val!=0)
						      	    {
						      	    	temp_no = (Page_No-1)*Page_Tiao_cx + Ctrl_val;
						      	    	// Rows beyond ZhiBiao_No_MAX are not selectable. The
						      	    	// return below still consumes the tap either way.
						      	    	if(temp_no<=ab.ZhiBiao_No_MAX)
							    	    {
							    	    	Beep(ab,0);
							    	    	
							    	    	ab.D6_Buf[13] = Ctrl_val;
								            // -1 blocks the two buttons further down, which
								            // require To_Set_Zhibiao_No >= 0.
								            ab.To_Set_Zhibiao_No = -1;	
								            
								            ab.G5_Buf[42] = 0;
							    	    }
						      	    	
						      	    	return;
						      	    }
						      	}						      	
							    
						        int edit_no,cursor_no,cursor_cx;
						        int Enbale_Bit;
						        int temp_x1,temp_y1;
						        int cx;
						        int Ctrl_val = 0;
						    
						        int have_cx = 0;
						        
						        // Only enabled fields are scanned. The first digit slot hit wins.
						        for(i=0;i<5;i++)
						        {
							        edit_no = i+5;
							        Enbale_Bit = ab.Edit_Buf[(edit_no-5)*15 + 0];
							        if(Enbale_Bit==1)//Enable
							        {
							      	    temp_x1 = ab.Edit_Buf[(edit_no-5)*15 + 2];
							            temp_y1 = ab.Edit_Buf[(edit_no-5)*15 + 3];
							            cx = ab.Edit_Buf[(edit_no-5)*15 + 4];
							          
							            have_cx = ab.Edit_Buf[(edit_no-5)*15 + 1];
							          
							            for(int m=1;m<=cx;m++)
							            {
									  	    AN_Buf2[1] = ab.E0_Buf[39];
									  	    AN_Buf2[2] = ((temp_x1*1000)/ab.X_SFB) + (m-1)*ab.E0_Buf[8];
									  	    AN_Buf2[3] = ((temp_y1*1000)/ab.Y_SFB);
									  	    AN_Buf2[4] = ab.E0_Buf[8];
									  	    AN_Buf2[5] = ab.E0_Buf[9];				  				  
									  	    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
									  	    if((ret==1)&&(ab.YuanLi_Board_Open==0))//原理窗口不打开才可以get
								  	    	{
									  	    	Ctrl_val = m;	
									  	    	break;
									  	    }
							      	    }
							          
							      	    if(Ctrl_val!=0) 
							      	    {
							      		    break;
							      	    }
							        }
						        }
					      
						        if(Ctrl_val!=0)
						        {
						      	    // This relies on the scan loop breaking with i still set to
						      	    // the matched field. have_cx also still belongs to that field.
						      	    edit_no = i+5;
						          
						      	    ab.E0_Buf[10] = edit_no;
						      	    
						      	    if(Ctrl_val<=have_cx)
						      	    {
						      	    	Beep(ab,0);
						      	    	
							      	    cursor_no = Ctrl_val;
							            
									  	// cursor_cx counts the digits from the cursor to the end.
									  	// With 5 digits and a tap on digit 2 it is 4. Only the
									  	// value 1 is treated as typing at the end.
									  	cursor_cx = have_cx - cursor_no + 1;
								        ab.E0_Buf[11] = cursor_no;
								        ab.E0_Buf[12] = cursor_cx;
						      	    }
						      	    else
						      	    {
						      	    	Beep(ab,0);
						      	    	
						      	    	// A tap past the typed digits puts the cursor one place
						      	    	// after the last digit, not on the tapped slot.
						      	    	cursor_no = have_cx + 1;
						      	    	
							      	    cursor_cx = 1;
							      	    ab.E0_Buf[11] = cursor_no;
							            ab.E0_Buf[12] = cursor_cx;
						      	    }	
						        }
						    }
					    }  	
			          }			  			   
			        }			  
			      } 
			  }
			}
		  }
		}
	}
	}

	private void Set_K_Style_Board_Operation(SSQBZView ab,int x1,int y1)
	{		
		int ret;
		
		// A tap outside this board closes it (see the else at the end).
		AN_Buf2[0] = 1;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G6_Buf[2];
		AN_Buf2[3] = ab.G6_Buf[3];
		AN_Buf2[4] = ab.G6_Buf[4];
		AN_Buf2[5] = ab.G6_Buf[5];
		
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);
		if(ret==1)
		{
			// The close button is tested before the option buttons, so a tap where they overlap
			// closes the board.
			AN_Buf2[1] = ab.G6_Buf[38];
			AN_Buf2[2] = ab.G6_Buf[34];
			AN_Buf2[3] = ab.G6_Buf[35];
			AN_Buf2[4] = ab.G6_Buf[36];
			AN_Buf2[5] = ab.G6_Buf[37];
			ret = Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2);//弹窗X
			if(ret==1)
			{
			    Beep(ab,0);	
			    
				ab.Set_K_Style_Board_Open = 0;
			}
			else
			{
				ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C14_Buf);//弹窗
				if(ret==1)
				{
				    Beep(ab,0);	
				    
					ab.Set_K_Style_Board_Open = 0;
				}
				else
				{
					ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A29_Buf);//1个
					if(ret==1)
					{
					    Beep(ab,0);	
						
						ab.K1_Buf[9] = 1;
					}
					else
					{
						ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A30_Buf);//2个
						if(ret==1)
						{
						    Beep(ab,0);	
						    
							ab.K1_Buf[9] = 2;
						}
						else
						{
							ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A31_Buf);//开
							if(ret==1)
							{
							    Beep(ab,0);	
							    
				                ab.Sound_Open = 1;
							}
							else
							{
								ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A32_Buf);//关
								if(ret==1)
								{
								    Beep(ab,0);	
								    
								    ab.Sound_Open = 0;
								}
								else
								{
								    ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A33_Buf);//上
								    if(ret==1)
								    {
								        Beep(ab,0);	
								        
								        ab.K1_Buf[1] = 1;
								    }
								    else
								    {								    	
								    	ret = Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A34_Buf);//下
								    	if(ret==1)
							        	{
								            Beep(ab,0);	
								            
								            ab.K1_Buf[1] = 0;
								        }
								    }
								}
							}
						}
					}
				}
			}
		}
		else
		{
			ab.Set_K_Style_Board_Open = 0;
		}
	}	
	
}
