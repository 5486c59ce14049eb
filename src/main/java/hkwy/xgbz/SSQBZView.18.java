package hkwy.xgbz;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.io.UnsupportedEncodingException;

/**
 * Draws buttons and their enlarged click areas from int buffers, turns stock code numbers into
 * six-digit strings and names, and sets the open flags of the numbered dialogs.
 */
public class SSQBZView extends View {
    
    public int X_SFB;
    public int Y_SFB;
    
	public int Display_Add_Click_Area_Yes;
    
    int [] X1_Buf;   // x、y 缩放比例；为0时用 X_SFB、Y_SFB，仍为0则默认为1000
    
    int [] D1_Buf;   // 对话框1---[12] 是滚动打开标志
    int [] D2_Buf;   // 对话框2---同上
    int [] D3_Buf;   // 同上
    int [] D4_Buf;   // 同上
    int [] D5_Buf;   // 同上
    int [] D6_Buf;   // 同上
    int [] D7_Buf;   // 同上
    int [] D8_Buf;   // 同上
    
    int [] R1_Buf;   // 内容行---[0] 是打开标志
    int [] R2_Buf;   // 同上
    int [] R3_Buf;   // 同上
    int [] R4_Buf;   // 同上
    int [] R6_Buf;   // 同上
    int [] R8_Buf;   // 同上

    
    /**
     * Buf layout: [0] show flag, [1] packed click growth, [2..5] x, y, L, W, [6..7] border,
     * [8..10] fill RGB, [11] text height, [12] text width, [13] hz_ZB, [14..16] text RGB. Entries
     * 2..7, 11 and 12 go through Get_SF_Val with the x or y scale.
     */
    private void Anniu_from_Buf_SF(Canvas canvas, int [] Buf,String s){  // 根据按钮自身信息显示按钮
    	int x_sfb = X1_Buf[0];
    	int y_sfb = X1_Buf[1];

    	
    	if(x_sfb == 0) x_sfb = X_SFB;
    	if(x_sfb == 0) x_sfb = 1000;
    	if(y_sfb == 0) y_sfb = Y_SFB;
    	if(y_sfb == 0) y_sfb = 1000;
    	
    	
    	if(Buf[0] != 0){   // 按钮.标志
    	   Paint paint = new Paint();
     	   int temp0 = 2;
    	   int anniu_x = Get_SF_Val(x_sfb,Buf,temp0++);   // 按钮.X     	  
    	   int anniu_y = Get_SF_Val(y_sfb,Buf,temp0++);   // 按钮.y  
    	   int anniu_L = Get_SF_Val(x_sfb,Buf,temp0++);   // 按钮.L  
    	   int anniu_W = Get_SF_Val(y_sfb,Buf,temp0++);   // 按钮.W  	
    	         	   
     	   // The border values are read and dropped. The call still moves temp0 on, so the colour
     	   // reads from index 8.
     	   Get_SF_Val(x_sfb,Buf,temp0++);   //  按钮边框  
    	   Get_SF_Val(y_sfb,Buf,temp0++);
     	   int c1=Buf[temp0++];  // 按钮颜色
    	   int c2=Buf[temp0++]; 
     	   int c3=Buf[temp0++]; 
    	   
    	   int hz_h=Get_SF_Val(y_sfb,Buf,temp0++);   //  文字高度
    	   int hz_w=Get_SF_Val(x_sfb,Buf,temp0++);   //  文字宽度 
     	   int hz_ZB=Buf[temp0++]; 
     	   int HZc1=Buf[temp0++]; 
     	   int HZc2=Buf[temp0++]; 
     	   int HZc3=Buf[temp0++]; 
     	   
     	   paint.setColor(Color.rgb(c1, c2, c3));
     	   paint.setStyle(Paint.Style.FILL);  // 填充
    	   RectF rectf = new  RectF(anniu_x,anniu_y,anniu_x + anniu_L,anniu_y + anniu_W);
    	   // The corner radius follows the scale. At 1000 it is 5, at 2000 it is 10, and below 200
    	   // integer division makes it 0.
    	   canvas.drawRoundRect(rectf, (x_sfb* 5)/ 1000, (y_sfb* 5)/ 1000, paint);
                      
           int hz_leng = s.length();           
           
           // This centres the text, assuming every char is hz_w wide. For example, x = 100, L =
           // 200, 4 chars of width 20 give x1 = 100 + 100 - 40 = 160. A null s throws here.
           int x1 = anniu_L/2 + anniu_x - hz_leng*hz_w/2; 
           int y1 = anniu_W/2 + anniu_y - hz_h/2; 
    	   
    	   Display_one_str_new(canvas,hz_h,hz_w,hz_ZB,x1,y1,  HZc1,HZc2,HZc3,s );
    	  
    	  int temp = 1;  
    	  int AddClick_Val = Buf[temp];
           if(AddClick_Val !=0 &&  Display_Add_Click_Area_Yes ==1){
         	  // AddClick_Val packs four two-digit percentages as LLRRUUDD (left, right, up, down),
         	  // each a share of the button size. For example, 12050010 gives down 10, up 0, right
         	  // 5 and left 12.
         	  int Area_X_Zengjia_Left =0;  // 向左 右 上 下 增加点击区域
         	  int Area_X_Zengjia_Right =0;
         	  
         	  int Area_Y_Zengjia_Up =0;
         	  int Area_Y_Zengjia_Down =0;
         	   
               int Area_X = anniu_x;   // 真实区域x
               int Area_Y = anniu_y;  // 真实区域y
               int Area_L = anniu_L; // 真实区域L
               int Area_W = anniu_W;// 真实区域 W   
         	   
         		 // AddClick_Val 的格式是左右上下点击区域增值 00 00 00 00
         	   Area_Y_Zengjia_Down = AddClick_Val%100;  // 下面点击区域增加
         	   
         	   AddClick_Val = AddClick_Val / 100;	   // 上面点击区域增加
         	   Area_Y_Zengjia_Up = AddClick_Val%100;
         	   
         	   AddClick_Val = AddClick_Val / 100;       // 右边点击区域增加
         	   Area_X_Zengjia_Right = AddClick_Val%100;
         	   
         	   AddClick_Val = AddClick_Val / 100;     // 左面点击区域增加
         	   Area_X_Zengjia_Left = AddClick_Val%100;
         	   

         		   // The percentage becomes pixels with integer truncation. For example, L = 150
         		   // and 12% give 150*12/100 = 18.
         		   Area_X_Zengjia_Left = Area_L * Area_X_Zengjia_Left / 100;  // 左边增加的区域 转化为像素值
         		   Area_X_Zengjia_Right = Area_L * Area_X_Zengjia_Right / 100;         		   
    
         	// If the left growth would reach x <= 0, the area grows left only by x, so it starts
         	// at 0. For example, x = 10 with 20 px of growth gives x = 0 and L = L + 10 + right
         	// growth.
         	int Actual_X_bianhua_Left_tempab =   0; // 如果减后为负数，就转化为0
         	if(Area_X - Area_X_Zengjia_Left <=0){
         		Actual_X_bianhua_Left_tempab = Area_X + (0);
         	}else{
         		Actual_X_bianhua_Left_tempab = Area_X_Zengjia_Left;
         	}
         	   
         	   Area_X = Area_X - Actual_X_bianhua_Left_tempab; // 向左减
         	   // Only the left and top edges are clamped. Right and bottom growth are added in
         	   // full, even past the view edge.
         	   Area_L = Area_L + Actual_X_bianhua_Left_tempab + Area_X_Zengjia_Right;  // 大小增加
         	   
         		   Area_Y_Zengjia_Up = Area_W * Area_Y_Zengjia_Up / 100;         		   
         		   Area_Y_Zengjia_Down = Area_W * Area_Y_Zengjia_Down / 100;  
         		   
         	int Actual_Y_bianhua_Up_tempab =   0;      // 如果减后为负数，就转化为0
         	if(Area_Y - Area_Y_Zengjia_Up <=0){
         		Actual_Y_bianhua_Up_tempab = Area_Y + (0);
         	}else{
         		Actual_Y_bianhua_Up_tempab = Area_Y_Zengjia_Up;
         	} 		  
         	   
         	   Area_Y = Area_Y - Actual_Y_bianhua_Up_tempab;   // 向上减
         	   Area_W = Area_W +  Actual_Y_bianhua_Up_tempab + Area_Y_Zengjia_Down;  
              
              Display_Rect_by_Line(canvas,Area_X,Area_Y,Area_L,Area_W,1,0,0,0);
          } 
    	}
  
    	
    }
    
    
	  private void Display_Add_Click_Area(Canvas canvas,int [] Buf){  // 根据 扩充点击区域 显示
		  
		  if(Buf[0] == 0) return;
		  int AddClick_Val = Buf[1];

          // This returns only when the switch is 0, but Anniu_from_Buf_SF needs it to be exactly
          // 1. Any other nonzero value shows the outline only here.
          if(AddClick_Val == 0 || Display_Add_Click_Area_Yes == 0) return;

    	  int x_sfb = X1_Buf[0];
    	  int y_sfb = X1_Buf[1];
    	  
    	  if(x_sfb == 0) x_sfb = X_SFB;
    	  if(x_sfb == 0) x_sfb = 1000;
    	  if(y_sfb == 0) y_sfb = Y_SFB;
    	  if(y_sfb == 0) y_sfb = 1000;
       	   
    	   int temp0 = 2;
     	   int anniu_x = Get_SF_Val(x_sfb,Buf,temp0++);   // 按钮.X     	  
    	   int anniu_y = Get_SF_Val(y_sfb,Buf,temp0++);   // 按钮.y  
    	   int anniu_L = Get_SF_Val(x_sfb,Buf,temp0++);   // 按钮.L  
    	   int anniu_W = Get_SF_Val(y_sfb,Buf,temp0++);   // 按钮.W  	  
		  
          int Area_X_Zengjia_Left =0;  // 向左 右 上 下 增加点击区域
          int Area_X_Zengjia_Right =0;
          
          int Area_Y_Zengjia_Up =0;
          int Area_Y_Zengjia_Down =0;
          
           int Area_X = anniu_x;   // 真实区域x
           int Area_Y = anniu_y;  // 真实区域y
           int Area_L = anniu_L; // 真实区域L
           int Area_W = anniu_W;// 真实区域 W   

     		   Area_Y_Zengjia_Down = AddClick_Val%100;  // 下面点击区域增加
     		   
     		   AddClick_Val = AddClick_Val / 100;	   // 上面点击区域增加
     		   Area_Y_Zengjia_Up = AddClick_Val%100;
     		   
     		   AddClick_Val = AddClick_Val / 100;       // 右边点击区域增加
     		   Area_X_Zengjia_Right = AddClick_Val%100;
     		   
     		   AddClick_Val = AddClick_Val / 100;     // 左面点击区域增加
     		   Area_X_Zengjia_Left = AddClick_Val%100;
           

     			   // Same decoding and clamping as in Anniu_from_Buf_SF. Keep the two in step, or
     			   // the outline will not match the button's drawn click area.
     			   Area_X_Zengjia_Left = Area_L * Area_X_Zengjia_Left / 100;  // 左边增加的区域 转化为像素值
     			   Area_X_Zengjia_Right = Area_L * Area_X_Zengjia_Right / 100;         		   

         	int Actual_X_bianhua_Left_tempab =   0; // 如果减后为负数，就转化为0
         	if(Area_X - Area_X_Zengjia_Left <=0){
         		Actual_X_bianhua_Left_tempab = Area_X + (0);
         	}else{
         		Actual_X_bianhua_Left_tempab = Area_X_Zengjia_Left;
         	}
 
     		   Area_X = Area_X - Actual_X_bianhua_Left_tempab;; // 向左减
     		   Area_L = Area_L +  Actual_X_bianhua_Left_tempab+ Area_X_Zengjia_Right;  // 大小增加
     		   
     			   Area_Y_Zengjia_Up = Area_W * Area_Y_Zengjia_Up / 100;         		   
     			   Area_Y_Zengjia_Down = Area_W * Area_Y_Zengjia_Down / 100;  
     			   
         	int Actual_Y_bianhua_Up_tempab =   0;      // 如果减后为负数，就转化为0
         	if(Area_Y - Area_Y_Zengjia_Up <=0){
         		Actual_Y_bianhua_Up_tempab = Area_Y + (0);
         	}else{
         		Actual_Y_bianhua_Up_tempab = Area_Y_Zengjia_Up;
         	} 		  
       	   
         	   Area_Y = Area_Y - Actual_Y_bianhua_Up_tempab;   // 向上减
         	   Area_W = Area_W +  Actual_Y_bianhua_Up_tempab + Area_Y_Zengjia_Down;  
     	   
     	   Display_Rect_by_Line(canvas,Area_X,Area_Y,Area_L,Area_W,1 , 0,0,0);    // 两个点确定一个矩形框

	  }
	  
	  
	  int [] Recode_Number_int_buf; 
	  byte [] Recode_buf; 
	  int Result_Gu_Max;
	  
	  int Code_Biao_Head_Leng_Unit;
	  int Code_Biao_Item_Leng_Unit;
	  int Code_Biao_SI;
      int Recode_buf_SI;
      
      String Stock_Code_Bufer;  // 当前打开的股票代码  000001--999999
      String Stock_Name_Bufer;  // 当前打开的股票名
	  
	  /**
	   * Pads to six digits, so 1 becomes "000001" and 4321 becomes "004321". Values from 100000
	   * keep their digits as they are, and values above 999999 give more than six.
	   */
	  private void Stock_Code_Val_to_Stock_Code_Str(int Code_Val){  // 把数字变成股票代码 字符串
		  
		  int temp = Code_Val;
 
      String Code_tab_show = "";

      Code_tab_show = Code_tab_show + temp;

      if(temp <=9 && temp >=0){
    	  String tempab = "00000";
          Code_tab_show = tempab + Code_tab_show;  // 000001
      }else if(temp <=99 && temp >=10){
	      String tempab = "0000";
          Code_tab_show = tempab + Code_tab_show; 
      }else if(temp <=999 && temp >=100){
	      String tempab = "000";
          Code_tab_show = tempab + Code_tab_show;           
      }else if(temp <=9999 && temp >=1000){
	      String tempab = "00";
          Code_tab_show = tempab + Code_tab_show;          
      }else if(temp <=99999 && temp >=10000){
	      String tempab = "0";
          Code_tab_show = tempab + Code_tab_show;
      }
		  
      if(temp >= 0){  // 负数不改变当前代码
          Stock_Code_Bufer = Code_tab_show;
      }
		  
	  }
	  
	  private String Get_Stock_Code_Val_to_Stock_Code_Str(int Code_Val){  // 把数字变成股票代码 字符串
		  
		  int temp = Code_Val;
   	  String Code_tab_show = "";    
        
        Code_tab_show = Code_tab_show + temp;
 
        if(temp <=9 && temp >=0){
      	  String tempab = "00000";
            Code_tab_show = tempab + Code_tab_show;  // 000001
        }else if(temp <=99 && temp >=10){
  	      String tempab = "0000";
            Code_tab_show = tempab + Code_tab_show; 
        }else if(temp <=999 && temp >=100){
  	      String tempab = "000";
            Code_tab_show = tempab + Code_tab_show;           
        }else if(temp <=9999 && temp >=1000){
  	      String tempab = "00";
            Code_tab_show = tempab + Code_tab_show;          
        }else if(temp <=99999 && temp >=10000){
  	      String tempab = "0";
            Code_tab_show = tempab + Code_tab_show;
        }else if(temp < 100000){
      	  Code_tab_show = "";
        }		  
		  

        return Code_tab_show ;
		  
	  }
	  
	  /**
	   * Finds the record for a code by linear search. Both offsets stay 0 when the table is empty
	   * or the code is absent. A match always gives Recode_buf_SI >= 28, so 0 means not found.
	   */
	  private void Get_Stock_Code_Biao_SI( int Stock_code_val ){
		  
    	  long temp_cx = 0;
    	  int Gu_cx = 0;  
    	  temp_cx = Get_4byte_from_Bufer(Recode_buf , 0); // 记录个数
    	  Gu_cx = (int)temp_cx;
    		      		  
          // Caps the count read from the buffer, so the loop reads at most Result_Gu_Max codes.
          if(Gu_cx > Result_Gu_Max) Gu_cx = Result_Gu_Max;         // 大了
                   
          if(Gu_cx == 0) {                  
              Code_Biao_SI = 0;
              Recode_buf_SI = 0;
              return;
          }
          
          Code_Biao_SI = Code_Biao_Head_Leng_Unit;  // 表里头长度
          // Records are 28 bytes, and the first starts at 28. A match at index i gives 28*(i+1),
          // so i = 2 gives 84.
          Recode_buf_SI = 28;
          int i = 0;
          for(i = 0; i < Gu_cx; i++){
        	  if(Stock_code_val == Recode_Number_int_buf[i]) break;
        	  
        	  Code_Biao_SI = Code_Biao_SI + Code_Biao_Item_Leng_Unit;
              Recode_buf_SI = Recode_buf_SI + 28;            
          }        
          
          if(i >= Gu_cx) {                
              Code_Biao_SI = 0;
              Recode_buf_SI = 0;
          } 
		  
	  }
	  
	  private void Get_Stock_Name_By_Code(int Code_val ){  // 根据代码获取股票名称
          String tempabc = "";
          int SI = 0;
          String str_c ;
          byte[] temp1 = new byte[8];
          
          Get_Stock_Code_Biao_SI( Code_val );  // Code_Biao_SI     Recode_buf_SI
          
          if(Recode_buf_SI == 0) {               // 没有股票名字----股票代码不存在
        	  Stock_Name_Bufer = "";
              return; 
          }
         
          // The name is the 8 bytes from offset 4 in the record, with each 4-byte group reversed.
          // For a record at 28, the bytes are taken in the order 35,34,33,32 then 39,38,37,36.
          SI = 4 + Recode_buf_SI;
   
          temp1[0] = Recode_buf[3 + SI];
          temp1[1] = Recode_buf[2 + SI];
          temp1[2] = Recode_buf[1 + SI];           
          temp1[3] = Recode_buf[0 + SI];
          
          temp1[4] = Recode_buf[3 + SI + 4];
          temp1[5] = Recode_buf[2 + SI + 4];
          temp1[6] = Recode_buf[1 + SI + 4]; 
          temp1[7] = Recode_buf[0 + SI + 4];

          try {
			// The name is decoded as GBK, and zero padding bytes are kept as chars, not trimmed.
			// If the charset is unavailable, the name becomes "".
			str_c = new String(temp1,"GBK");
			tempabc = str_c;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
          
          Stock_Name_Bufer = tempabc;
	  }
	  

	  /**
	   * D5 and D7 have no content-row buffer, so only their dialog flag is cleared.
	   */
	  private void Close_All_Scroll(){    
	  
	                D1_Buf[12] = 0;
	                R1_Buf[0] =0;
	                
		            D2_Buf[12] = 0;
		            R2_Buf[0] =0;
		            
		            D3_Buf[12] = 0;
		            R3_Buf[0] =0;
		            
		            D4_Buf[12] = 0;
		            R4_Buf[0] =0;
	           
		            D5_Buf[12] = 0;
		            
		            D6_Buf[12] = 0;
		            R6_Buf[0] =0;
		            
		            D7_Buf[12] = 0;
		            
		            D8_Buf[12] = 0;
		            R8_Buf[0] =0;		                        
	  }
	  
	  /**
	   * Opens only the named dialog and leaves the others as they are. Values outside 1..8 do
	   * nothing.
	   */
	  private void Open_One_Scroll(int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8){
		  	              
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 1) {        	  
			                D1_Buf[12] = 1;
			                R1_Buf[0] =1;
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 2){
			                D2_Buf[12] = 1;
			                R2_Buf[0] =1;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 3){
			                D3_Buf[12] = 1;
			                R3_Buf[0] =1;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 4){
			                D4_Buf[12] = 1;
			                R4_Buf[0] =1;		                	
		                }		                
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 5){
			                D5_Buf[12] = 1;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 6){
			                D6_Buf[12] = 1;
			                R6_Buf[0] =1;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 7){
		                D7_Buf[12] = 1;		                	
			            }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 8){	
			            D8_Buf[12] = 1;
			            R8_Buf[0] =1;	                	
		                }		                
	  }
	  /**
	   * Mirrors Open_One_Scroll: values outside 1..8 do nothing, and 5 and 7 clear only the dialog
	   * flag.
	   */
	  private void Close_One_Scroll(int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8){
		  	  
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 1) {        	  
			                D1_Buf[12] = 0;
			                R1_Buf[0] =0;
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 2){
			                D2_Buf[12] = 0;
			                R2_Buf[0] =0;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 3){
			                D3_Buf[12] = 0;
			                R3_Buf[0] =0;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 4){
			                D4_Buf[12] = 0;
			                R4_Buf[0] =0;		                	
		                }		                
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 5){
			                D5_Buf[12] = 0;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 6){
			                D6_Buf[12] = 0;
			                R6_Buf[0] =0;		                	
		                }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 7){
		                D7_Buf[12] = 0;		                	
			            }
		                if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8 == 8){	
			            D8_Buf[12] = 0;
			            R8_Buf[0] =0;	                	
		                }		  
	  }	  
	  
	  private void Open_Anniu(int [] Buf){  // 标志置1，按钮显示
		  Buf[0] = 1;
	  }
	  
	  private void Close_Anniu(int [] Buf){  // 标志置0，按钮不显示
		  Buf[0] = 0;
	  }	  
}
