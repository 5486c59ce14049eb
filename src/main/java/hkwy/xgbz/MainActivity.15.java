package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {
	int i;
	
	int All_GUBEN=0;
	int Share_GUBEN=0;

	int[] AN_Buf2;

	// Returns which control circle (1-7) the touch point hits, 0 for none.
	private int If_Touch_at_Circle(SSQBZView ab,int x1,int y1){
        int endcx=0;
        int buf2_cx;
        int c_r,c_x,c_y;
		int temp_x,temp_y;
		
        if(ab.K1_Buf[1]==0){
          endcx=0;
        }else{
          c_r=ab.K_Circle_r;
          c_x=ab.K_Circle_x;
          c_y=ab.K_Circle_y;

          buf2_cx=0;
          AN_Buf2[buf2_cx]=1;buf2_cx++;
          AN_Buf2[buf2_cx]=0;buf2_cx++;

          // AN_Buf2 needs at least six entries: a count of 1, a 0, then x, y, w and h divided by
          // X_SFB/Y_SFB over 1000. This box spans from the left circle's left edge to the right
          // circle's right edge, and from y-2r to y+2r.
          AN_Buf2[buf2_cx]=(c_x-c_r*5/3-c_r)*1000/ab.X_SFB;buf2_cx++;
          AN_Buf2[buf2_cx]=(c_y-c_r*2)*1000/ab.Y_SFB;buf2_cx++;
          AN_Buf2[buf2_cx]=(c_r*2+c_r*10/3)*1000/ab.X_SFB;buf2_cx++;
          AN_Buf2[buf2_cx]=c_r*4*1000/ab.Y_SFB;buf2_cx++;

          if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
            c_x=ab.K_Circle_x;
            c_y=ab.K_Circle_y-ab.K_Circle_r;
            
            temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
            if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
              endcx=1;
            }else{
              c_x=ab.K_Circle_x;
              c_y=ab.K_Circle_y+ab.K_Circle_r;
              
              temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
              if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                endcx=3;
              }else{
                c_x=ab.K_Circle_x-ab.K_Circle_r*5/3;
                c_y=ab.K_Circle_y;
                
                temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
                if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                  endcx=4;
                }else{
                  c_x=ab.K_Circle_x+ab.K_Circle_r*5/3;
                  c_y=ab.K_Circle_y;
                  temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
                  if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                    endcx=2;
                  }else{
                    c_r=ab.K_Circle_r;
                    c_x=ab.K_Circle_x;
                    c_y=ab.K_Circle_y;

                    buf2_cx=0;
                    AN_Buf2[buf2_cx]=1;buf2_cx++;
                    AN_Buf2[buf2_cx]=0;buf2_cx++;

                    AN_Buf2[buf2_cx]=(c_x-c_r)*1000/ab.X_SFB;buf2_cx++;
                    AN_Buf2[buf2_cx]=(c_y-c_r/2)*1000/ab.Y_SFB;buf2_cx++;
                    AN_Buf2[buf2_cx]=c_r*2*1000/ab.X_SFB;buf2_cx++;
                    AN_Buf2[buf2_cx]=c_r*1000/ab.Y_SFB;buf2_cx++;

                    if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
                      endcx=5;
                    }else{
                      endcx=0;
                    }
                  }
                }
              }
            }
          }else{
            // Outside the box, two half-radius circles sit below the area starting at
            // K1_Buf[3]+K1_Buf[10], scaled: right (6) and left (7).
            c_r=ab.K_Circle_r/2;
            c_y=ab.K1_Buf[3]*ab.Y_SFB/1000+ab.K1_Buf[10]*ab.Y_SFB/1000+c_r;
            
            c_x=ab.K_Circle_x+ab.K_Circle_r*5/3;
            temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
            if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
              endcx=6;
            }else{
              c_x=ab.K_Circle_x-ab.K_Circle_r*5/3;
              temp_x=Math.abs(x1-c_x);temp_y=Math.abs(y1-c_y);
              if(temp_x*temp_x+temp_y*temp_y<=c_r*c_r){
                endcx=7;
              }else{
                endcx=0;
              }
            }

          }

        }
		
		
		return endcx;
	}
	
	
	private int Get_Stock_GUBEN_for_ab(SSQBZView ab,int Stock_code_val){
        int gu_cx,j;
        
        int Code_Biao_SI=0;
        int Recode_buf_SI=28;
        
        // The first 4 bytes of Recode_buf hold the entry count, capped at Result_Gu_Max. Offsets
        // elsewhere are in 4-byte units, hence the *4.
        gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(gu_cx>ab.Result_Gu_Max){
          gu_cx=ab.Result_Gu_Max;
        }
        if(gu_cx==0){
            return 0;
        }
        
        Code_Biao_SI=ab.Code_Biao_Head_Leng_Unit;
        for(j=0;j<gu_cx;j++){        
          if(Stock_code_val==ab.Recode_Number_int_buf[j]){
                break;
            }
            Code_Biao_SI=Code_Biao_SI+ab.Code_Biao_Item_Leng_Unit;
            Recode_buf_SI=Recode_buf_SI+28;
        }          
        
        // If no entry matches, All_GUBEN and Share_GUBEN keep their previous values.
        if(j>=gu_cx){
            return 0;
        }else{
          All_GUBEN=(int)Get_4byte_from_Bufer(ab.Recode_buf,(Code_Biao_SI+4)*4);
          Share_GUBEN=(int)Get_4byte_from_Bufer(ab.Recode_buf,(Code_Biao_SI+5)*4);
          
            return 1;
        }
        
	}

	/**
	 * Returns the code after Stock_code_val, or 1 when the list is empty, the code is missing, or
	 * it is the last entry.
	 */
	private int Get_Next_Code_Val_for_ab(SSQBZView ab,int Stock_code_val){
        int endcx;
        int gu_cx,j;
        
        endcx=1;
        
        gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(gu_cx>ab.Result_Gu_Max){
          gu_cx=ab.Result_Gu_Max;
        }
        if(gu_cx==0){
            return 1;
        }
        
        for(j=0;j<gu_cx;j++){        
          if(Stock_code_val==ab.Recode_Number_int_buf[j]){
                break;
            }
        }        
        
        if(j>=gu_cx){
            return 1;
        }else{
            if(j!=gu_cx-1){
              endcx=ab.Recode_Number_int_buf[j+1];
            }else{
                endcx=1;
            }
        }
        
        
        return endcx;
	}
	
	/**
	 * Returns the code before Stock_code_val, or 1 when the list is empty, the code is missing, or
	 * it is the first entry.
	 */
	private int Get_Last_Code_Val_for_ab(SSQBZView ab,int Stock_code_val){
        int endcx;
        int gu_cx,j;
        
        endcx=1;
        
        gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(gu_cx>ab.Result_Gu_Max){
          gu_cx=ab.Result_Gu_Max;
        }
        if(gu_cx==0){
            return 1;
        }
        
        for(j=0;j<gu_cx;j++){        
        	if(Stock_code_val==ab.Recode_Number_int_buf[j]){
                break;
            }
        }        
        
        if(j>=gu_cx){
            return 1;
        }else{
            if(j!=0){
              endcx=ab.Recode_Number_int_buf[j-1];
            }else{
                endcx=1;
            }
        }
        
        
        return endcx;
	}

	/**
	 * Returns Stock_Code on success and 0 on failure. ab is only changed after both the open and
	 * the read succeed.
	 */
	private int Open_File_and_Set_K_Line(SSQBZView ab,int Stock_Code){
	       
	    int endcx = 0,ret_cx,ret_val;
	    
	    boolean b_ret;
		
		
	    b_ret= Pre_Open_Stock_File(Stock_Code);
		if(b_ret == false){
		    return 0;
		}

		ret_cx = NEW_READ_K_FILE(ab, Stock_Code);
		if(ret_cx == 0){
			return 0;
		}
    	ab.K_Stock_Code=Stock_Code;
    	ab.Stock_Page_Down_Code=0;
    	ab.Stock_Page_Up_Code=0;

    	ret_val=Get_Stock_GUBEN_for_ab(ab,ab.K_Stock_Code);
    	if(ret_val==1){
      		ab.All_GUBEN=All_GUBEN;
      		ab.Share_GUBEN=Share_GUBEN;
    	}
    			
    	ab.Is_Day_Week_Month=1;
    	
    	ab.K_NUM_WIDTH_NO=2;
    	ab.NEED_GET_LEFT_FIRST_SI=1;
    	
    	endcx=Stock_Code;
    	
	    return endcx;
		
	}
	
	
	/**
	 * Returns the 1-based candle column at x1. The gap after a candle counts as part of that
	 * candle. Returns 0 if none is found within 9999 columns.
	 */
	private int Get_Mouse_Move_No(SSQBZView ab,int x1){
        int no_cx,i;
            
            i=1;
        while((i<10000)){
            if(ab.ABC_LEFT+(i-1)*(ab.K_WIDTH+ab.K_MIDDLE)+ab.K_WIDTH>=x1){break;}
            if(ab.ABC_LEFT+(i-1)*(ab.K_WIDTH+ab.K_MIDDLE)+ab.K_WIDTH+ab.K_MIDDLE>=x1){break;}
            
            i=i+1;
        }            
        if(i>=10000){
            no_cx=0;
        }else{
            no_cx=i;
        }
            
            return no_cx;
	}
	
	private boolean  If_Bit_n_is_1(int number,int nbit){
        
        // nbit is 1-based, so nbit=8 tests the top bit of a byte.
        if((number&(1<<(nbit-1)))!=0){
          return true;
        }else{
            return false;
        }
      }
	
    // Decodes the little-endian 4-byte float stored at slot Si of Buf.
    private float Get_Buf_float(byte[] Buf,int Si) {
    	float endcx = 0;
    	int	temp1,temp2,move_cx;
    	int number,i;
    	
        if((Buf[Si*4+0]==0)&&(Buf[Si*4+1]==0)&&(Buf[Si*4+2]==0)&&(Buf[Si*4+3]==0)){
          return (float) 0;
        }
        
        temp1=Buf[Si*4+3];
    	if(temp1<0){temp1=temp1+256;}
    	temp2=Buf[Si*4+2];
    	if(temp2<0){temp2=temp2+256;}        
        // The exponent's 8 bits are the low 7 bits of byte 3 plus the top bit of byte 2. The shift
        // here also carries byte 3's top bit into bit 8 of temp1.
        temp1=temp1<<1;
        if(If_Bit_n_is_1(temp2,8)){
          temp1=temp1+1;
        }
        move_cx=temp1-127;
        // Magnitudes below 2^-9 are returned as 0.
        if(move_cx<-9){return (float) 0;}
        
        if(move_cx>=0){
            
          number=temp2;
          number=number<<8;
          temp1=Buf[Si*4+1];
          if(temp1<0){temp1=temp1+256;}                    
          number=number+temp1;
          number=number<<8;
                temp1=Buf[Si*4+0];
          if(temp1<0){temp1=temp1+256;}                
          number=number+temp1;            
          // Bit 24 of the 24-bit mantissa holds the exponent's low bit, so it is forced to 1 to
          // act as the implicit leading 1.
          if(!(If_Bit_n_is_1(number,24))){
              number=number+(int)Math.pow(2, 23);
          }
          
          endcx=0;
          if(move_cx==0){
            endcx=1;
            i=0;
          }else{
            // Bits 24 down to 24-move_cx are the integer part, each worth 2^(move_cx+1-i).
            for(i=1;i<=move_cx+1;i++){
              if((i>24)){break;}
              if(If_Bit_n_is_1(number,24-i+1)){
                    endcx=endcx+(int)Math.pow(2,move_cx+1-i);
                }
            }
          }
          
          // The remaining lower bits are fractional, worth 1/2, 1/4 and so on.
          if(((24-(move_cx+1))>0)&&(i<=24)){
                i=1;
            while(i<=24-(move_cx+1)){
                if(If_Bit_n_is_1(number,24-(move_cx+1)-i+1)){
                    endcx=endcx+1.0F/((int)Math.pow(2,i));
                }
                        i=i+1;
                }
          }

          
        }else  if(move_cx<0){
            
          number=temp2;
          number=number<<8;
          temp1=Buf[Si*4+1];
          if(temp1<0){temp1=temp1+256;}
          number=number+temp1;
          number=number<<8;
                temp1=Buf[Si*4+0];
          if(temp1<0){temp1=temp1+256;}
          number=number+temp1;
          if(!(If_Bit_n_is_1(number,24))){
              number=number+(int)Math.pow(2, 23);
          }
          
          endcx=0;
          
          // With a negative exponent there is no integer part. Bit 24 (the hidden 1) lands at
          // i=-move_cx and is worth 2^move_cx.
          for(i=1;i<=-move_cx+23;i++){
                if(If_Bit_n_is_1(number,24-(move_cx+1)-i+1)){
                    endcx=endcx+1.0F/(int)Math.pow(2,i);
                }
          }          
        }
        
                   
    	
    	return endcx;
	}
	
  private void Set_and_Open_Hide_TS(SSQBZView ab,int Delay_cx,int x,int y,String str,int HZ_cx,int CHR_cx){
                
        ab.Hide_TS_str1=str;
        ab.Hide_TS_Delay=Delay_cx;
        ab.Hide_TS_x=x;
        ab.Hide_TS_y=y;
        ab.Hide_TS_HZ_cx=HZ_cx;
        ab.Hide_TS_CHR_cx=CHR_cx;
        ab.Hide_TS_Open_Yes=1;
  }
	
  /**
   * Counts how many candles fit in the chart width. With width 5, gap 1 and L=20 it returns 3,
   * since 3 candles take 17 and 4 would take 23. The result is clamped to 1..K_VIEW_HAVE_DAY_CX.
   */
  private int Get_K_Line_cx(SSQBZView ab,int K_WIDTH,int K_MIDDLE){
        int L,K_cx,i;
        L=ab.K1_Buf[4]*ab.X_SFB/1000;                    
        i=1;
        while(i<1000000){
            if((K_WIDTH+K_MIDDLE)*i+K_WIDTH>L){
              break;
            }else if((K_WIDTH+K_MIDDLE)*i+K_WIDTH+K_MIDDLE>L){
              break;
            }            
            i=i+1;
        }            
        K_cx=i;
        
        if(K_cx<=0){K_cx=1;}
        if(K_cx>ab.K_VIEW_HAVE_DAY_CX){K_cx=ab.K_VIEW_HAVE_DAY_CX;}
        
        return K_cx;
  }

  private void K_Width_to_Add(SSQBZView ab){
				int K_WIDTH,K_MIDDLE;
        int K_line_cx;        
        
        // A lower K_NUM_WIDTH_NO selects a wider pair from K_WIDTH_TAB.
        if(ab.K_NUM_WIDTH_NO >= 1){

            ab.K_NUM_WIDTH_NO =ab.K_NUM_WIDTH_NO-1;
           
            K_WIDTH=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+0];
            K_MIDDLE=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+1];
            
            K_line_cx=Get_K_Line_cx(ab,K_WIDTH,K_MIDDLE);
            // Fewer candles fit, so the first shown record moves forward by the dropped count to
            // keep the right edge fixed.
            if(K_line_cx<ab.K_NUMBER){
              ab.LEFT_FIRST_SI = ab.LEFT_FIRST_SI + (ab.K_NUMBER-K_line_cx)*ab.RECODE_LENG_UNIT;
              
              ab.NEED_GET_LEFT_FIRST_SI=0;
              ab.K_WIDTH=K_WIDTH;
              ab.K_MIDDLE=K_MIDDLE;
            }                                    
            
        }

  }
  
  private void K_Width_to_Reduce(SSQBZView ab){
    
     int K_WIDTH,K_MIDDLE;
     int K_line_cx,temp_LEFT_FIRST_SI;        
    
     if(ab.K_NUM_WIDTH_NO < ab.K_NUM_WIDTH_NO_MAX){
    
          ab.K_NUM_WIDTH_NO = ab.K_NUM_WIDTH_NO + 1;

        K_WIDTH=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+0];
        K_MIDDLE=ab.K_WIDTH_TAB[ab.K_NUM_WIDTH_NO*2+1];
        
        K_line_cx=Get_K_Line_cx(ab,K_WIDTH,K_MIDDLE);
        
        // More candles fit, so the start moves back. It never goes before the first record after
        // the header.
        if(K_line_cx>ab.K_NUMBER){
            temp_LEFT_FIRST_SI=ab.LEFT_FIRST_SI - (K_line_cx-ab.K_NUMBER)*ab.RECODE_LENG_UNIT;
            
          if(temp_LEFT_FIRST_SI<ab.HEAD_LENG_UNIT){
          	temp_LEFT_FIRST_SI=ab.HEAD_LENG_UNIT;
          }
          ab.LEFT_FIRST_SI=temp_LEFT_FIRST_SI;
          
          ab.NEED_GET_LEFT_FIRST_SI=0;
          ab.K_WIDTH=K_WIDTH;
          ab.K_MIDDLE=K_MIDDLE;
        }

    }                                            
    
    

}


}
