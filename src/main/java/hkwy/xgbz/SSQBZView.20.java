package hkwy.xgbz;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import java.io.UnsupportedEncodingException;

public class SSQBZView extends View {
	
	Typeface tf4=Typeface.createFromAsset(mgr,"fonts/hwzs.ttf"); 
	
	byte[] B_To_Old_TAB;
	
	// 把当前编号换算成原来的编号
	private int Get_Change_To_Old_Serial_No(int Class_No, int Current_No)
	{
		int Ret_code=0;
		
		if (Class_No==1) Ret_code=Current_No;       // 公共标识
		
		if (Class_No==2) Ret_code=Current_No;       // 法律标识，就是原来的编号
		
		if (Class_No==4) Ret_code=Current_No;       // 高拦
		
		if (Class_No==3 && Current_No!=0)           // 禁区标识，要查表
		{
			// B_To_Old_TAB[0] 是表中有效项的个数
			if (    Current_No>B_To_Old_TAB[0] ) Ret_code=0;
			else
			{
				Ret_code=B_To_Old_TAB[Current_No];    // 原来的版本
			}
		}
		
		return Ret_code;
	}

	// 返回 类号*256+序号
	private int Get_Class_No_Serial_No_from_DS_SI(byte[] Bufer, int Bufer_SI)
	{
		int First_Ch=0,Second_Ch=0,Three_Ch=0;

		int CL_No=0,Serial_No=0,Hex_no=0;
		
		First_Ch=Bufer[Bufer_SI+0];

		if (First_Ch==0x61) CL_No=2;  // a202
		if (First_Ch==0x62) CL_No=3;  // b402
		if (First_Ch==0x63) CL_No=4;  // c201 c202
		
		Second_Ch=Bufer[Bufer_SI+1];
		Three_Ch=Bufer[Bufer_SI+2];
		
		if (Three_Ch>='0' && Three_Ch<='9')  // 两位序号
		{
			// For example, "a12" gives 2*256+12=524.
			Serial_No=(  (Second_Ch- 0x30)*10   +   (Three_Ch-0x30)*1);
		}
		else
		{
			Serial_No=(  (Second_Ch-0x30)*1 );
		}

		Hex_no=CL_No*256+Serial_No;
		
		return Hex_no;
	}

	
	String A_Head_HZ,B_Head_HZ,LN_Head_HZ,GJ_Head_HZ;
	private String Get_XuanGu_Head_TXT(int Class_No, int Serial_No)
	{
		int chi=0,j=0,i=0;
		int temp_val1,temp_val2;
		String head_tot,Ret_str;
		int Old_Serial_No=0;
		
		Ret_str="";
		head_tot="";
		
		if (Class_No==1 || Class_No==4)        // 自选, GJ 高拦
		{
			if (Class_No==1) head_tot=LN_Head_HZ;
			if (Class_No==4) head_tot=GJ_Head_HZ;
			
			for (i=0;i<255;i++)
			{
				for (;;j++)
				{
					// j is not reset, so each pass resumes after the previous entry; "&&" marks
					// the end of the table.
					if (   head_tot.substring(j,j+1).equals("&")   ) break;
				}
				if (   head_tot.substring(j+1,j+2).equals("&")   )  
				{
					return "";
				}
				j++;

				temp_val1=head_tot.charAt(j);
				temp_val2=head_tot.charAt(j+1);
				if (temp_val1<=0x39) temp_val1=temp_val1-0x30;
				else temp_val1=temp_val1-0x57;    // A = 0x41         a = 0x61

				if (temp_val2<=0x39) temp_val2=temp_val2-0x30;
				else temp_val2=temp_val2-0x57;    
				
				if (   Serial_No==temp_val1*10+temp_val2   )
				{
					j=j+2;
					chi=j;
					for (;;)
					{
						if (   head_tot.substring(j,j+1).equals(" ")   ) break;
						j++;
					}
					if (Class_No==1) Ret_str=    head_tot.substring(chi,j);
					// 高拦要跳过开头两个字符
					if (Class_No==4) Ret_str=    head_tot.substring(chi+2,j);
					break;
				}
			}
		}
		
		if (Class_No==2 || Class_No==3)        // 把查到的字符串改成 a/b+编号+冒号起的内容 的形式
		{
			Old_Serial_No=Get_Change_To_Old_Serial_No(Class_No,  Serial_No);

			if (Class_No==2) head_tot=A_Head_HZ;
			if (Class_No==3) head_tot=B_Head_HZ;
		
			for (i=0;i<255;i++)
			{
				for (;;j++)
				{
					if (   head_tot.substring(j,j+1).equals("&")   ) break;
				}
				if (   head_tot.substring(j+1,j+2).equals("&")   )
				{
					return "";   // 到了结尾
				}
				j++;
				
				temp_val1=head_tot.charAt(j);
				temp_val2=head_tot.charAt(j+1);
				
				if (temp_val1<=0x39) temp_val1=temp_val1-0x30;
				else temp_val1=temp_val1-0x57;    // A = 0x41         a = 0x61

				if (temp_val2<=0x39) temp_val2=temp_val2-0x30;
				else temp_val2=temp_val2-0x57;    // A = 0x41         a = 0x61

				// Classes 2 and 3 store the number as hex (*16); classes 1 and 4 use decimal
				// (*10). Only lowercase a–f decode correctly.
				if (   Old_Serial_No==temp_val1*16+temp_val2   )
				{
					for (;;j++)
					{
						if (   head_tot.substring(j,j+1).equals("：")   ) break;   // "：" 这里有个冒号
					}

					chi=j;   // 从冒号开始
					for (;;j++)
					{
						if (   head_tot.substring(j,j+1).equals(" ")   ) break;   
					}
					// The prefix shows the current number, followed by the text from the
					// full-width colon up to the first space.
					if (Class_No==2) Ret_str="a"+Serial_No+     head_tot.substring(chi,j);
					if (Class_No==3) Ret_str="b"+Serial_No+     head_tot.substring(chi,j);
					break;
				}
			}
		}

		return Ret_str;  // 题头中的具体文字内容
	}
	
	
	
	int X1_Buf[];
	public int X_SFB,Y_SFB;
	
	
	// 显示单个字符串，"c1"/"c2" 切换普通色和高亮色
	private void Display_one_str_Color(Canvas canvas,int HZH,int HZW,int cha_ZB,int x1,int y1,int c1,int c2,int c3,int h_c1, int h_c2,int h_c3,String may_str)
	{
		Paint paint=new Paint(); 
		Paint paintText=new Paint(); 
		
		int may_len=0,byte_over=0;
		int x_sfb=X1_Buf[0];
		int y_sfb=X1_Buf[1];
		
		if (x_sfb==0) x_sfb=X_SFB;
		if (y_sfb==0) y_sfb=Y_SFB;
		
		// Stroke width is 0.3% of the smaller side, e.g. 1080 gives 3, and never below 3.
		if (x_sfb>=y_sfb) byte_over=( y_sfb   )*3/1000;
		else byte_over=(x_sfb   )*3/1000;

		if (byte_over<3) byte_over=3;  // 最小为3
		
		paint.setStrokeWidth(byte_over); 
		paintText.setColor(Color.rgb(c1,c2,c3));
		paintText.setTextSize(HZH);  
		paintText.setTypeface(tf4);
		
		may_len=may_str.length();  // 文字长度

		String temp_str;
		int cha_leng=0,temp_val1,temp_val2;

		byte[] b_buf;
		b_buf=new byte[5];

		int x2=x1;

		// Baseline sits HZH/7 above the cell bottom, e.g. HZH=70 gives y1+60.
		int y2=y1+HZH-HZH/7;
		
		for (int i=0;i<may_len;i++)
		{
			temp_str=may_str.substring(i,i+1);
			cha_leng=0;
			try
			{
				cha_leng=temp_str.getBytes("GBK").length;   
			}
			catch(UnsupportedEncodingException ex)
			{
				ex.printStackTrace();
			}
			// Two or more GBK bytes means a full-width character, which advances by the full HZW.
			if (cha_leng>=2)
			{
				canvas.drawText(temp_str, x2,y2, paintText); 
				
				x2=x2+HZW;
			}
			else
			{
				// Takes two characters so a marker can be detected; the last character is padded
				// with a space so b_buf[1] always exists.
				if (i+2<=may_len)temp_str=may_str.substring(i,i+2);
				else 
				{
					temp_str=may_str.substring(i,i+1);
					temp_str=temp_str+" ";
				}
				
				byte_over=0;
				
				try 
				{
					b_buf=temp_str.getBytes("GBK");
				}
				catch(UnsupportedEncodingException ex)
				{
					ex.printStackTrace();
				} 
				
				temp_val1=b_buf[0];
				 // Java bytes are signed, so add 256 to get the 0–255 GBK value.
				 if (temp_val1<0) temp_val1=256+temp_val1;
				temp_val2=b_buf[1];
				 if (temp_val2<0) temp_val2=256+temp_val2;

				// Two-byte "c1"/"c2" markers switch between the normal and highlight colour; i++
				// skips the digit so neither marker character is drawn. byte_over is reused here
				// as a "pair already handled" flag.
				if (temp_val1==0x63 && temp_val2==0x31 && byte_over==0)
				{
					i++;
					paintText.setColor(Color.rgb(c1,c2,c3));
					byte_over=1;
				}
				if (temp_val1==0x63 && temp_val2==0x32 && byte_over==0)
				{
					i++;
					paintText.setColor(Color.rgb(h_c1,h_c2,h_c3));
					byte_over=1;
				}
				if (temp_val1<0xa0 &&  byte_over==0)  // ASCII
				{
					temp_str=may_str.substring(i,i+1);
					canvas.drawText(temp_str, x2,y2, paintText); 
					// ASCII advance is HZW*cha_ZB/100, e.g. HZW=40, cha_ZB=50 gives 20; a period
					// or comma then steps back 10.
					x2=x2+HZW*cha_ZB/100;

					if (temp_val1==0x2e || temp_val1==0x2c)
					{
						x2=x2-HZW*cha_ZB/200;   // 句点和逗号只占一半宽度
					}
					
				}

			}
		}
	}
	
}
