package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MainActivity extends ActionBarActivity {
	int i;
	//======== 基本参数 ================================================================
	String My_EXE_Path = "";
	int Work_buf_leng = 1000000*7/10;
	int CQ_File_Head_Leng = 5;
	int CQ_File_Tiao_Leng = 5;  // 单精度，一条记录要5个单位大小(20个字节)
	//======== 工作数据区 ========================================================
	float[] M_CQ_Bufer = new float[500000];
	//======== 下载处理过程参数 ===================================================
	int Down_All_cx = 0;
	int Down_Have_cx = 0;
	int Down_Code_Val = 0;         // 当前下载记录的股票代码
	int Down_Over_cx = 0;
	int Down_Stop_Yes = 0;
	byte[] Temp_buf = new byte[4];

	
	
	// **********************************************************************************************
	// 将股票代码/除权日/分红送股等字符串 加载到股票大除权表
	// 有变化时保存除权文件并返回写入的字节数，否则返回0
	// **********************************************************************************************
	private int Read_CQAdd_File_and_Add_to_Big_CQ_Biao(byte[] Buf,int File_leng) 
	{
		int i,j,k,m;
		byte[] Temp_buf = new byte[30];
		byte[] Stock_code_buf = new byte[10];
		int Code_Val;
		int Date_val;
		int Change_CX = 0;
		int save_i = 0;
		int ret_val;
		int Gu_cx;
		int write_cx;
		int date;
		float[] Float_Bufer = new float[20];
		
		String file;
		
		float temp;
		
		Change_CX = 0;
	    
		i = 0;
		while(i < (File_leng-4))
		{
			// 找到 /xxxxxx, ：跳过与下一个'/'间隔小于16的'/'
			for(m=0;m<100;m++){
			    while(Buf[i] !=  '/') 
				{    i++;
		             if(i>(File_leng-4))
						break;
				} 
				
				if(i>(File_leng-4)) 
					break;
				
				save_i = i;
		        
				i++;
				while(Buf[i] !=  '/') 
				{    i++;
		             if(i>(File_leng-4))
						break;
				} 
				
				if(i>(File_leng-4)) 
					break;
		        
				if(i-save_i >= 16)
		        {	break; }
				else
				{
					i = save_i+1;
					continue;
				}
			}
			if(i>(File_leng-4))
	           break;
			else
			{
	            i = save_i;
			}
			
	
			while( (Buf[i] < '0') || (Buf[i] > '9'))  // 跳到股票代码
				i++;
	
			j=0;
			for(k=0;k<6;k++)
			{
	            Stock_code_buf[j] = Buf[i];
	            i++;
	            j++;
			}
			Stock_code_buf[j] = 0;
			
			Code_Val = Byte_Bufer_to_int(Stock_code_buf,6) + 6000000;
			Float_Bufer[0] = (float)Code_Val;
			Code_Val = Code_Val - 6000000;
			
			Float_Bufer[1] = 1;   // 除权个数
			
			i = i - 2;
			while( Buf[i] !=  ',')   // 跳过股票代码
	            i++;
	
			i++;
			while( (Buf[i] < '0') || (Buf[i] > '9') )  // 跳过股票名称
				i++;
	
			j = 0;
			while( (Buf[i] >= '0') && (Buf[i] <= '9') )
			{
	            Temp_buf[j] = Buf[i];
	            i++;
	            j++;
	            if(j >= 8)
					break;
			}
			Temp_buf[j] = 0;
			Date_val = Byte_Bufer_to_int(Temp_buf,8);
			
			Temp_buf[0] = '0';       // 去掉年份的前两位
			Temp_buf[1] = '0';
			date = Byte_Bufer_to_int(Temp_buf,8);
			Float_Bufer[5] = (float)date;
			
			i = i-2;
			while(Buf[i] != ',')   // 跳过days
	            i++;
			
			i++;
			while(Buf[i] == ' ')
				i++;
			
			// 配股比例
			if(Buf[i] == ',')
	            temp = 0;
			else
	        {
				Temp_buf[0] = 0;
				j = 0;
				while(Buf[i] != ',')
				{
	                Temp_buf[j] = Buf[i];
	                i++;
	                j++;
				}
	            Temp_buf[j] = 0;
	            temp = (float)Double.parseDouble(new String(Temp_buf,0,j)); // 配股比例
	        }
			Float_Bufer[6] = temp;
	        i++;
	        
	        while(Buf[i] == ' ')
				i++;
	        
			// 配股价
			if( (Buf[i] == ',') || (Buf[i] == ';') )
	            temp = 0;
			else
			{
				Temp_buf[0] = 0; j = 0;
				while(Buf[i] <= '9')
				{
					
	                Temp_buf[j] = Buf[i];
	                i++;
	                j++;
				}
	            Temp_buf[j] = 0;
	            temp = (float)Double.parseDouble(new String(Temp_buf,0,j)); // 配股价
	            
	            while( (Buf[i] != ',') && (Buf[i] != ';'))
	                i++;
	            
	        }
	       
			Float_Bufer[7] = temp;   // 配股价
	
			if(Buf[i] == ';')
			{
				Float_Bufer[8] = 0;
				Float_Bufer[9] = 0;
			}
			else
	        {
				i++;
				
				while(Buf[i] == ' ')
					i++;
				
				if(Buf[i] == ',')
				{    temp = 0; }
				else
	            {
					Temp_buf[0] = 0;
					j = 0;
					while(Buf[i] != ',')
					{
	                    Temp_buf[j] = Buf[i];
	                    i++;
	                    j++;
					}
	                                
	                Temp_buf[j] = 0;
	                temp = (float)Double.parseDouble(new String(Temp_buf,0,j));
	            }
	            
				Float_Bufer[8] = temp;
	        
				i++;
				
				while(Buf[i] == ' ')
					i++;
				
				if(Buf[i] == ';')
	                temp = 0;
				else
	            {
					Temp_buf[0] = 0;
					j = 0;
					while(Buf[i] <= '9')
					{
	                    Temp_buf[j] = Buf[i];
	                    i++;
	                    j++;
					}
	                
					Temp_buf[j] = 0;
	                temp = (float)Double.parseDouble(new String(Temp_buf,0,j));
	            }
	            
				Float_Bufer[9] = temp;
			}
	
			ret_val = Add_New_Tiao_to_Big_CQ_Biao(Code_Val,Date_val,Float_Bufer);
			if(ret_val == 1)
				Change_CX++;
		}
	
		if(Change_CX != 0)
		{
			// 大除权表有新的变化，必须立即保存到数据文件中
			temp = M_CQ_Bufer[0];
			Gu_cx = (int)temp;
			
			write_cx = (Gu_cx + 1) * CQ_File_Tiao_Leng * 4;
			file = My_EXE_Path+"/"+"fbzcq";
	        
			Gu_cx = write_cx/4;
			float[] f_buf1 = new float[Gu_cx];
			for(i=0;i<Gu_cx;i++)
				f_buf1[i] = M_CQ_Bufer[i]; 
			
			writeFloatToData_High_Speed(f_buf1, file,Gu_cx);
			
			return write_cx;
		}
		else
			return 0;
	}

	// **********************************************************************************************
	// 将一条除权信息加入到大除权表
	// **********************************************************************************************
	private int Add_New_Tiao_to_Big_CQ_Biao(	int Code_Val,
												int Date_Val,
												float[] Float_Bufer  ) 
	{
		int i;
		int Gu_cx;
		int ret_val;
		int BIAO_SI;
		int Total_cx;
		int CHU_QUAN_BIAO_SI;
		int Date_comp = 0;
		int Inster_Si,si,di,Move_cx;
		
		float temp;
		
		ret_val = 0;
		
		// 得到表中的条数
		
		temp = M_CQ_Bufer[0];
		Gu_cx = (int)temp;
		
		// 表中的代码都加了6000000
		Code_Val = Code_Val + 6000000;
		
		// 先判断总交易的大除权表中要不要加入这只股票的除权数据
		
		for(i=1;i<=Gu_cx;i++)
		{
			BIAO_SI = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
			temp = M_CQ_Bufer[BIAO_SI+0];
			if(Code_Val <= (int)temp)
				break;
		}
		
		if(i>Gu_cx)  // 比表中所有代码都大，不加入
		{
			ret_val = 0;
		}
		else   // 有可能是此股票的大除权表中没有这条除权信息
		{
			if(Code_Val < (int)temp)   // 新的一只大除权股票
	        {
				BIAO_SI = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
				
				Inster_Si = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
				si = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng -1 ;
				di = si + CQ_File_Tiao_Leng*2;
				Move_cx = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng - Inster_Si;
	
				for(i=0;i<Move_cx;i++)  
					M_CQ_Bufer[di-i] = M_CQ_Bufer[si-i];
				
				for(i=0;i<10;i++)
					M_CQ_Bufer[Inster_Si + i] = Float_Bufer[i];   // 此条信息放到插入位置
	                
				Gu_cx = Gu_cx + 2;
				M_CQ_Bufer[0] = Gu_cx;    // 条数更新，加2
				return 1;
			}
			else  // /////////////////////// 这只股票的除权条数 ///////////////////////////
			{
				BIAO_SI = CQ_File_Head_Leng+(i-1)*CQ_File_Tiao_Leng;
	
				Total_cx = (int)M_CQ_Bufer[BIAO_SI+1];
				if(Total_cx == 0)
					return 0;
	
				// 寻找大除权表中的位置
				CHU_QUAN_BIAO_SI = BIAO_SI + CQ_File_Tiao_Leng;   // 大除权表指针，前一单元放股票代码，第二单元放个数，本单元开始放除权记录
	
				for(i=0;i<Total_cx;i++)  // ///////// 这只股票的除权记录的定位 /////////////////
				{
					si = CQ_File_Tiao_Leng*i;
					Date_comp = (int)M_CQ_Bufer[CHU_QUAN_BIAO_SI+0+si];
					
					if(Date_comp > 800000)
						Date_comp = Date_comp + 19000000;
					else
						Date_comp = Date_comp + 20000000;
	              
					if(Date_Val <= Date_comp)
						break;
				}
	
				if( (i>=Total_cx) || (Date_Val<Date_comp) )
				{
					// 插入到当前股票的除权表中的相应位置
					Inster_Si = CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng*i;
	                
					si = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng - 1;
					di = si + CQ_File_Tiao_Leng * 1;
					Move_cx = CQ_File_Head_Leng + Gu_cx*CQ_File_Tiao_Leng - Inster_Si;
					for(i=0;i<Move_cx;i++)
						M_CQ_Bufer[di-i] = M_CQ_Bufer[si-i];
	
					for(i=0;i<5;i++)
						M_CQ_Bufer[Inster_Si + i] = Float_Bufer[5+i];   // 此条信息放到插入位置
	                
					Total_cx = Total_cx + 1;
					M_CQ_Bufer[BIAO_SI+1] = Total_cx;    // 这只股票除权条数更新，加1
					Gu_cx = Gu_cx + 1;
					M_CQ_Bufer[0] = Gu_cx;
					
					ret_val = 1;
				}
				else  //  文件里对于当前股票的除权记录中已经有当前新加入的记录
				{
					Inster_Si = CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng*i;
					if( (M_CQ_Bufer[Inster_Si+0] == Float_Bufer[5]) &&
						(M_CQ_Bufer[Inster_Si+1] == Float_Bufer[6]) &&
						(M_CQ_Bufer[Inster_Si+2] == Float_Bufer[7]) &&
						(M_CQ_Bufer[Inster_Si+3] == Float_Bufer[8]) &&
						(M_CQ_Bufer[Inster_Si+4] == Float_Bufer[9])   
						)
	                    return 0;   // 没有任何新的信息
	 
					for(i=0;i<5;i++)
						M_CQ_Bufer[Inster_Si + i] = Float_Bufer[5+i]; 
					
					ret_val = 1;
				}
			} // 此股票的除权记录在大除权表中
	
		} // 除权信息在大除权表中
	
	    return ret_val;
	}
	
	
	// **********************************************************************************************
	// 从网上读取一个文件到内存，并以标准存盘数据形式安装到硬盘数据文件里
	//           返回安装记录个数
	// **********************************************************************************************
	private int Read_NetFile_to_Bufer_and_Install(	String Netpath_File, byte[] Buf)
	{
		int i,k;
		int Dat_cx,Data_Leng,SI_add;
		long temp_val,temp_val2;
		
		int Buf_nod;
		
		int Buf_max,read_per_cx,Bufer_SI;
		InputStream is; 
		
		Buf_nod = 0; 
		Buf_max = Work_buf_leng - 100000;
		
		if(Buf_max > 210000)
			Buf_max = 200000;
	    
		Down_Have_cx = 0;
		Down_Code_Val = 0;
		Down_Over_cx = 0;
		
		Bufer_SI = 3;
		
		byte[] temp_buf = new byte[1024];
		
		URLConnection conn;
		
		
		try{
			URL url = new URL(Netpath_File); 
			conn = url.openConnection();
		    conn.connect();
		    is = conn.getInputStream();
		
			read_per_cx = 1;
			while( (read_per_cx > 0) && (Down_Stop_Yes != 1) )
			{
				read_per_cx = is.read(temp_buf);
		        
				//----- 数据装入用户数据缓冲 -----
				for(i=0;i<read_per_cx;i++)
				{
		            Buf[Buf_nod] = temp_buf[i];
		            Buf_nod++;
				}
		         
				if( (Buf_nod < Buf_max) && (read_per_cx > 0) )  // 缓冲区还没有装满 
					continue;
		        
				//----- 在用户缓冲中提取数据 -----
				if(Down_Have_cx == 0)
					Down_All_cx = Get_Buf_Int(Buf,0);   // 得到新数据的总个数
		        
				while( (Down_Have_cx < Down_All_cx) && 
						(Down_Code_Val != 999999) && 
						(Down_Stop_Yes == 0)  )
				{
		            temp_val = Get_Buf_Int(Buf,Bufer_SI+1);   // 得到数据长度
		            if(temp_val > 19800000)
					{         // 检测到一条优化编码记录 ，
						temp_val = Get_4byte_from_Bufer(Buf,Bufer_SI*4);
						temp_val2 = temp_val;
						temp_val2 = temp_val2 & 0xfff;
						Data_Leng = (int)temp_val2;
						temp_val = temp_val >>12;
						Down_Code_Val = (int)temp_val & 0xffffff;
					
						Dat_cx = Data_Leng - 1;   // 其后各字节的动态压缩编码
						SI_add = 1;
					}
					else
					{
						Down_Code_Val = Get_Buf_Int(Buf,Bufer_SI);   // 一条更新报价对应的原始股票代码
						Data_Leng = Get_Buf_Int(Buf,Bufer_SI+1);   // 记录总长度
						Dat_cx = Data_Leng - 2;   // 其后每个字节对应的原始的编码数据
						SI_add = 2;
					}
					
					if( (Dat_cx < 0) || ((((long)Bufer_SI + Data_Leng) * 4) > Buf.length) )
						throw new IOException();
		   
					if( ((Bufer_SI + Data_Leng + 3 )*4) > Buf_nod )
					{   // 本记录没有传送完毕 
						if(read_per_cx >0)
						{    // 网络数据还没有接收完毕，剩余数据移到缓冲区开头
		            
							k = Buf_nod-(Bufer_SI*4);
							for(i=0;i<k;i++)
		                          Buf[i] = Buf[Bufer_SI*4+i];
		                    
							Buf_nod = i;
							Bufer_SI = 0;
							
			           if(Down_Code_Val == 999999)
						 Down_Code_Val = 0;
		                    
							Down_Over_cx++;
							break;
						}
					}
		
					Stock_Data_Move_to_File(Down_Code_Val,Buf,Bufer_SI+SI_add,Dat_cx);
		            Down_Have_cx++;
							
					Bufer_SI = Bufer_SI + Data_Leng;             
				}
		
				if(Down_Have_cx >= Down_All_cx)
					break;
			   
			}
		
			is.close();
		}catch(Exception r)
		{
			Down_Have_cx = -1;
		}
		
		return Down_Have_cx;
	}
	
	
}
