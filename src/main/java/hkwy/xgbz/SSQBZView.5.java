package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	/**
	 * X_SFB and Y_SFB are per-mille scale fallbacks, used only when X1_Buf[0] or X1_Buf[1] is 0.
	 */
	public int X_SFB;
	public int Y_SFB;
	int[] X1_Buf;
	int[] B2_Buf;
	int[] B3_Buf;

	/*
	 * Draws a scaled scroll bar: up button with "页" label, down button with "页" label,
	 * the track between them and the slider. Positions and sizes in Buf are scaled by
	 * the per-mille factors x_sfb / y_sfb, and each button registers a click area.
	 */
	private void Dispaly_Scroll_Bar_SF(Canvas canvas,int Buf[])
	{
		int a1,b1,a2,b2;
		int c1;
		int x_sfb,y_sfb;
		int x1,y1,L,W;
		int t_x;
		int n_c1,n_c2,n_c3,s_c1,s_c2,s_c3,q_c1,q_c2,q_c3;
		
		// When Buf[12] is 0 nothing is drawn and no click areas are registered.
		if(Buf[12] == 0) return;
		//Scale factors (per mille): own values first, then the view's, else 1000
		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];
		if(x_sfb == 0 ) x_sfb = X_SFB;
		// After this fallback x_sfb and y_sfb are never 0, so later code may divide by them.
		if(x_sfb == 0 ) x_sfb = 1000;//默认1000
	
		if(y_sfb == 0 ) y_sfb = Y_SFB;	
		if(y_sfb == 0 ) y_sfb = 1000;//默认1000
		
		x1 = Get_SF_Val(x_sfb,Buf,0);			//Top left
		y1 = Get_SF_Val(y_sfb,Buf,1);
		L  = Get_SF_Val(x_sfb,Buf,2);			//Main bar
		W  = Get_SF_Val(y_sfb,Buf,3);

		//Number height, font
		int hz_h,hz_w,hz_zb;
		hz_h = Get_SF_Val(y_sfb,B2_Buf,6);
		hz_w = Get_SF_Val(x_sfb,B2_Buf,7);
		hz_zb= B2_Buf[8];
		//Click area: 1, ID, x, y, length, width
		int CanYuZu[] = new int[7];
		// The click area takes the raw Buf position and size, not the scaled x1/y1/L/W, so hit
		// areas stay in unscaled layout units while drawing is scaled.
		CanYuZu[0] = 1;
		CanYuZu[1] = Buf[7];						//New_ID	
		CanYuZu[2] = Buf[0];
		CanYuZu[3] = Buf[1];
		CanYuZu[4] = Buf[2];
		CanYuZu[5] = Buf[3];	
		//Top box
		a1 = x1;
		b1 = y1;
		a2 = x1+L; 
		// Scaled offsets use integer division. With y_sfb 1500, y_sfb*2/1000 is 3. With y_sfb
		// below 500 it becomes 0, which also gives zero-width edge lines.
		b2 = y1+W-y_sfb*2/1000;
		c1 = Buf[18];
		n_c1 = Set_color_By_Val(c1,1);
		n_c2 = Set_color_By_Val(c1,2);
		n_c3 = Set_color_By_Val(c1,3);
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,n_c1,n_c2,n_c3);
		//Highlights
		MyLine(canvas,a1,b1,a2,b1,   y_sfb*2/1000,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   x_sfb*2/1000,255, 255, 255);

    	c1 = Buf[16];
		s_c1 = Set_color_By_Val(c1,1);
		s_c2 = Set_color_By_Val(c1,2);
		s_c3 = Set_color_By_Val(c1,3);
		c1 = Buf[17];
		q_c1 = Set_color_By_Val(c1,1);
		q_c2 = Set_color_By_Val(c1,2);
		q_c3 = Set_color_By_Val(c1,3);
		
		MyLine(canvas,a1,b2  ,a2,b2, 		y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a1+1,b2-1  ,a2,b2-1, y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 		x_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2-1,b1+1  ,a2-1,b2, x_sfb*1/1000,s_c1,s_c2,s_c3);
	    
		MyLine(canvas,a1+2,b2-2,a2-1,b2-2,y_sfb*1/1000,q_c1,q_c2,q_c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,x_sfb*1/1000,q_c1,q_c2,q_c3);
	    //Arrows
		int jiao_h,jiao_x,jiao_y;
		jiao_h = Get_SF_Val(y_sfb,Buf,6);
	    jiao_x = a1+L/2;
	    // The arrow sits about a sixth of the way down the button. With W 60, jiao_h 10 and y_sfb
	    // 1000, jiao_y is b1+7 and the label below it starts at b1+20.
	    jiao_y = b1+W/6-jiao_h/2+y_sfb*2/1000;
	    Arrow_Up_or_Down(canvas,jiao_x,jiao_y,jiao_h,0,0,1,0xa0,0x00,0x00);
	    //Page Text
	    t_x = a1+L/2-hz_w/2;
	    Display_one_str_new(canvas,hz_h,hz_w,hz_zb,t_x,jiao_y+jiao_h+y_sfb*3/1000,0x00,0x00,0x00,"页");

		// The top button is registered before CanYuZu's ID and y are overwritten. The x and length
		// fields carry over unchanged to the bottom button.
		Display_Add_Click_Area(canvas,CanYuZu);

		int Dis;
		Dis = Get_SF_Val(y_sfb,Buf,5);
		//底部按钮
		CanYuZu[1] = Buf[9];						//New_ID
		// This mirrors b1 below in unscaled units: top y plus button height plus gap plus 1.
		CanYuZu[3] = Buf[1]+Buf[3]+Buf[5]+1;		//New_Y
		a1 = x1;
		b1  = y1 + W + Dis+1;	//Add a bit of space 1
		a2 = x1+L; 
		b2  = b1  + W;
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,n_c1,n_c2,n_c3);
	
		//亮线
		MyLine(canvas,a1,b1,a2,b1,   y_sfb*2/1000,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   x_sfb*2/1000,255, 255, 255);
    	//Shadow lines
		
		MyLine(canvas,a1,b2  ,a2,b2, 		y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a1+1,b2-1  ,a2,b2-1, y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 		1,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2-1,b1+1  ,a2-1,b2, x_sfb*1/1000,s_c1,s_c2,s_c3);
		MyLine(canvas,a1+2,b2-2,a2-1,b2-2,y_sfb*1/1000,q_c1,q_c2,q_c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,x_sfb*1/1000,q_c1,q_c2,q_c3);
	    
	    jiao_x = a1+L/2;
	    // Mirror of the top button: the arrow sits near five sixths of the height and the label is
	    // placed above it.
	    jiao_y = b1+W*5/6+jiao_h/2-y_sfb*2/1000;
	    Arrow_Up_or_Down(canvas,jiao_x,jiao_y,jiao_h,0,0,0,0xa0,0x00,0x00);

	    t_x = a1+L/2-hz_w/2;
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,t_x,jiao_y-jiao_h-y_sfb*3/1000-hz_h,0x00,0x00,0x00,"页");

	    Display_Add_Click_Area(canvas,CanYuZu);

		//Track between the two buttons
		int Mid_L;
		int m_c1,m_c2,m_c3;
		Mid_L = Get_SF_Val(x_sfb,Buf,4);
	
		c1 = Buf[19];
		m_c1 = Set_color_By_Val(c1,1);
		m_c2 = Set_color_By_Val(c1,2);
		m_c3 = Set_color_By_Val(c1,3);
		// The track starts right under the top button's full W and is Dis tall. It ends one unit
		// short of the bottom button because of the +1 in b1.
		Display_Fill_Rect(canvas,x1+1,y1+W,Mid_L,Dis,m_c1,m_c2,m_c3);

		//Slider
		int mk_y,mk_W;	
		mk_y = Get_SF_Val(y_sfb,Buf,10);
		mk_W = Get_SF_Val(y_sfb,Buf,11);
		a1 = x1;
		// The slider y comes straight from Buf[10] and is not offset from y1.
		b1 = mk_y;
		a2 = x1+L; 
		b2 = b1+mk_W;
		//CanYuZu 重设
		CanYuZu[1] = Buf[8];			//New_ID
		// Only ID, y and height change for the slider. Its x and length stay those of the buttons.
		CanYuZu[3] = Buf[10];
		CanYuZu[5] = Buf[11];
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,n_c1,n_c2,n_c3);

		MyLine(canvas,a1,b1,a2,b1,   y_sfb*2/1000,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   x_sfb*2/1000,255, 255, 255);

		MyLine(canvas,a1,b2  ,a2,b2, 		y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a1+1,b2-1  ,a2,b2-1, y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 		x_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2-1,b1+1  ,a2-1,b2, x_sfb*1/1000,s_c1,s_c2,s_c3);
	    
		MyLine(canvas,a1+2,b2-2,a2-1,b2-2,y_sfb*1/1000,q_c1,q_c2,q_c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,x_sfb*1/1000,q_c1,q_c2,q_c3);

	    Display_Add_Click_Area(canvas,CanYuZu);
	}

	/*
	 * Draws a pair of scaled up/down buttons at (x, y), each with a click area.
	 * When if_connect_yes is 1 the gap between them is filled with the B3_Buf[1] color.
	 */
	private void Dispaly_Scroll_2_FK(Canvas canvas,int x,int y,int Buf[],int if_connect_yes)
	{
		int a1,b1,a2,b2;
		int c1;
		int x_sfb,y_sfb;
		int x1,y1,L,W;
		int n_c1,n_c2,n_c3,s_c1,s_c2,s_c3,q_c1,q_c2,q_c3;
		
		if(Buf[12] == 0) return;
		//Scale factors (per mille): own values first, then the view's, else 1000
		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];
		if(x_sfb == 0 ) x_sfb = X_SFB;
		if(x_sfb == 0 ) x_sfb = 1000;//默认1000
	
		if(y_sfb == 0 ) y_sfb = Y_SFB;	
		if(y_sfb == 0 ) y_sfb = 1000;//默认1000
		
		x1 = x;			//Top left
		y1 = y;
		L  = Get_SF_Val(x_sfb,Buf,2);			//Main bar
		W  = Get_SF_Val(y_sfb,Buf,3);

		//Number height, font
		int hz_h,hz_w,hz_zb;
		hz_h = Get_SF_Val(y_sfb,B2_Buf,6);
		hz_w = Get_SF_Val(x_sfb,B2_Buf,7);
		hz_zb= B2_Buf[8];
		//Click area: 1, ID, x, y, length, width
		int CanYuZu[] = new int[7];
		CanYuZu[0] = 1;
		CanYuZu[1] = Buf[7];						//New_ID	
		// Converts the scaled draw position back to unscaled units for the click area. For
		// example, x 300 with x_sfb 1500 gives 200.
		CanYuZu[2] = x1*1000/x_sfb;
		CanYuZu[3] = y1*1000/y_sfb;
		CanYuZu[4] = Buf[2];
		CanYuZu[5] = Buf[3];	
		//Top box
		a1 = x1;
		b1 = y1;
		a2 = x1+L; 
		b2 = y1+W-y_sfb*2/1000;
		c1 = Buf[18];
		n_c1 = Set_color_By_Val(c1,1);
		n_c2 = Set_color_By_Val(c1,2);
		n_c3 = Set_color_By_Val(c1,3);
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,n_c1,n_c2,n_c3);
		//Highlights
		MyLine(canvas,a1,b1,a2,b1,   y_sfb*2/1000,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   x_sfb*2/1000,255, 255, 255);

    	c1 = Buf[16];
		s_c1 = Set_color_By_Val(c1,1);
		s_c2 = Set_color_By_Val(c1,2);
		s_c3 = Set_color_By_Val(c1,3);
		c1 = Buf[17];
		q_c1 = Set_color_By_Val(c1,1);
		q_c2 = Set_color_By_Val(c1,2);
		q_c3 = Set_color_By_Val(c1,3);
		
		MyLine(canvas,a1,b2  ,a2,b2, 		y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a1+1,b2-1  ,a2,b2-1, y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 		x_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2-1,b1+1  ,a2-1,b2, x_sfb*1/1000,s_c1,s_c2,s_c3);
	    
		MyLine(canvas,a1+2,b2-2,a2-1,b2-2,y_sfb*1/1000,q_c1,q_c2,q_c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,x_sfb*1/1000,q_c1,q_c2,q_c3);
	    //Arrows
		int jiao_h,jiao_x,jiao_y;
		jiao_h = Get_SF_Val(y_sfb,Buf,6);
	    jiao_x = a1+L/2;
	    // Here the arrows sit at a third and two thirds of the button height, with no text label.
	    jiao_y = b1+W/3;
	    Arrow_Up_or_Down(canvas,jiao_x,jiao_y,jiao_h,0,0,1,0xaa,0x00,0x00);

		Display_Add_Click_Area(canvas,CanYuZu);

		int Dis;
		Dis = Get_SF_Val(y_sfb,Buf,5);
		//底部按钮
		CanYuZu[1] = Buf[9];						//New_ID
		CanYuZu[3] = Buf[1]+Buf[3]+Buf[5]+1;		//New_Y
	
		a1 = x1;
		b1  = y1 + W + Dis+1;	//Add a bit of space 1
		a2 = x1+L; 
		b2  = b1  + W;
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,n_c1,n_c2,n_c3);
	
		//亮线
		MyLine(canvas,a1,b1,a2,b1,   y_sfb*2/1000,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   x_sfb*2/1000,255, 255, 255);
    	//Shadow lines
		
		MyLine(canvas,a1,b2  ,a2,b2, 		y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a1+1,b2-1  ,a2,b2-1, y_sfb*1/1000,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 		1,s_c1,s_c2,s_c3);
	    MyLine(canvas,a2-1,b1+1  ,a2-1,b2, x_sfb*1/1000,s_c1,s_c2,s_c3);
		MyLine(canvas,a1+2,b2-2,a2-1,b2-2,y_sfb*1/1000,q_c1,q_c2,q_c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,x_sfb*1/1000,q_c1,q_c2,q_c3);
	    
	    jiao_x = a1+L/2;
	    jiao_y = b1+W*2/3;
	    Arrow_Up_or_Down(canvas,jiao_x,jiao_y,jiao_h,0,0,0,0xaa,0x00,0x00);

	    Display_Add_Click_Area(canvas,CanYuZu);

		//Gap between the two buttons
		int Mid_L;
		// With any other value the gap between the buttons is left unpainted.
		if(if_connect_yes == 1)
		{
			Mid_L = Get_SF_Val(x_sfb,Buf,4);
			c1 = B3_Buf[1];
			q_c1 = Set_color_By_Val(c1,1);
			q_c2 = Set_color_By_Val(c1,2);
			q_c3 = Set_color_By_Val(c1,3);
			Display_Fill_Rect(canvas,x1+1,y1+W,Mid_L,Dis,q_c1,q_c2,q_c3);
		}
	}

	/*
	 * Draws an unscaled scroll bar from pixel values in Buf: up button, down button,
	 * the track between them and the slider. Colors are taken as RGB triples from Buf.
	 */
	private void Dispaly_Scroll_Bar(Canvas canvas,int Buf[])
	{
		int a1,b1,a2,b2;
		int c1,c2,c3;

		//顶部按钮
		int x1,y1,L,W;
		
		// Every value here is used as a pixel value with no scaling. Edge lines are fixed at 2
		// (highlight) and 1 (shadow).
		x1 = Buf[0];
		y1 = Buf[1];
		L = Buf[2];
		W = Buf[3];
		
		a1 = x1;
		b1 = y1;
		a2 = x1+L;
		// The top button is drawn one pixel shorter than W, while the bottom button below uses the
		// full W.
		b2 = y1+W-1;
		c1 = Buf[18];
		c2 = Buf[19];
		c3 = Buf[20];
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,c1,c2,c3);
		//Highlights
		MyLine(canvas,a1,b1,a2,b1,   2,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   2,255, 255, 255);

    	//Shadow
    	c1 = Buf[24];
    	c2 = Buf[25];
    	c3 = Buf[26];
		MyLine(canvas,a1,b2  ,a2,b2, 	   1,c1,c2,c3);
	    MyLine(canvas,a1+1,b2-1,a2,b2-1,   1,c1,c2,c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 	   1,c1,c2,c3);
	    MyLine(canvas,a2-1,b1+1,a2-1,b2,   1,c1,c2,c3);
		
		//dark shadow
		c1 = Buf[21];
		c2 = Buf[22];
		c3 = Buf[23];
	    MyLine(canvas,a1+2,b2-2,a2-1,b2-2,1,c1,c2,c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,1,c1,c2,c3);

		int jiao_h,jiao_x,jiao_y;
		jiao_h = Buf[6];
	    jiao_x = a1+L/2;
	    // The up arrow is raised half its height above the button centre, and the down arrow is
	    // lowered by the same amount.
	    jiao_y = b1+W/2-jiao_h/2;
	    Arrow_Up_or_Down(canvas,jiao_x,jiao_y,jiao_h,0,0,1,0x00,0x00,0x00);
		
		//底部按钮
		int Dis;
		Dis = Buf[5];
		
		a1 = x1;
		b1  = y1  + W+Dis+1;	//Add one-pixel space in between
		a2 = x1+L;
		b2  = b1  + W+0;
		c1 = Buf[18];
		c2 = Buf[19];
		c3 = Buf[20];
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,c1,c2,c3);
	
		//亮线
		MyLine(canvas,a1,b1,a2,b1,   2,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   2,255, 255, 255);
    	//Shadow lines
		c1 = Buf[24];
    	c2 = Buf[25];
    	c3 = Buf[26];
		MyLine(canvas,a1,b2  ,a2,b2, 	   1,c1,c2,c3);
	    MyLine(canvas,a1+1,b2-1,a2,b2-1,   1,c1,c2,c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 	   1,c1,c2,c3);
	    MyLine(canvas,a2-1,b1+1,a2-1,b2,   1,c1,c2,c3);
	    
		c1 = Buf[21];
		c2 = Buf[22];
		c3 = Buf[23];
	    MyLine(canvas,a1+2,b2-2,a2-1,b2-2,1,c1,c2,c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,1,c1,c2,c3);
	    
	    jiao_x = a1+L/2;
	    jiao_y = b1+W/2+jiao_h/2;
	    Arrow_Up_or_Down(canvas,jiao_x,jiao_y,jiao_h,0,0,0,0x00,0x00,0x00);

		//Track between the two buttons
		int Mid_L;
		Mid_L = Buf[4];
		// Colors come as RGB triples in Buf: 18–20 face, 21–23 dark shadow, 24–26 shadow, 30–32
		// track, 33–35 slider.
		c1 = Buf[30];
		c2 = Buf[31];
		c3 = Buf[32];
		Display_Fill_Rect(canvas,x1 +1,y1+W,Mid_L,Dis,c1,c2,c3);
		
		//Slider
		int btb_y,btb_h;
		
		btb_y = Buf[10];
		btb_h = Buf[11];
		a1 = x1;
		b1 = btb_y;
		a2 = x1+L;
		b2 = b1+btb_h-0;
		c1 = Buf[33];
		c2 = Buf[34];
		c3 = Buf[35];
		Display_Fill_Rect(canvas,a1,b1,a2-a1,b2-b1,c1,c2,c3);

		MyLine(canvas,a1,b1,a2,b1,   2,255, 255, 255);
    	MyLine(canvas,a1,b1,a1,b2,   2,255, 255, 255);
    
		c1 = Buf[24];
    	c2 = Buf[25];
    	c3 = Buf[26];
		MyLine(canvas,a1,b2  ,a2,b2, 	   1,c1,c2,c3);
	    MyLine(canvas,a1+1,b2-1,a2,b2-1,   1,c1,c2,c3);
	    MyLine(canvas,a2,b1  ,a2,b2, 	   1,c1,c2,c3);
	    MyLine(canvas,a2-1,b1+1,a2-1,b2,   1,c1,c2,c3);
    
		c1 = Buf[21];
		c2 = Buf[22];
		c3 = Buf[23];
	    MyLine(canvas,a1+2,b2-2,a2-1,b2-2,1,c1,c2,c3);
	    MyLine(canvas,a2-2,b1+2,a2-2,b2-1,1,c1,c2,c3);
	}

}
