package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;

public class SSQBZView extends View 
{ 
	public int X_SFB;
	public int Y_SFB;	  
	
String ZHIBIAO_StrBuf[];

  	 int     Mem_Buf[];   
  	 int   Clear_Mem_cx;
 
int      ZB_bufer [];
int   JG_Ma_Buf [];
int  Vol_Ma_Buf [];
int     RSI_Buf [];
int    BIAS_Buf [];
int    MACD_Buf [];
int      KD_Buf [];
int     KDJ_Buf [];
int    BOOL_Buf [];
int      WR_Buf [];
int     DMI_Buf [];
int     CCI_Buf [];
int    ARBR_Buf [];
int     PSY_Buf [];
int      CR_Buf [];
int      VR_Buf [];
int     ROC_Buf [];
int     DMA_Buf [];
int ZhiBiao_Ini[];

int X1_Buf  [];
int B3_Buf  [];
int A39_Buf [];
int A40_Buf [];
int A63_Buf [];
int A67_Buf [];
int C1_Buf  [];
int C21_Buf [];

 
/**
 * Draws the stock-picking panel: a bordered window with a title bar, a close button, four rows of
 * a label and a picture button each, and a final button group read from entry 32 onward of Buf.
 */
private void Actual_XG_Board(Canvas canvas, int [] Buf)
{             
		/****XG BackGround BTB   BTB3 ****/
      	  int x_sfb = X1_Buf [0] ;  int y_sfb = X1_Buf [1] ;  if( x_sfb  == 0 ) x_sfb = X_SFB; if( x_sfb == 0 ) x_sfb = 1000;  if( y_sfb  == 0 ) y_sfb = Y_SFB; if( y_sfb == 0 ) y_sfb = 1000;
 
          int x  =  Get_SF_Val(x_sfb ,  Buf , 2  );                int y  =   Get_SF_Val(y_sfb ,  Buf , 3  );                
          int  L =  Get_SF_Val(x_sfb ,  Buf , 4  );              int W =   Get_SF_Val(y_sfb ,  Buf , 5 );                
       
           int   BTB_Color = B3_Buf[1];	int c1 = Set_color_By_Val(BTB_Color, 1);	int  c2 = Set_color_By_Val(BTB_Color, 2);	 int c3 = Set_color_By_Val(BTB_Color, 3);
           BTB_Color = B3_Buf[2];      int c1_bt = Set_color_By_Val(BTB_Color, 1);     int  c2_bt = Set_color_By_Val(BTB_Color, 2);     int c3_bt = Set_color_By_Val(BTB_Color, 3);
 
		    int width = Get_SF_Val(x_sfb ,  Buf , 6  );                 int  High1 =  Get_SF_Val(y_sfb ,  Buf , 7);   

 		// Drawing order matters: border colour, inner body, then the title bar over the top of the
 		// body.
 		Display_Fill_RoundRect(canvas, x  , y  , L , W , 7 , c1_bt,c2_bt,c3_bt);
         Display_Fill_RoundRect(canvas, x+width , y+width , L-2*width , W-2*width ,7, c1,c2,c3); 
         Display_Fill_RoundRect(canvas, x+width  , y+width  , L-2*width , High1-width  , 7,  c1_bt,c2_bt,c3_bt);              
        // This square strip covers the rounded lower corners of the title bar, so it meets the
        // body with a straight edge.
        Display_Fill_Rect(canvas, x+width  , y+High1-width  ,  L-2*width  ,width    ,  c1_bt,c2_bt,c3_bt);
 
       int  hd_h =   Get_SF_Val(y_sfb ,  Buf , 23  );                int  hd_w =   Get_SF_Val(x_sfb ,  Buf , 24  );     
         int hd_zb =    Buf[25];          Get_SF_Val(y_sfb ,  Buf , 26  );        Get_SF_Val(x_sfb ,  Buf , 27  );        
          int   hd_extra_a =    Buf[ 28 ];          Get_SF_Val(y_sfb ,  Buf , 29  );        Get_SF_Val(x_sfb ,  Buf , 30  );      
          int     hd_extra_b =    Buf[ 31 ];   
		
	  String str ="选股实战" ; 	
      // Centres the title; with L=800, x=100, 4 characters and hd_w=40 the text starts at
      // 400+100-80=420.
      int bthz_x1 = L/2+x-str.length()*hd_w/2  ;
       int   bthz_y1 =  High1/2+y-hd_h/2   ; 
       Display_one_str_new( canvas,    hd_h,   hd_w,  hd_zb,  bthz_x1  ,  bthz_y1   ,255,255,255 , str);
         
	 // Uses the raw Buf values rather than the scaled x and L, because Close_Anniu scales C21_Buf
	 // itself. The button sits 3 units inside the right edge.
	 C21_Buf[2]=Buf[2]+Buf[4] - C21_Buf[4]-3;    // x1
	// Places the close button 1 unit below the top plus entry 6, the unscaled title bar height.
	C21_Buf[3]=Buf[3]+Buf[ 6]+1;    // y1
     Close_Anniu(canvas,  C21_Buf);
	// Registered after drawing, with the same buffer, so the click area matches the drawn button.
	Display_Add_Click_Area( canvas,   C21_Buf     );
		
	int bk_y = y+High1;
        	int     vx1 =  Get_SF_Val(x_sfb ,  Buf , 11  );       
        	int     vx2 =  Get_SF_Val(x_sfb ,  Buf , 12  );        Get_SF_Val(x_sfb ,  Buf , 13  );
             int       Dis =  Get_SF_Val(x_sfb ,  Buf , 14  );
                 int       board_H =  Get_SF_Val(y_sfb ,  Buf , 15  );     
                int      r =  Get_SF_Val(x_sfb ,  Buf , 16  );
      
            int kt_x1 = x+Dis; 
            int kt_y1 = bk_y+Dis;
            int kt_L = L-Dis*2;
            int kt_W = board_H;
              // The border grows one pixel per 1000 of x scale; 1080 gives 1 and 2160 gives 2.
              int    lwidth =  x_sfb*1/1000;
            // Each row is a dark rounded rectangle with a white one inset by lwidth, which leaves
            // a thin outline.
            Display_Fill_RoundRect(canvas,     kt_x1  , kt_y1  ,   kt_L   , kt_W     , r,  0,0,90  ); 
          Display_Fill_RoundRect(canvas,     kt_x1+lwidth  , kt_y1+lwidth  ,   kt_L-2*lwidth   , kt_W-2*lwidth     , r,  255 , 255,255  );    
             
         // Each following row starts Dis plus board_H below the previous one.
         kt_y1 = kt_y1+Dis+board_H;
          Display_Fill_RoundRect(canvas,     kt_x1  , kt_y1  ,   kt_L   , kt_W     , r,  0,0,90  ); 
          Display_Fill_RoundRect(canvas,     kt_x1+lwidth  , kt_y1+lwidth  ,   kt_L-2*lwidth   , kt_W-2*lwidth     , r,  255 , 255,255  );           
             
         kt_y1 = kt_y1+Dis+board_H;
          Display_Fill_RoundRect(canvas,     kt_x1  , kt_y1  ,   kt_L   , kt_W     , r,  0,0,90  ); 
          Display_Fill_RoundRect(canvas,     kt_x1+lwidth  , kt_y1+lwidth  ,   kt_L-2*lwidth   , kt_W-2*lwidth     , r,  255 , 255,255  );                                      

         kt_y1 = kt_y1+Dis+board_H;
          Display_Fill_RoundRect(canvas,     kt_x1  , kt_y1  ,   kt_L   , kt_W     , r,  0,0,90  ); 
          Display_Fill_RoundRect(canvas,     kt_x1+lwidth  , kt_y1+lwidth  ,   kt_L-2*lwidth   , kt_W-2*lwidth     , r,  255 , 255,255  );                                      
            
                  int bk_H = board_H ;
                  
              int hz_x1 = x+vx1;        
              // Row n has its centre at bk_y + n*Dis + (n-1)*bk_H + bk_H/2. Subtracting hd_h/2
              // centres the text on it.
              int hz_y1 = bk_y+Dis+bk_H/2-hd_h/2;     
             Display_one_str_new( canvas,    hd_h,   hd_w,  hd_zb, hz_x1,hz_y1, 0,0,0,             "均线粘合突破实战"  );
             
              int  temp_x =  x+vx2;    int  temp_y = bk_y+Dis+bk_H/2;
             // Converts the pixel position back to unscaled units; with temp_x=540 and x_sfb=1080
             // this stores 500.
             A39_Buf[2]=temp_x*1000/x_sfb;
             // Subtracting half of entry 5, the height entry in this layout, centres the button on
             // the row.
             A39_Buf[3]=temp_y*1000/y_sfb-A39_Buf[5]/2;
                 Anniu_Picture_from_Buf_SF(canvas,   A39_Buf , 28 );    
             
                 hz_x1 = x+vx1; 

            hz_y1 = Dis*2+bk_y+bk_H+bk_H/2-hd_h/2;     
             Display_one_str_new( canvas,    hd_h,   hd_w,  hd_zb, hz_x1,hz_y1, 0,0,0,             "突破前高平台箱体"  );
             
              temp_x =  x+vx2;    temp_y = Dis*2+bk_y+bk_H+bk_H/2;
             A40_Buf[2]=temp_x*1000/x_sfb;
             A40_Buf[3]=temp_y*1000/y_sfb-A40_Buf[5]/2;
                 Anniu_Picture_from_Buf_SF(canvas,   A40_Buf , 28 );    
             
                 hz_x1 = x+vx1; 
            hz_y1 = Dis*3+bk_y+bk_H*2+bk_H/2-hd_h/2;     
             Display_one_str_new( canvas,    hd_h,   hd_w,  hd_zb, hz_x1,hz_y1, 0,0,0,             "选股方法最新实战"  );              
             
              temp_x =  x+vx2;    temp_y = Dis*3+bk_y+bk_H*2+bk_H/2;
             A63_Buf[2]=temp_x*1000/x_sfb;
             A63_Buf[3]=temp_y*1000/y_sfb-A63_Buf[5]/2;
                 Anniu_Picture_from_Buf_SF(canvas,   A63_Buf , 28 );    
               
                 hz_x1 = x+vx1; 
            hz_y1 = Dis*4+bk_y+bk_H*3+bk_H/2-hd_h/2;     
             Display_one_str_new( canvas,    hd_h,   hd_w,  hd_zb, hz_x1,hz_y1, 0,0,0,             "选股方法经验交流"  );              
             
              temp_x =  x+vx2;    temp_y = Dis*4+bk_y+bk_H*3+bk_H/2;
             A67_Buf[2]=temp_x*1000/x_sfb;
             A67_Buf[3]=temp_y*1000/y_sfb-A67_Buf[5]/2;
                 Anniu_Picture_from_Buf_SF(canvas,   A67_Buf , 28 );    
       
           int add_click =  Buf[38];
		int si_6int = 32;
 		Anniu_Picture_from_6int_Buf(canvas, x,  y, Buf, si_6int ,add_click ,3) ;
}


/**
 * Builds "name(p1,p2,...)". For example, three parameters 5, 10, 20 give "...(5,10,20)", and zero
 * parameters give "name()".
 */
private String Get_Zhibiao_Str_by_No( int  ZB_No )
{
	 String str;
	if(   ZB_No == 0   ) str = "价格均线MA(";
	else   str =  ZHIBIAO_StrBuf[ ZB_No-1 ] + "(";
		
	// Must run before the loop, which reads the parameters from ZB_bufer.
	Get_ZhiBiao_SI ( ZB_No );
	
	// ZhiBiao_Ini holds 16 entries per indicator; the first is the parameter count.
	int   ZB_cx = ZhiBiao_Ini[ ZB_No*16+0 ];
	
	for( int i = 0; i<ZB_cx; i++)
	{
			str = str+ZB_bufer[i];  
			
			if( i != ZB_cx-1 )    str = str+",";
	}
         str = str+")";
	 return  str;
}


 /**
  * Draws the indicator name in color1 and its parameter list in color2 right after it, and returns
  * the total width in pixels.
  */
 private   int  Display_one_Zhibiao( Canvas canvas,   int  ZB_No,  int  hz_h,   int  hz_w,  int  hz_zb, int  hz_x,int  hz_y ,  int color1,int color2 )
{
			String str;
	         if(   ZB_No == 0   )  str = "价格均线MA" ;
	         else   str =  ZHIBIAO_StrBuf[ ZB_No-1  ] ;
	         
	         int BTB_Color=  color1 ;    int c1 = Set_color_By_Val(BTB_Color, 1);	int  c2 = Set_color_By_Val(BTB_Color, 2);	 int c3 = Set_color_By_Val(BTB_Color, 3);
       
           Display_one_str_new_I(  canvas,    hz_h,   hz_w,  hz_zb,  hz_x  ,  hz_y   ,   c1,c2,c3,str);
           
           int   zm_cx  = Get_Zhibiao_Name_ZM_cx( ZB_No );
         int  	hz_cx   =   str.length() - zm_cx;
         // Latin letters are drawn at hz_zb percent of hz_w, other characters at full hz_w. For
         // "价格均线MA" with hz_w=30 and hz_zb=50: 4*30 + 2*30*50/100 = 150.
         int     str_leng =    hz_cx*hz_w +   zm_cx*hz_w*hz_zb/100    ;

	   Get_ZhiBiao_SI ( ZB_No );
	  str = "(";	int   ZB_cx = ZhiBiao_Ini[ ZB_No*16+0 ];
 
          for( int i = 0; i<ZB_cx; i++)
		{
			str = str+ZB_bufer[ i ];      
			if( i != ZB_cx-1 ) str = str+",";
		}
           str = str+")";
  
           BTB_Color=  color2 ;     c1 = Set_color_By_Val(BTB_Color, 1);	 c2 = Set_color_By_Val(BTB_Color, 2);	 c3 = Set_color_By_Val(BTB_Color, 3);
          Display_one_str_new_I(  canvas,    hz_h,   hz_w,  hz_zb,  hz_x+str_leng  ,  hz_y   ,  c1,c2,c3,str);
       
      // The parameter string is measured at the narrow width; "(5,10)" adds 6*30*50/100 = 90, so
      // 240 in total.
      int all_leng = str_leng + str.length() * hz_w * hz_zb/100  ;        
                  
	 return  all_leng ;
}

/**
 * Copies the first move_cx values into the buffer for ZB_No; a number with no branch copies
 * nothing. move_cx must not exceed either array's length.
 */
private void Bufer_Move_to_Zhibiao_Bufer( int[ ]  buf,  int ZB_No,int move_cx   )
{
	   int i;	
 
	   if( ZB_No  ==  0    )      for(  i=0;i< move_cx;i++ )				JG_Ma_Buf [i]   = buf [  i  ];
	   if( ZB_No  ==  1    )      for(  i=0;i< move_cx;i++ )				Vol_Ma_Buf [i]   = buf [  i  ];
           
             if(  ZB_No  ==  2    )      for(  i=0;i< move_cx;i++ )				RSI_Buf [i]   = buf [  i  ];
	   if( ZB_No  ==  3    )      for(  i=0;i< move_cx;i++ )				BIAS_Buf [i]   = buf [  i  ];
             if( ZB_No  ==  4    )      for(  i=0;i< move_cx;i++ )				MACD_Buf [i]   = buf [  i  ];
             if( ZB_No  ==  5    )      for(  i=0;i< move_cx;i++ )				KD_Buf [i]   = buf [  i  ];
             if( ZB_No  ==  6    )      for(  i=0;i< move_cx;i++ )				KDJ_Buf [i]   = buf [  i  ];
            if( ZB_No  ==  7    )      for(  i=0;i< move_cx;i++ )				BOOL_Buf [i]   = buf [  i  ];
            if( ZB_No  ==  8    )      for(  i=0;i< move_cx;i++ )				WR_Buf [i]   = buf [  i  ];
            if( ZB_No  ==  9    )      for(  i=0;i< move_cx;i++ )				DMI_Buf[i]   = buf [  i  ];
            if( ZB_No  ==  10    )      for(  i=0;i< move_cx;i++ )				CCI_Buf[i]   = buf [  i  ];
               if( ZB_No  ==  11    )      for(  i=0;i< move_cx;i++ )				ARBR_Buf[i]   = buf [  i  ];
               if( ZB_No  ==  12    )      for(  i=0;i< move_cx;i++ )				PSY_Buf[i]   = buf [  i  ];
           
                   if( ZB_No  ==  14    )      for(  i=0;i< move_cx;i++ )				CR_Buf[i]   = buf [  i  ];
                   if( ZB_No  ==  15    )      for(  i=0;i< move_cx;i++ )				VR_Buf[i]   = buf [  i  ];
                   if( ZB_No  ==  16    )      for(  i=0;i< move_cx;i++ )				ROC_Buf[i]   = buf [  i  ];
                   if( ZB_No  ==  17    )      for(  i=0;i< move_cx;i++ )				DMA_Buf[i]   = buf [  i  ];
}


// Number of Latin letters in the indicator name
private int Get_Zhibiao_Name_ZM_cx( int ZB_No )
{
	  int zm;
	// Any number not listed gives 0, so the whole name is measured at full width.
	if( ZB_No == 0  )   zm = 2;
	else if( ZB_No	 == 1 )  zm = 3;
	else if( ZB_No	 == 2 )  zm = 3;
	else if( ZB_No == 3 )    zm = 4;
	else if( ZB_No == 4 )    zm = 4;
	else if( ZB_No == 5 )    zm = 2;
	else if( ZB_No == 6 )    zm = 3;
	else if( ZB_No == 7 )    zm = 4;
	else if( ZB_No ==  8 )    zm = 2;
		else if( ZB_No ==  9 )    zm = 3;
		else if( ZB_No ==  10 )    zm = 3;
		else if( ZB_No ==  11 )    zm = 4;
		else if( ZB_No ==  12 )    zm = 3;
		else if( ZB_No ==  12 )    zm = 3;
		else if( ZB_No ==  14 )    zm = 2;
		else if( ZB_No ==  15 )    zm = 2;
		else if( ZB_No ==  16 )    zm = 3;
		else if( ZB_No ==  17 )    zm = 3;
		else zm = 0;
 
	 return  zm;
}


/**
 * Sets the first 16 entries to 88888 and counts the calls. Mem_Buf needs at least 16 entries.
 */
private    void  Clear_Mem_Buf_0_16()
{
	for( int i =0; i< 16; i++ ) Mem_Buf [ i ]=88888;
 	Clear_Mem_cx++;
}


/**
 * Reads FILENAME from the app's internal files directory into buf starting at SI. Returns the
 * count from read, or 0 on any exception, including a missing file or a buf too short for SI plus
 * the file length.
 */
private    int  Read_File_from_SDCard(  byte[]  buf,  int  SI ,String  FILENAME  )
{
	int file_leng, cx;
	try
	{ 
		 File file =new File(getContext().getFilesDir().getAbsolutePath(),FILENAME  );
	     FileInputStream is = new FileInputStream(file);
	      file_leng  = (int)file.length();	 
	      cx = is.read(buf,SI, file_leng);    // byte[] , 起点offset,   读的个数
	      is.close();
	}
	catch(Exception e){  cx=0;  return cx;  }                            
	    return  cx;
}

 
/**
 * Buf layout: 0 is the show flag, 2-5 the rectangle, 6-8 the fill RGB, 9 the cross size in
 * percent, 10 the line width in percent of the shorter side, 11-13 the border RGB, 14-16 the cross
 * RGB.
 */
private void Close_Anniu(Canvas canvas, int [] Buf)
{      
      	  int x_sfb = X1_Buf [0] ;  int y_sfb = X1_Buf [1] ;  if( x_sfb  == 0 ) x_sfb = X_SFB; if( x_sfb == 0 ) x_sfb = 1000;  if( y_sfb  == 0 ) y_sfb = Y_SFB; if( y_sfb == 0 ) y_sfb = 1000;
 
        // A show flag of 0 draws nothing.
        if(      Buf [0  ]==0     ) return ;
          int x  =  Get_SF_Val(x_sfb ,  Buf , 2  );                int y  =   Get_SF_Val(y_sfb ,  Buf , 3  );                
          int  L =  Get_SF_Val(x_sfb ,  Buf , 4  );              int W =   Get_SF_Val(y_sfb ,  Buf , 5 );                 
             int     c1 = Buf[6]; int c2 = Buf [7]; int c3 = Buf[8] ;
             int   cw_1  =  Buf[	11 ]; int cw_2 =Buf[	12];  int cw_3=Buf[	13];
           int   cx_1  =  Buf[	14 ]; int cx_2 =Buf[	15];  int cx_3=Buf[	16];       
 
            // Drawing the full rectangle and then a 1 pixel inset fill leaves a 1 pixel border.
            Display_Fill_Rect(canvas, x  , y  , L , W , cw_1,cw_2,cw_3);
            Display_Fill_Rect(canvas, x+1 , y+1 , L-2 , W-2 , c1,c2,c3);        
        
            int zb1 =  Buf[9];	int zb2 =  Buf[10];
            
 	       // With L=60, W=40, zb1=60 and zb2=10 the cross spans 36x24 and the lines are 4 wide.
 	       int L1 =  L* zb1/100 ;  int W1 =  W * zb1/100;     
         int x1 = L/2+x - L1/2;   int x2 = L/2+x + L1/2; int y1 = W/2+y - W1/2;        	int y2 = W/2+y + W1/2	; 
	  
         int  Width = (  L>=W  ? W : L  )*zb2/100;
                
         // draw the two diagonals of the cross
         MyLine(canvas,    x1,y1, x2 ,y2  , Width, cx_1,cx_2,cx_3    );       
	 MyLine(canvas,    x1, y2 , x2 , y1  , Width, cx_1,cx_2,cx_3    ); 
}

/**
 * Draws a plus button. Size and thickness come from C1_Buf entries 9 and 10, not from Buf, and the
 * fill colour comes from Buf[6].
 */
private void Add_Anniu(Canvas canvas, int [] Buf)
{              
      	  int x_sfb = X1_Buf [0] ;  int y_sfb = X1_Buf [1] ;  if( x_sfb  == 0 ) x_sfb = X_SFB; if( x_sfb == 0 ) x_sfb = 1000;  if( y_sfb  == 0 ) y_sfb = Y_SFB; if( y_sfb == 0 ) y_sfb = 1000;
 
          if(      Buf [0  ]==0     ) return ;
          int x  =  Get_SF_Val(x_sfb ,  Buf , 2  );                int y  =   Get_SF_Val(y_sfb ,  Buf , 3  );                
          int  L =  Get_SF_Val(x_sfb ,  Buf , 4  );              int W =   Get_SF_Val(y_sfb ,  Buf , 5 );                
              int       BTB_Color = Buf[6]; int c1 = Set_color_By_Val(BTB_Color, 1); int c2 = Set_color_By_Val(BTB_Color, 2); int c3 = Set_color_By_Val(BTB_Color, 3);
        int   cw_1  = 255; int cw_2 = 255; int cw_3= 255;       
              int   cx_1  = 255; int cx_2 = 255; int cx_3= 255; 
        
            Display_Fill_Rect(canvas, x  , y  , L , W , cw_1,cw_2,cw_3);
            Display_Fill_Rect(canvas, x+1 , y+1 , L-2 , W-2 , c1,c2,c3);        
        
               int zb1 =  C1_Buf[9];	int zb2 =  C1_Buf[10];
               int  Width = (  L>=W  ? W : L  )*zb2/100;    
            //----  画 短线
                  int L1 =  L* zb1/100 ;  int W1 =  W * zb1/100;     
         int x1 = L/2+x - L1/2;   int x2 = L/2+x + L1/2; int y1 = W/2+y - Width/2;        	int y2 = W/2+y + Width/2	; //---中间
         Display_Fill_Rect(  canvas,     x1 , y1 , x2-x1 , Width    ,  cx_1,cx_2,cx_3);
                  	   L1 =  L* zb1/100 ;  W1 =  W * zb1/100;     
          y1 = W/2+y - W1/2;  y2 = W/2+y + W1/2;  x1 = L/2+x - Width/2;   x2 = L/2+x + Width/2; //---中间
 
         Display_Fill_Rect(   canvas,   x1 , y1 , Width    , y2-y1,  cx_1,cx_2,cx_3);
}

 /**
  * Same as Add_Anniu but with only the horizontal bar, which gives a minus sign.
  */
 private void Sub_Anniu(Canvas canvas, int [] Buf)
{
      	  int x_sfb = X1_Buf [0] ;  int y_sfb = X1_Buf [1] ;  if( x_sfb  == 0 ) x_sfb = X_SFB; if( x_sfb == 0 ) x_sfb = 1000;  if( y_sfb  == 0 ) y_sfb = Y_SFB; if( y_sfb == 0 ) y_sfb = 1000;
 
          if(      Buf [0  ]==0     ) return ;
          int x  =  Get_SF_Val(x_sfb ,  Buf , 2  );                int y  =   Get_SF_Val(y_sfb ,  Buf , 3  );                
          int  L =  Get_SF_Val(x_sfb ,  Buf , 4  );              int W =   Get_SF_Val(y_sfb ,  Buf , 5 );                 
              int       BTB_Color = Buf[6]; int c1 = Set_color_By_Val(BTB_Color, 1); int c2 = Set_color_By_Val(BTB_Color, 2); int c3 = Set_color_By_Val(BTB_Color, 3);
        int   cw_1  = 255; int cw_2 = 255; int cw_3= 255;       
              int   cx_1  = 255; int cx_2 = 255; int cx_3= 255; 
           
           Display_Fill_Rect(canvas, x  , y  , L , W , cw_1,cw_2,cw_3);
            Display_Fill_Rect(canvas, x+1 , y+1 , L-2 , W-2 , c1,c2,c3);        
        
               int zb1 =  C1_Buf[9];	int zb2 =  C1_Buf[10];
               int  Width = (  L>=W  ? W : L  )*zb2/100;    
            //----  画 短线
                  int L1 =  L* zb1/100 ;  int W1 =  W * zb1/100;     
         int x1 = L/2+x - L1/2;   int x2 = L/2+x + L1/2; int y1 = W/2+y - Width/2;        	int y2 = W/2+y + Width/2	; //---中间
         Display_Fill_Rect(  canvas,     x1 , y1 , x2-x1 , Width    ,  cx_1,cx_2,cx_3);
 }

}//  end
