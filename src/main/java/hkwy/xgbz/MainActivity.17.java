package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

/**
 * Activity-side touch handling for the stock boards drawn by SSQBZView. AN_Buf2 is a shared
 * hit-test descriptor that is overwritten before every Dot_If_in_Area_By_Buf call.
 */
public class MainActivity extends ActionBarActivity {

	int i;

	int Down_Open_Yes = 0;

	int Y_or_N_No = 0;

	int[] AN_Buf2;
	
	/**
	 * Handles a tap while the left stock board is open. Slots 2..5 of AN_Buf2 take four G2_Buf
	 * values per button. A tap outside the board does nothing here.
	 */
	private void Set_Left_Stock_Board_Operation(SSQBZView ab,int x1,int y1) //左侧股票功能板的操作
	{
		AN_Buf2[0] = 1;//按钮类型

		
		int ret;
		// Slot 1 is 0 for the board outline and G2_Buf[38] for the buttons inside it.
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G2_Buf[2];
		AN_Buf2[3] = ab.G2_Buf[3];
		AN_Buf2[4] = ab.G2_Buf[4];
		AN_Buf2[5] = ab.G2_Buf[5];
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);	
		
		if(ret==1)
		{
			// Buttons are ignored while a prompt or the read-file board is showing.
			if(ab.TS_Open_Yes==0 && ab.Read_File_Board_Open ==0)
			{
				AN_Buf2[1] = ab.G2_Buf[38];
				AN_Buf2[2] = ab.G2_Buf[34];
				AN_Buf2[3] = ab.G2_Buf[35];
				AN_Buf2[4] = ab.G2_Buf[36];
				AN_Buf2[5] = ab.G2_Buf[37];
				ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
				
				if(ret==1)	//关闭按钮
				{
					Beep(ab,0);
					ab.Set_Left_Stock_Board_Open	 = 0;
				}
				else if(Dot_If_in_Area_By_Buf(ab,x1,y1, ab.C11_Buf) ==1)	//关闭按钮
				{
					Beep(ab,0);
					ab.Set_Left_Stock_Board_Open	 = 0;
				}
				else
				{
					AN_Buf2[2] = ab.G2_Buf[44];
					AN_Buf2[3] = ab.G2_Buf[45];
					AN_Buf2[4] = ab.G2_Buf[46];
					AN_Buf2[5] = ab.G2_Buf[47];
					ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
					
					if(ret==1)	//1全部
					{
						Beep(ab,0);
						ab.Input_Select_No = 1;
						// The filter is reapplied from Input_Select_No before the selection
						// styling is cleared.
						Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
						Clear_XG_Display_Style(ab);
					}
					else
					{
						AN_Buf2[2] = ab.G2_Buf[50];
						AN_Buf2[3] = ab.G2_Buf[51];
						AN_Buf2[4] = ab.G2_Buf[52];
						AN_Buf2[5] = ab.G2_Buf[53];
						ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
						
						if(ret==1)	//2沪
						{
							Beep(ab,0);
							ab.Input_Select_No = 2;
							Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
							Clear_XG_Display_Style(ab);
						}
						else
						{
							AN_Buf2[2] = ab.G2_Buf[56];
							AN_Buf2[3] = ab.G2_Buf[57];
							AN_Buf2[4] = ab.G2_Buf[58];
							AN_Buf2[5] = ab.G2_Buf[59];
							ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
							
							if(ret==1)	//3科创
							{
								Beep(ab,0);
								ab.Input_Select_No = 3;
								Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
								Clear_XG_Display_Style(ab);
							}	
							else
							{
								AN_Buf2[2] = ab.G2_Buf[62];
								AN_Buf2[3] = ab.G2_Buf[63];
								AN_Buf2[4] = ab.G2_Buf[64];
								AN_Buf2[5] = ab.G2_Buf[65];
								ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
								
								if(ret==1)	//4深
								{
									Beep(ab,0);
									ab.Input_Select_No = 4;
									Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
									Clear_XG_Display_Style(ab);
								}
								else
								{
									AN_Buf2[2] = ab.G2_Buf[68];
									AN_Buf2[3] = ab.G2_Buf[69];
									AN_Buf2[4] = ab.G2_Buf[70];
									AN_Buf2[5] = ab.G2_Buf[71];
									ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
									
									if(ret==1)	//5创业
									{
										Beep(ab,0);
										ab.Input_Select_No = 5;
										Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab,ab.Input_Select_No);
										Clear_XG_Display_Style(ab);
									}
									else
									{
										AN_Buf2[2] = ab.G2_Buf[74];
										AN_Buf2[3] = ab.G2_Buf[75];
										AN_Buf2[4] = ab.G2_Buf[76];
										AN_Buf2[5] = ab.G2_Buf[77];
										ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
										
										if(ret==1)	//打开读文件板
										{ 
											Beep(ab,0);
											// Mode 2 makes Find_File and the read-file board work
											// on this board's file kind. The self-stock board uses
											// 3.
											ab.FF1_XGZX2_ZX3_Guan4 = 2;
											Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4);
											
											ab.Read_File_Board_Open	 = 1;
											
											Clear_XG_Display_Style(ab);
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
	
	/**
	 * Handles a tap while the self-stock board is open. D3_Buf[13] is the selected row on the page
	 * (0 means none), D3_Buf[14] is the 1-based page and D3_Buf[15] is rows per page.
	 */
	private void Set_Self_Stock_Board_Operation(SSQBZView ab,int x1,int y1) //自选股功能板的操作
	{
		AN_Buf2[0] = 1;//按钮类型
		
		String Filename = null;
		
		String N_end_str;
		
		
		
		int ret;
		AN_Buf2[1] = 0;
		AN_Buf2[2] = ab.G3_Buf[2];
		AN_Buf2[3] = ab.G3_Buf[3];
		AN_Buf2[4] = ab.G3_Buf[4];
		AN_Buf2[5] = ab.G3_Buf[5];
		ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);	
		
		if(ret==1 && ab.TS_Open_Yes==0 && ab.Read_File_Board_Open ==0)
		{
			AN_Buf2[1] = ab.G3_Buf[38];
			AN_Buf2[2] = ab.G3_Buf[34];
			AN_Buf2[3] = ab.G3_Buf[35];
			AN_Buf2[4] = ab.G3_Buf[36];
			AN_Buf2[5] = ab.G3_Buf[37];
			ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
			
			// While Down_Open_Yes is nonzero this button is skipped and only the C12_Buf area can
			// close the board.
			if(ret==1 && Down_Open_Yes ==0)	//关闭按钮
			{
				Beep(ab,0);
				
				// Unsaved reordering goes back to Save_ZX_Filename before closing. The flag is
				// cleared so it is not written twice.
				if(ab.Have_Move_at_Self_Stock_Board!=0)
				{
					ab.Have_Move_at_Self_Stock_Board = 0;
					
					Save_Self_File(ab,ab.Save_ZX_Filename);
					
				}
				
				ab.Set_Self_Stock_Board_Open	 = 0;
				ab.R3_Buf[3] = 51;
				ab.D3_Buf[1] = 50;
				// D3_Buf[10] depends on D3_Buf[1], so it is recomputed after D3_Buf[1] is set.
				// Paging restarts at page 1 with no selection.
				ab.D3_Buf[10] = ab.D3_Buf[3]+ab.D3_Buf[1];
				ab.D3_Buf[14] = 1;
				ab.D3_Buf[13] = 0;
			}
			else
			{
				ret = Dot_If_in_Area_By_Buf(ab,x1,y1, ab.C12_Buf);
				
				if(ret==1)	//关闭按钮
				{
					Beep(ab,0);
					
					
					if(ab.Have_Move_at_Self_Stock_Board!=0)
					{
						ab.Have_Move_at_Self_Stock_Board = 0;
						
						Save_Self_File(ab,ab.Save_ZX_Filename);
						
					}
					ab.Set_Self_Stock_Board_Open	 = 0;
					ab.R3_Buf[3] = 51;
					ab.D3_Buf[1] = 50;
					ab.D3_Buf[10] = ab.D3_Buf[3]+ab.D3_Buf[1];
					ab.D3_Buf[14] = 1;
					ab.D3_Buf[13] = 0;
				}
				else
				{
					AN_Buf2[2] = ab.G3_Buf[44];
					AN_Buf2[3] = ab.G3_Buf[45];
					AN_Buf2[4] = ab.G3_Buf[46];
					AN_Buf2[5] = ab.G3_Buf[47];
					ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
					
					if(ret==1)	//保存》
					{
						Beep(ab,0);
						if(ab.Result_All_Zhu_Self==0)	//当前自选股为空，无法保存文件
						{
							ab.TS_Type = 1;
							ab.TS_str1 = "当前自选股为空，无法保存文件";
							ab.TS_Open_Yes = 1;
						}
						else
						{
							Filename = "ZX(20"+ab.Taday_Str+")"+".TXT";
							
							
							
							// If the dated name is taken, ZX(1)(20…), ZX(2)(20…) and so on up to
							// (99) are tried, and the first free name is used.
							if(fileIsExists(ab.My_EXE_Path+"/"+Filename))	//文件已存在
							{
								int sub_no = 1;
								
								String sub_str;
								
								for(int i=1;i<=99;i++)
								{
									
									sub_str = "("+sub_no+")";
									Filename = "ZX"+sub_str+"(20"+ab.Taday_Str+")"+".TXT";
									
									
									
									if(!fileIsExists(ab.My_EXE_Path+"/"+Filename))
										break;
									
									sub_no+=1;
								}
								
								Save_Self_File(ab,Filename);
							}
							else
								Save_Self_File(ab,Filename);
							
							ab.Have_Move_at_Self_Stock_Board = 0;
							
							
							
							N_end_str = Delete_End_Name(Filename);
							
							ab.TS_Type = 12;
							ab.TS_str1_1 = "已保存文件：";
							ab.TS_str1_2 = N_end_str;
							ab.TS_Open_Yes = 1;
							ab.invalidate();
						}
					}
					else
					{
						AN_Buf2[2] = ab.G3_Buf[50];
						AN_Buf2[3] = ab.G3_Buf[51];
						AN_Buf2[4] = ab.G3_Buf[52];
						AN_Buf2[5] = ab.G3_Buf[53];
						ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
						
						if(ret==1)	//读》
						{
							Beep(ab,0);
							
							if(ab.Result_All_Zhu_Self!=0)
							{
								// Type 4 is a yes/no prompt. Y_or_N_No tells the answer handler
								// that reading would replace a non-empty list.
								ab.TS_Type = 4;
								Y_or_N_No = 8888007;
								ab.TS_str1 = ab.Self_Stock_TS4;
								ab.TS_Open_Yes = 1;
							}
							else
							{
								ab.Have_Move_at_Self_Stock_Board	 = 0;
								ab.FF1_XGZX2_ZX3_Guan4 = 3;
								
								Find_File(ab,ab.FF1_XGZX2_ZX3_Guan4);	
								ab.Read_File_Board_Open	 = 1;
							}
						}
						else
						{
							AN_Buf2[2] = ab.G3_Buf[56];
							AN_Buf2[3] = ab.G3_Buf[57];
							AN_Buf2[4] = ab.G3_Buf[58];
							AN_Buf2[5] = ab.G3_Buf[59];
							ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
							
							// Reordering needs at least two stocks.
							if(ret==1 && ab.Result_All_Zhu_Self > 1)	//上移Δ
							{
								Beep(ab,0);
								
								int Select_No = ab.D3_Buf[13];
								
								if(Select_No==0)
								{
									ab.TS_Type = 1;
									ab.TS_str1 = ab.Self_Stock_TS1;
									ab.TS_Open_Yes = 1;
								}
								else
								{
									int Page_No = ab.D3_Buf[14];
									int Page_Tiao_cx = ab.D3_Buf[15];
									
									// This is the 1-based position in the whole list. For example,
									// page 2 with 10 rows per page and row 3 gives 13.
									int temp_no = (Page_No-1)*Page_Tiao_cx+Select_No;
									
									if(temp_no==1)
									{
										//当前股票已经是自选股中的第1只股票，无法再上移。
									}
									else
									{
										// The entry swaps with its predecessor at 0-based indices
										// temp_no-2 and temp_no-1.
										int oN2 = (temp_no-1)-1;
										int oN1 = (temp_no-1);
										
										int sm = ab.Result_Self_int_buf[oN2];
										ab.Result_Self_int_buf[oN2] = ab.Result_Self_int_buf[oN1];
										ab.Result_Self_int_buf[oN1] = sm;
										
										Select_No-=1;
										
										// The selection follows the moved stock. From the top row
										// it moves to the last row of the previous page.
										if(Select_No > 0)
										{
											ab.D3_Buf[13] = Select_No;
										}
										else if(Page_No == 1)
										{
											ab.D3_Buf[13] = 1;			
										
											return;
										}
										else
										{
											ab.D3_Buf[13] = Page_Tiao_cx;
											ab.D3_Buf[14] = Page_No-1;
										}
										
										ab.Have_Move_at_Self_Stock_Board	 = 1;
									}
								}
							}
							else
							{
								AN_Buf2[2] = ab.G3_Buf[62];
								AN_Buf2[3] = ab.G3_Buf[63];
								AN_Buf2[4] = ab.G3_Buf[64];
								AN_Buf2[5] = ab.G3_Buf[65];
								ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
								
								if(ret==1 && ab.Result_All_Zhu_Self > 1)	//下移Δ
								{
									Beep(ab,0);
									
									int Select_No = ab.D3_Buf[13];
									
									if(Select_No==0)
									{
										ab.TS_Type = 1;
										ab.TS_str1 = ab.Self_Stock_TS1;
										ab.TS_Open_Yes = 1;
									}
									else
									{
										int Page_No = ab.D3_Buf[14];
										int Page_Tiao_cx = ab.D3_Buf[15];
										
										int temp_no = (Page_No-1)*Page_Tiao_cx+Select_No;
										
										// The last stock cannot move down, so nothing changes.
										if(temp_no==ab.Result_All_Zhu_Self)
										{
											//当前股票已经是自选股中的最后1只股票，无法再下移。
										}
										else
										{
											int oN2 = (temp_no-1)+1;
											int oN1 = (temp_no-1);
											
											int sm = ab.Result_Self_int_buf[oN2];
											ab.Result_Self_int_buf[oN2] = ab.Result_Self_int_buf[oN1];
											ab.Result_Self_int_buf[oN1] = sm;
											
											Select_No = Select_No+1;
											
											
											// Past the bottom row, the selection moves to row 1 of
											// the next page.
											if(Select_No <= Page_Tiao_cx)
											{
												ab.D3_Buf[13] = Select_No;
											}
											else
											{
												Select_No = 1;
												if((Page_No+1-1)*Page_Tiao_cx + Select_No <= ab.Result_All_Zhu_Self)
												{
													ab.D3_Buf[13] = Select_No;
													ab.D3_Buf[14] = ab.D3_Buf[14] + 1;
												}
												else
												{
													ab.D3_Buf[13] = Page_Tiao_cx;			
												}
											}
											
											
											
											
											ab.Have_Move_at_Self_Stock_Board	 = 1;
										}
									}
								}
								else
								{
									AN_Buf2[2] = ab.G3_Buf[68];
									AN_Buf2[3] = ab.G3_Buf[69];
									AN_Buf2[4] = ab.G3_Buf[70];
									AN_Buf2[5] = ab.G3_Buf[71];
									ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
									
									if(ret==1 && ab.Result_All_Zhu_Self != 0)	//删除
									{
										Beep(ab,0);
										
										int Select_No = ab.D3_Buf[13];
										if(Select_No==0)
										{
											ab.TS_Type = 1;
											ab.TS_str1 = ab.Self_Stock_TS2;
											ab.TS_Open_Yes = 1;
										}
										else
										{
											int Page_No = ab.D3_Buf[14];
											int Page_Tiao_cx = ab.D3_Buf[15];
											int temp_no = (Page_No-1)*Page_Tiao_cx+Select_No;
											
											
											
											int oN2 = (temp_no-1)+1;
											int oN1 = (temp_no-1);
											
											// This is the count of entries after the deleted one.
											// For example, with 5 stocks, deleting number 2 copies
											// indices 2..4 down to 1..3.
											int Move_cx = ab.Result_All_Zhu_Self - oN2;
											
											for(this.i = 0; this.i < Move_cx; this.i++)
											{
												ab.Result_Self_int_buf[oN1+this.i] = ab.Result_Self_int_buf[oN2+this.i];
											}
											
											ab.Result_All_Zhu_Self-=1;
											
											// Deleting the last stock moves the selection up one
											// row. If that empties the page, it moves to the last
											// row of the previous page.
											if(temp_no == ab.Result_All_Zhu_Self+1)
											{
												Select_No = Select_No-1;
												ab.D3_Buf[13] = Select_No;
												if(Select_No==0 && ab.D3_Buf[14]!=0)
												{
													ab.D3_Buf[14] = ab.D3_Buf[14]-1;
													
													ab.D3_Buf[13] = Page_Tiao_cx;
												}
											}
										
											// Deletion is written at once, so no reorder flag is
											// left pending.
											Save_Self_File(ab,ab.Save_ZX_Filename);
											
											ab.Have_Move_at_Self_Stock_Board	 = 0;
										}
										
									}
									else
									{
										AN_Buf2[2] = ab.G3_Buf[74];
										AN_Buf2[3] = ab.G3_Buf[75];
										AN_Buf2[4] = ab.G3_Buf[76];
										AN_Buf2[5] = ab.G3_Buf[77];
										ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
										
										if(ret==1 && ab.Result_All_Zhu_Self != 0)	//清空
										{
											Beep(ab,0);
											
											ab.TS_Type = 4;
											// The list is only emptied after the yes/no prompt,
											// identified by this code.
											Y_or_N_No = 8888006;
											ab.TS_str1 = ab.Self_Stock_TS3;
											ab.TS_Open_Yes = 1;
										}
										else
										{
											if(ab.R3_Buf[0]==1)
											{
				
												int Page_No = ab.D3_Buf[14];
												int Page_Tiao_cx = ab.D3_Buf[15];
												
												AN_Buf2[0]=1;
												AN_Buf2[1]=0;
												// Stored layout values are scaled by 1000/X_SFB or
												// 1000/Y_SFB with integer division before
												// hit-testing.
												AN_Buf2[2]=ab.R3_Buf[23]*1000/ab.X_SFB;
												AN_Buf2[4]=ab.R3_Buf[25]*1000/ab.X_SFB;
												AN_Buf2[5]=ab.R3_Buf[26]*1000/ab.Y_SFB;
												
												int L1_dis = ab.R3_Buf[27]*1000/ab.Y_SFB;
												int Ctrl_val = 0;
												
												//查找被点击的行
												for(int i=1;i<=Page_Tiao_cx;i++)
												{
													// Row i's top edge is the first row's top plus (i-1)
													// row spacings. Only slot 3 changes per row.
													AN_Buf2[3] = ab.R3_Buf[24]*1000/ab.Y_SFB;
													AN_Buf2[3] = AN_Buf2[3] + (i-1)*L1_dis;
													ret = Dot_If_in_Area_By_Buf(ab,x1,y1, AN_Buf2);
													
													if(ret==1)
													{
														Ctrl_val = i;
														break;
													}
												}
												
												if(Ctrl_val!=0)
												{
													int temp_no = (Page_No-1)*Page_Tiao_cx+Ctrl_val;
													
													// A tap on an empty row past the end of the list
													// leaves the selection unchanged.
													if(temp_no<=ab.Result_All_Zhu_Self)
													{
														ab.D3_Buf[13] = Ctrl_val;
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
		else if(ab.Read_File_Board_Open ==1)
		{
			
			// While the read-file board is open it takes every tap in mode 3.
			int FF1_XGZX2_ZX3_Guan4 = 3;
			Read_File_Board_Operation(ab,x1,y1,FF1_XGZX2_ZX3_Guan4);
			
			ab.invalidate();
		}
		else //点击到板块外
		{
			// A tap outside the board closes it, saving any reordering first, but not while a
			// prompt is showing.
			if(ab.TS_Open_Yes==0)
			{
				if(ab.Have_Move_at_Self_Stock_Board!=0)
				{
					ab.Have_Move_at_Self_Stock_Board = 0;
					Save_Self_File(ab,ab.Save_ZX_Filename);
				}
				
				ab.Set_Self_Stock_Board_Open = 0;
				ab.R3_Buf[3] = 51;
				ab.D3_Buf[1] = 50;
				ab.D3_Buf[10] = ab.D3_Buf[3] + ab.D3_Buf[1];
				
				ab.D3_Buf[14] = 1;
				ab.D3_Buf[13] = 0;
				
			}
		}
	}

}
