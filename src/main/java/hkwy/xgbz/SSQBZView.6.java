package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	public int X_SFB,Y_SFB;
	
	int[] Comp_Bufer;
	int[] Result_Left_int_buf;
	int[] Result_Right_int_buf;
	int[] Result_Self_int_buf;
	int[] Result_Find_int_buf;
	int[] Result_Zhibiao_int_buf;
	
	public int Result_All_Zhu_Left;
	public int Result_All_Zhu_Right;
	public int Result_All_Zhu_Self;
	public int Result_All_Zhu_Find;
	public int Result_All_Zhu_Zhibiao;
	public int Result_All_Zhu_Market;
	
		String Stock_Code_Bufer;
		String Stock_Name_Bufer;
		String Market_Page_Result_str;
		int Edit_Board_Open;
		String D2_Head_Str;
		String D3_Head_Str;
		public int Input_Select_No;
		String[] ZHIBIAO_StrBuf;
		public int Login_Window_Open;
		
		int[] X1_Buf;
		int[] B2_Buf;
		int[] D1_Buf;
		int[] D2_Buf;
		int[] D3_Buf;
		int[] D4_Buf;
		int[] D6_Buf;
		int[] D8_Buf;
		int[] S4_Buf;
		

		/************************************************显示一页结果列表（标题、代码和名称）************************************************/
		private void Display_One_Page_Result_SF(Canvas canvas,int[] Buf,int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8){
			if(Buf[0]==0){
				return ;
			}	
			
			// Scale factors are in thousandths: X1_Buf wins when non-zero, then X_SFB, then 1000
			// for 1:1. With x_sfb=2000, the 1*x_sfb/1000 line width below becomes 2.
			int x_sfb=X1_Buf[0],y_sfb=X1_Buf[1];
			if(X1_Buf[0]==0){
				x_sfb = X_SFB;
			}
			if(x_sfb==0){
				x_sfb=1000;//默认值 
			}
			if(X1_Buf[1]==0){
				y_sfb = Y_SFB;
			}
			if(y_sfb==0){
				y_sfb=1000;//默认值 
			}
			
		
			int x1,y1,L,W,btb_h;
			int c1,c2,c3;
			int hz_h,hz_w,hz_zb;
			int hz_x,hz_y;
			String str=""; 
			String cx_str="";
			
			x1 = Get_SF_Val(x_sfb,Buf,2);
			y1 = Get_SF_Val(y_sfb,Buf,3);
			L = Get_SF_Val(x_sfb,Buf,4);
			W = Get_SF_Val(y_sfb,Buf,5);
			My_ListBox(canvas,x1,y1,L,W);
			
			btb_h = Get_SF_Val(y_sfb,Buf,6);
			c1 = Buf[7];
			c2 = Buf[8];
			c3 = Buf[9];
			Display_Fill_Rect(canvas,x1+1,y1+1,L-2,btb_h,c1,c2,c3);
			str="";
			cx_str="";
		    hz_h = Get_SF_Val(y_sfb,B2_Buf,9);
		    hz_w = Get_SF_Val(x_sfb,B2_Buf,10);
			hz_zb=B2_Buf[11];
            Get_SF_Val(x_sfb,Buf,17);
            int  hz_vy = Get_SF_Val(y_sfb,Buf,18);
			int Result_All_Zhu=0;
            int  chr_cx;
            if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==1)
			{ 
			  if(Input_Select_No==1) str = "全部"; 
			  if(Input_Select_No==2) str = "沪市"; 
			  if(Input_Select_No==3) str = "科创";
			  if(Input_Select_No==4) str = "深市";
			  if(Input_Select_No==5) str = "创业";	
			  if(Input_Select_No==6) str = "任选";	
			  hz_x = x1+L/2-(str.length()*hz_w/2);
			  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y1-hz_vy,0,0,0,str);
			  Result_All_Zhu = Result_All_Zhu_Left;
			  cx_str  = "("+Result_All_Zhu_Left+")";
			}
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==2) //右边页
			{
				str = D2_Head_Str;
				//统计前三个字符中的半角字符数
				chr_cx=0;
				// Characters up to 'z' among the first three are drawn at hz_zb percent width. For
				// "ABC" plus two wide characters, hz_w=20 and hz_zb=50: (2*20+3*20*50/100)/2=35
				// left of centre.
				if(str.length()>=3)
				{
					if(str.charAt(0)<='z'){chr_cx++;};
					if(str.charAt(1)<='z'){chr_cx++;};
					if(str.charAt(2)<='z'){chr_cx++;};
					if(chr_cx>str.length())
					{
						chr_cx = str.length();
					}
				}
				hz_x = x1+L/2-( ((str.length()-chr_cx)*hz_w)+ (chr_cx*hz_w*hz_zb/100) )/2;
				// Keeps a long header from starting left of the box.
				if(hz_x<x1)
				{
  				     hz_x = x1;			
				}
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y1-hz_vy,0,0,0,str);
				Result_All_Zhu = Result_All_Zhu_Right;
				cx_str  = "("+Result_All_Zhu_Right+")";
			}
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==3) 
			{
				str = D3_Head_Str;
				if(str.length()==3)
				{
					hz_x = x1+L/2-(str.length()*hz_w/2);
				}
				else
				{
					hz_x = x1+L/2-(str.length()*hz_w*hz_zb/200);
				}	
				// The self-list header may start up to one and a half character widths left of the
				// box.
				if(hz_x<x1-hz_w-hz_w/2)
				{
					 hz_x = x1-hz_w-hz_w/2;
				}
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y1-hz_vy,0,0,0,str);
				Result_All_Zhu = Result_All_Zhu_Self;
				cx_str  = "("+Result_All_Zhu_Self+")";
			}
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==4) 
			{
				str = "";
				hz_x = x1+L/2-(str.length()*hz_w/2);
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y1-hz_vy,0,0,0,str);
				Result_All_Zhu = Result_All_Zhu_Find;
				cx_str  = "("+Result_All_Zhu_Find+")";
			}
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==6) 
			{
				str = "";
				hz_x = x1+L/2-(str.length()*hz_w/2);
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y1-hz_vy,0,0,0,str);
				Result_All_Zhu = Result_All_Zhu_Zhibiao;
				cx_str  = "指标";
			}
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8) 
			{
				str = Market_Page_Result_str;
				hz_x = x1+L/2-(str.length()*hz_w/2);
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y1-hz_vy,0,0,0,str);
				Result_All_Zhu = Result_All_Zhu_Market;
				cx_str  = Get_Market_Head_TXT_Str();
			}
            
    		hz_h = Get_SF_Val(y_sfb,B2_Buf,6);
    		hz_w = Get_SF_Val(x_sfb,B2_Buf,7);
    		hz_zb=B2_Buf[8];	
    		c1 = Buf[10];
    		c2 = Buf[11];
    		c3 = Buf[12];
    		
    		// Find, indicator and market titles use the font in B2_Buf[12..13] at a fixed 55
    		// percent.
    		if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==4 || Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==6
    			|| Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8)
    		{
        		hz_h = Get_SF_Val(y_sfb,B2_Buf,12);
        		hz_w = Get_SF_Val(x_sfb,B2_Buf,13);
        		hz_zb = 55;
            }
    		cx_str.length();
            // Half the title width, counted as hz_zb percent per character: "(128)" with hz_w=20
            // and hz_zb=55 gives 20*5*55/200=27.
            hz_x = x1+L/2- ( (hz_w*cx_str.length()*hz_zb)/200 );
    		if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==6 || Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8) 
    		{
    			// Indicator and market titles are centred at full character width.
    			hz_x = x1+L/2-cx_str.length()*hz_w/2;    					
    		}
    		hz_y = y1+btb_h/2-hz_h/2;
			
			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,cx_str);
			
	
			/**********************************************第二部分 代码和名称行显示************************************************/
			c1 = Buf[14];
			c2 = Buf[15];
			c3 = Buf[16];			
			
			int  Page_Tiao_cx = 0;
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==1) Page_Tiao_cx = D1_Buf[15];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==2) Page_Tiao_cx = D2_Buf[15];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==3) Page_Tiao_cx = D3_Buf[15];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==4) Page_Tiao_cx = D4_Buf[15];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==6) Page_Tiao_cx = D6_Buf[15];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8) Page_Tiao_cx = D8_Buf[15]; 

			// At least 4 rows per page, which also keeps the division below from being by zero.
			if(Page_Tiao_cx<4){
				Page_Tiao_cx=4;
			}	
			
			
			// Integer row height: W=500, btb_h=60 and 10 rows give 44, leaving 0 pixels spare. Any
			// remainder stays empty below the last row.
			int  add_y = (W-btb_h)/Page_Tiao_cx;
			for(int i1=1;i1<=Page_Tiao_cx-1;i1++){
				MyLine(canvas,x1,(y1+btb_h+i1*add_y),(x1+L),(y1+btb_h+i1*add_y),1*x_sfb/1000,c1,c2,c3);		//行分隔线
			}
			
			//保存行区域：23 x 24 y 25 宽 26 高 27 行距
			 Buf[23] = x_sfb*1/1000+x1; //x
   		    Buf[24] = y1+btb_h+y_sfb*1/1000;//y
   		    Buf[25] = L-(x_sfb*2/1000); 
   		    Buf[26] = add_y-(y_sfb*2/1000);
   		    Buf[27] = add_y;
			

			int  Page_No=0;

			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==1) Page_No = D1_Buf[14];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==2) Page_No = D2_Buf[14];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==3) Page_No = D3_Buf[14];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==4) Page_No = D4_Buf[14];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==6) Page_No = D6_Buf[14];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8) Page_No = D8_Buf[14];
			
			// Page 0 draws only the header and grid lines, no rows.
			if(Page_No!=0)
			{
		   	    int  s_vx;
				int  s_vy;
				int  n_vx=0;
				int  n_vy=0;
				int  s_c1=0,s_c2=0,s_c3=0;//颜色
				int  n_c1=0,n_c2=0,n_c3=0;//颜色
				s_c1=0;
				s_c2=0;
				s_c3=120;//颜色
				n_c1=0;
				n_c2=0;
				n_c3=120;//颜色

				s_vx = Get_SF_Val(x_sfb,Buf,19);
				s_vy = Get_SF_Val(y_sfb,Buf,20);
				n_vx = Get_SF_Val(x_sfb,Buf,21);
				n_vy = Get_SF_Val(y_sfb,Buf,22);
				
				if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8) 
				{
					 // Market rows raise the code text by 3 thousandths of the height scale.
					 s_vy = Get_SF_Val(y_sfb,Buf,20) - (y_sfb*3/1000);
				}    
			int Selected_No = 0;
							
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==1) Selected_No = D1_Buf[13];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==2) Selected_No = D2_Buf[13];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==3) Selected_No = D3_Buf[13];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==4) Selected_No = D4_Buf[13];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==6) Selected_No = D6_Buf[13];
			if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8) Selected_No = D8_Buf[13];
            int temp_no,Code_val,zdf_val;
			for(int i1=1;i1<= Page_Tiao_cx;i1++)
			{
                zdf_val=0;
				// temp_no is the 1-based position across all pages: page 3 with 10 rows, row 2
				// gives 22, which reads entry [21]. The loop stops at the first position past the
				// total, so a short last page draws fewer rows.
				temp_no = (Page_No-1)*Page_Tiao_cx+i1;
			
				if( temp_no > Result_All_Zhu)
				{
					break;
				}
				Code_val = 0;
    			// Selected_No is a row on the current page (1 to Page_Tiao_cx), not a position in
    			// the whole result list.
    			if(i1==Selected_No) 
    			{
    				Display_Fill_Rect(canvas,   (int)(Buf[23]), (int)(Buf[24])+(i1-1)*Buf[27], (int)(Buf[25]), (int)(Buf[26]), 110,0,0);	
    			}			
			
				hz_x=x1+s_vx;
				hz_y=y1+btb_h+(i1-1)*add_y+s_vy;
				if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==1) Code_val = Result_Left_int_buf[temp_no-1];
				if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==2) Code_val = Result_Right_int_buf[temp_no-1];
				if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==3) Code_val = Result_Self_int_buf[temp_no-1];
				if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==4) Code_val = Result_Find_int_buf[temp_no-1];
			    if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==6) Code_val = Result_Zhibiao_int_buf[temp_no-1];
			    if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8) 
			    	{
			    	  // Comp_Bufer holds pairs from index 2 on, a code followed by its change
			    	  // value: position 22 reads indices 44 and 45.
			    	  Code_val = Comp_Bufer[2+((temp_no-1)*2)+0];
			    	  zdf_val  = Comp_Bufer[2+((temp_no-1)*2)+1];
			    	}
				// Codes 700000 to 700099 are indicator entries, not stock codes. 700001 maps to
				// ZHIBIAO_StrBuf[0].
				if(Code_val/100==7000)
				{
					hz_x=x1+s_vx+ (hz_w*hz_zb)/200;					
					str = ZHIBIAO_StrBuf[(Code_val-700000)-1];
					if(i1==Selected_No) 
					{
	    				Display_one_str_new_I(canvas,hz_h,hz_w,75,hz_x,hz_y,255,255,255,str);
					}
					else
					{
	    				Display_one_str_new_I(canvas,hz_h,hz_w,75,hz_x,hz_y,s_c1,s_c2,s_c3,str);
					}
				}
				else
				{	
					Stock_Code_Val_to_Stock_Code_Str(Code_val);
		            str = Stock_Code_Bufer;
					if(i1==Selected_No) 
					{
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,  255,255,255,str);
					}
					else
					{
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,  s_c1,s_c2,s_c3,str);
					}	
				
					
					hz_x=x1+n_vx;
					hz_y=y1+btb_h+(i1-1)*add_y+n_vy;
					if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==4  || Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8 )
					{
						// The name starts after six code-width characters plus a scaled gap of 4,
						// or 6 on the market page.
						hz_x=x1+s_vx+hz_w*6*hz_zb/100 + (x_sfb*4/1000);
						hz_y=y1+btb_h+(i1-1)*add_y+s_vy;
						
						if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8 )
						{
							hz_x=x1+s_vx+hz_w*6*hz_zb/100 + (x_sfb*6/1000);
						}	
						
						
					}
					
					Get_Stock_Name_By_Code(Code_val);
		            str = Stock_Name_Bufer;
		            if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_Market8==8 )
		            {
		            	 str = str+" "+Get_zdf_val_str(zdf_val);
		            }
		            
					if(i1==Selected_No) 
					{
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,  255,255,255,str);
					}
					else
					{
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,  n_c1,n_c2,n_c3,str);
					}	

				}
			}
		
			}
			
		}
		
		
		/**
		 * zdf_val is in hundredths: 123 gives "1.23%". The sign comes from S4_Buf[19], 4 for "+",
		 * 5 for "-" and 7 for a space; any other value returns "". String.format uses the default
		 * locale, so the decimal mark can differ.
		 */
		private  String  Get_zdf_val_str(int zdf_val)
		{
			String str="";
			float xs = 0;
			xs=(float)(zdf_val); xs=xs/100;		
			
				if(S4_Buf[19]==4) 
				{
					 str="+"+String.format("%.2f",xs)+"%";
				}
				else
				if(S4_Buf[19]==5) 
				{
					 str="-"+String.format("%.2f",xs)+"%";
				}
				else
				if(S4_Buf[19]==7) 
				{
					 str=" "+String.format("%.2f",xs)+"%";
				}
			
				return str;
		}
		
	  private int If_Match_Play_Type_Bufer(byte type_val){
	    		int ret = 0;
	    		return ret;
	    }	
		/******************************************************绘制数字输入按键******************************************************/

		private void Input_Number_SF(Canvas canvas, int[] Buf, byte[] DS_Buf, int SI) {
			int x_sfb = X1_Buf[0],y_sfb = X1_Buf[1];
			if(X1_Buf[0]==0){
				x_sfb = X_SFB;
			}
			if(x_sfb==0){
				x_sfb=1000;//默认值 
			}
			if(X1_Buf[1]==0){
				y_sfb = Y_SFB;
			}
			if(y_sfb==0){
				y_sfb=1000;//默认值 
			}
			
			//数组0-1 X0/Y0  
			//数组2-3 格L/W
			//数组4   CX
			//数组5   JG
			//数组6-9 数字垂直偏移/字高/字宽/字加百
			int Input_BN_X0 = Get_SF_Val(x_sfb,Buf,0);
			int Input_BN_Y0 = Get_SF_Val(y_sfb,Buf,1);			
            int Input_BN_Ge_L = Get_SF_Val(x_sfb,Buf,2);;
            int Input_BN_Ge_W = Get_SF_Val(y_sfb,Buf,3);;
            int Input_BN_JG = Get_SF_Val(y_sfb,Buf,5);
            int Input_BN_CX = Buf[4];	          
			
			int x1=0,y1=0,x2=0,y2=0;
			int vy,n_h,n_w,n_zb,add_y;
			int number_y;
			vy = Get_SF_Val(y_sfb,Buf,6);
			
			    n_h =  Get_SF_Val(y_sfb,Buf,7);
			    n_w =  Get_SF_Val(x_sfb,Buf,8);
				n_zb=  Buf[9];	
			 
			for(int i=0;i<5;i++){ 
				
			}
		  for(int i=1;i<= Input_BN_CX;i++){
			 
			  
			// Keys run ten per row: key 13 sits in column 2 of row 1 and is labelled "2". Keys 1
			// to 10 show digits 0 to 9.
			x1=Input_BN_X0+((i-1)%10)*Input_BN_Ge_L;
			y1=Input_BN_Y0+((i-1)/10)*Input_BN_JG;			
		    x2=x1+Input_BN_Ge_L;
		    y2=y1+Input_BN_Ge_W;
			
			//vy>=4000 时按 5000 为基准相对格子居中偏移
			if(vy>=4000)
			{
				if(vy>=5000)
				{
					add_y = (vy-5000);
				}
				else
				{
					add_y = -(5000-vy);
				}
				add_y = add_y*y_sfb/1000;
				number_y = y1+(Input_BN_Ge_W/2)-(n_h/2) + add_y;
			}
			else
			{
				number_y = y1+vy;
			}	
		
        if(Login_Window_Open==1){
			// DS_Buf needs SI+Input_BN_CX entries. A zero state is drawn grey and any other state
			// blue.
			if(DS_Buf[SI+i-1]==0 ){
			    Display_Rect(canvas,x1,y1,x2-x1,y2-y1,1*x_sfb/1000,255,255,255);
			    
				Display_Fill_Rect(canvas,x1+1*x_sfb/1000,y1+1*x_sfb/1000,(x2-x1-2*x_sfb/1000),(y2-y1-2*x_sfb/1000), 87,87,87);		
				Display_one_str_new(canvas,n_h,n_w,n_zb, (x1+(Input_BN_Ge_L/2)-(n_w/2)) , number_y,
					255,255,255,((i-1)%10)+"");	
			}
			else{
			    Display_Rect(canvas,x1,y1,x2-x1,y2-y1,1*x_sfb/1000,255,255,255);
				Display_Fill_Rect(canvas,x1+1*x_sfb/1000,y1+1*x_sfb/1000,(x2-x1-2*x_sfb/1000),(y2-y1-2*x_sfb/1000), 0,0,200);		
				Display_one_str_new(canvas,n_h,n_w,n_zb, (x1+(Input_BN_Ge_L/2)-(n_w/2)) , number_y,
				255,255,255,((i-1)%10)+"");	
			}
        }
        //切换键盘显示
        if(Edit_Board_Open==1 && DS_Buf[SI+i-1]==0 ){
            Display_Rect(canvas,x1,y1,x2-x1,y2-y1,1*x_sfb/1000,255,255,255);
			Display_Fill_Rect(canvas,x1+1*x_sfb/1000,y1+1*x_sfb/1000,(x2-x1-2*x_sfb/1000),(y2-y1-2*x_sfb/1000), 87,87,87);		
			Display_one_str_new(canvas,n_h,n_w,n_zb, (x1+(Input_BN_Ge_L/2)-(n_w/2)) , number_y,
				255,255,255,((i-1)%10)+"");	
        }		
		  }		
		     		
		} 
		
}
