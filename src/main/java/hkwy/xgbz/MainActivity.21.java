package hkwy.xgbz;
import android.support.v7.app.ActionBarActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;

public class MainActivity extends ActionBarActivity {
    int i;
    public int Screen_X_Max=0  ;   //屏X轴大小
    byte [] Work_buf=new byte[700000];

    /**
     * Searches the stock table for Input_str. Digits match a code prefix, and anything else
     * matches indicator names and the 4-byte field at record offset 12. Results go to
     * Result_Find_int_buf and their count to Result_All_Zhu_Find.
     */
    private void Find_Stock_With_Input_Str( SSQBZView ab,String Input_str) {
        int find_cx, comp_val;
        int Left1_Right2_Self3_Find4_Menu5_Zhibiao6, str_leng, Gu_cx;
        int i;
        Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4;
        str_leng = Input_str.length();
        if(str_leng==0) {
//需要清除数据
            ab.Result_All_Zhu_Find=0;
            Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
            return;
        }
        // Only the first 6 input bytes are compared, the length of a stock code.
        if(str_leng>6)str_leng=6;
        // The first 4 bytes of Recode_buf hold the record count. It is capped at Result_Gu_Max so
        // the loops stay inside the int buffers.
        Gu_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        if(Gu_cx==0) {
            return;
        }
        if(Gu_cx>ab.Result_Gu_Max)Gu_cx=ab.Result_Gu_Max;
        int Code_Val,comp_val_111,code_val_111;
        find_cx = 0;
        byte Input_Buf[]=new byte[6];
        byte Get_sys_Buf[]=new byte[6];
        byte input_bytes[]=Input_str.getBytes();
        for(i=0;i<str_leng;i++) {
            Input_Buf[i] = input_bytes[i];
        }
        if((Input_Buf[0]>='0')&&(Input_Buf[0]<='9')) {
//按编码找
            for(i=0;i<str_leng;i++) {
                if(Input_Buf[i]>'9')break;
            }
            if(i<str_leng) {
//需要清除数据
                ab.Result_All_Zhu_Find=0;
                Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
                return;
            }
            for(i=0;i<Gu_cx;i++) {
                code_val_111=ab.Recode_Number_int_buf[i];
                comp_val_111=Compare_Code_Val_to_Bytes(code_val_111,Input_Buf,str_leng);
                if(comp_val_111!=0) {
                    ab.Result_Find_int_buf[find_cx]=code_val_111;
                    find_cx++;
                }
            }
//需要保存数据
            ab.Result_All_Zhu_Find=find_cx;
            Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
            return;
        }
        if((Input_Buf[0]>='0')&&(Input_Buf[0]<='9'))return;
//只有A-Z和中文可以进行筛选

        for(i=1;i<=ab.ZhiBiao_No_MAX;i++) {
            String zhibiao_name=ab.ZHIBIAO_StrBuf[i-1];
            if (zhibiao_name.contains(Input_str)) {
                // Indicator hits are stored as 700000 plus the 1-based indicator number, e.g. the
                // third indicator becomes 700003.
                ab.Result_Find_int_buf[find_cx] = 700000+i;
                find_cx++;
            }
        }
        // Records are 28 bytes each and record 0 is the header, so the first stock starts at
        // offset 28.
        ab.Recode_buf_SI=28;   //第0条记录是表头
        for(i=0;i<Gu_cx;i++) {
            // The field is stored in reversed byte order. Only 4 bytes are copied back into
            // reading order, and bytes 4 and 5 of Get_sys_Buf stay zero.
            Get_sys_Buf[0]=ab.Recode_buf[ab.Recode_buf_SI+12+3];
            Get_sys_Buf[1]=ab.Recode_buf[ab.Recode_buf_SI+12+2];
            Get_sys_Buf[2]=ab.Recode_buf[ab.Recode_buf_SI+12+1];
            Get_sys_Buf[3]=ab.Recode_buf[ab.Recode_buf_SI+12+0];
            comp_val=Compare_2_Bytes(Get_sys_Buf,Input_Buf,str_leng);
            if(comp_val!=0) {
                Code_Val = (int) Get_4byte_from_Bufer(ab.Recode_buf, ab.Recode_buf_SI + 0);
                ab.Result_Find_int_buf[find_cx] = Code_Val;
                find_cx++;
            }
            ab.Recode_buf_SI+=28;
        }
//需要保存数据
        ab.Result_All_Zhu_Find=find_cx;
        Clear_One_Scroll(ab,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);

    }
    /**
     * Treats Code_Val as a 6-digit decimal and returns str_leng when the input is its leading
     * digits, otherwise 0. For example, 600519 with "600" gives 600519/1000 = 600, so it returns
     * 3. 48 is the byte value of '0'.
     */
    private int Compare_Code_Val_to_Bytes(int Code_Val,byte [] Input_byte,int str_leng)
    {   int cx=0,val1,val2;
        if(str_leng==1) {
            val1 = Code_Val / 100000;
            if (val1 == Input_byte[0]-48)cx = 1;
        }
        if(str_leng==2) {
            val1 = Code_Val / 10000;
            val2=(Input_byte[0]-48)*10+Input_byte[1]-48;
            if (val1==val2)cx = 2;
        }
        if(str_leng==3) {
            val1 = Code_Val / 1000;
            val2=(Input_byte[0]-48)*100+(Input_byte[1]-48)*10+Input_byte[2]-48;
            if (val1==val2)cx = 3;
        }
        if(str_leng==4) {
            val1 = Code_Val / 100;
            val2=(Input_byte[0]-48)*1000+(Input_byte[1]-48)*100+(Input_byte[2]-48)*10+Input_byte[3]-48;
            if (val1==val2)cx = 4;
        }
        if(str_leng==5) {
            val1 = Code_Val / 10;
            val2=(Input_byte[0]-48)*10000+(Input_byte[1]-48)*1000+(Input_byte[2]-48)*100+(Input_byte[3]-48)*10+Input_byte[4]-48;
            if (val1==val2)cx = 5;
        }
        if(str_leng==6) {
            val1 = Code_Val;
            val2=(Input_byte[0]-48)*100000+(Input_byte[1]-48)*10000+(Input_byte[2]-48)*1000+(Input_byte[3]-48)*100+(Input_byte[4]-48)*10+Input_byte[5]-48;
            if (val1==val2)cx = 6;
        }
        return (cx);
    }
//从系统表进入右侧

    private void  From_Face_Page_To_Right_Page(SSQBZView ab)
    {
        ab.Face1_Right2_Down3_Left4=2;  //右键显示
        ab.Return_Page_No=1;  //回到第一页
        // Multiplying by 1000 before dividing keeps integer precision. Screen_X_Max 1080, X_SFB
        // 1000 and K1_Buf[2] 100 give L1 = 980.
        int L1=Screen_X_Max*1000/ab.X_SFB-ab.K1_Buf[2];
        ab.K1_Buf[4]=L1;
        ab.Is_Day_Week_Month=1;  //日线显示
        ab.NEED_GET_LEFT_FIRST_SI=1;  //需要重新取左侧起始位置
        ab.K_Line_Board_Open=1;  //打开右侧信息板
        Close_All_Scroll(ab);
        ab.C9_Buf[0]=0;  //全部收缩关闭
        ab.AC_Buf[0]=0;
    }

    /**
     * Writes a GBK header line, then one CRLF-led entry per stock of 17 bytes: 2 line-break bytes,
     * the 6-character code, a space and 8 data bytes. A final CRLF follows. For 10 stocks the file
     * is the header plus 172 bytes. All of it must fit in the 700000-byte Work_buf.
     */
    public void Save_Right_File(SSQBZView ab,String Filename)
    {   int i,j,cx,Code_Val;
        String str1;
        String message = "霸主选出股共"+ab.Result_All_Zhu_Right + "个:";
        byte [] b_gbk=null;
        int kkk;
        try {b_gbk=message.getBytes("GBK");
            kkk=b_gbk.length;}
        catch(UnsupportedEncodingException e) {kkk=0;}
        int DI_SAVE=0;
        for(i=0;i<kkk;i++)Work_buf[i]=b_gbk[i];
        DI_SAVE+=kkk;
        cx=ab.Result_All_Zhu_Right;
        for(i=0;i<cx;i++) {
            Work_buf[DI_SAVE+0]=13;
            Work_buf[DI_SAVE+1]=10;
            DI_SAVE+=2;
            Code_Val=ab.Result_Right_int_buf[i];
            str1=Stock_Code_Val_to_Stock_Code_Str(Code_Val);
            byte [] code_bytes=str1.getBytes();
            for(j=0;j<6;j++) {
                // Assumes the code string is at least 6 bytes long.
                Work_buf[DI_SAVE] = code_bytes[j];
                DI_SAVE++;
            }
            Work_buf[DI_SAVE] = 32;
            DI_SAVE++;
            Get_Stock_Code_Biao_SI( ab,Code_Val);
            if(ab.Recode_buf_SI!=0) {
//有保存的数据
                Work_buf[DI_SAVE+0]=ab.Recode_buf[ab.Recode_buf_SI+4+3];
                Work_buf[DI_SAVE+1]=ab.Recode_buf[ab.Recode_buf_SI+4+2];
                Work_buf[DI_SAVE+2]=ab.Recode_buf[ab.Recode_buf_SI+4+1];
                Work_buf[DI_SAVE+3]=ab.Recode_buf[ab.Recode_buf_SI+4+0];
                Work_buf[DI_SAVE+4]=ab.Recode_buf[ab.Recode_buf_SI+8+3];
                Work_buf[DI_SAVE+5]=ab.Recode_buf[ab.Recode_buf_SI+8+2];
                Work_buf[DI_SAVE+6]=ab.Recode_buf[ab.Recode_buf_SI+8+1];
                Work_buf[DI_SAVE+7]=ab.Recode_buf[ab.Recode_buf_SI+8+0];
                DI_SAVE+=8;
            }
            else {
                // A stock that is not in the table gets 8 spaces, so every entry keeps the same
                // width.
                Work_buf[DI_SAVE + 0] = 32;
                Work_buf[DI_SAVE + 1] = 32;
                Work_buf[DI_SAVE + 2] = 32;
                Work_buf[DI_SAVE + 3] = 32;
                Work_buf[DI_SAVE + 4] = 32;
                Work_buf[DI_SAVE + 5] = 32;
                Work_buf[DI_SAVE + 6] = 32;
                Work_buf[DI_SAVE + 7] = 32;
                DI_SAVE += 8;
            }
        }
        Work_buf[DI_SAVE+0]=13;
        Work_buf[DI_SAVE+1]=10;
        DI_SAVE+=2;
        cx=DI_SAVE;
        Write_Buf_to_File(Work_buf,0,cx,Filename);

    }
    /**
     * Same layout as Save_Right_File, for the self-selected list.
     */
    public void Save_Self_File(SSQBZView ab,String Filename)
    {   int i,j,cx,Code_Val;
        String str1;
        String message = "霸主软件自选股共"+ab.Result_All_Zhu_Self + "个:";
        byte [] b_gbk=null;
        int kkk;
        try {b_gbk=message.getBytes("GBK");
            kkk=b_gbk.length;}
        catch(UnsupportedEncodingException e) {kkk=0;}
        int DI_SAVE=0;
        for(i=0;i<kkk;i++)Work_buf[i]=b_gbk[i];
        DI_SAVE+=kkk;
        cx=ab.Result_All_Zhu_Self;
        for(i=0;i<cx;i++) {
            Work_buf[DI_SAVE+0]=13;
            Work_buf[DI_SAVE+1]=10;
            DI_SAVE+=2;
            Code_Val=ab.Result_Self_int_buf[i];
            str1=Stock_Code_Val_to_Stock_Code_Str(Code_Val);
            byte [] code_bytes=str1.getBytes();
            for(j=0;j<6;j++) {
                Work_buf[DI_SAVE] = code_bytes[j];
                DI_SAVE++;
            }
            Work_buf[DI_SAVE] = 32;
            DI_SAVE++;
            Get_Stock_Code_Biao_SI( ab,Code_Val);
            if(ab.Recode_buf_SI!=0) {
//有保存的数据
                Work_buf[DI_SAVE+0]=ab.Recode_buf[ab.Recode_buf_SI+4+3];
                Work_buf[DI_SAVE+1]=ab.Recode_buf[ab.Recode_buf_SI+4+2];
                Work_buf[DI_SAVE+2]=ab.Recode_buf[ab.Recode_buf_SI+4+1];
                Work_buf[DI_SAVE+3]=ab.Recode_buf[ab.Recode_buf_SI+4+0];
                Work_buf[DI_SAVE+4]=ab.Recode_buf[ab.Recode_buf_SI+8+3];
                Work_buf[DI_SAVE+5]=ab.Recode_buf[ab.Recode_buf_SI+8+2];
                Work_buf[DI_SAVE+6]=ab.Recode_buf[ab.Recode_buf_SI+8+1];
                Work_buf[DI_SAVE+7]=ab.Recode_buf[ab.Recode_buf_SI+8+0];
                DI_SAVE+=8;
            }
            else {
                Work_buf[DI_SAVE + 0] = 32;
                Work_buf[DI_SAVE + 1] = 32;
                Work_buf[DI_SAVE + 2] = 32;
                Work_buf[DI_SAVE + 3] = 32;
                Work_buf[DI_SAVE + 4] = 32;
                Work_buf[DI_SAVE + 5] = 32;
                Work_buf[DI_SAVE + 6] = 32;
                Work_buf[DI_SAVE + 7] = 32;
                DI_SAVE += 8;
            }
        }
        Work_buf[DI_SAVE+0]=13;
        Work_buf[DI_SAVE+1]=10;
        DI_SAVE+=2;
        cx=DI_SAVE;
        Write_Buf_to_File(Work_buf,0,cx,Filename);

    }
    /**
     * Sets Code_Biao_SI and Recode_buf_SI in step for Stock_code_val. Offset 0 of Recode_buf is
     * the header, so 0 in both means not found, and callers test Recode_buf_SI for that.
     */
    private void Get_Stock_Code_Biao_SI( SSQBZView ab,int Stock_code_val)
    {   int i,temp_cx,Gu_cx;
//复位代码表偏移地址
        temp_cx=(int)Get_4byte_from_Bufer(ab.Recode_buf,0);
        Gu_cx=temp_cx;
        if(Gu_cx>ab.Result_Gu_Max)Gu_cx=ab.Result_Gu_Max;
        if(Gu_cx==0) {
            ab.Code_Biao_SI=0;
            ab.Recode_buf_SI=0;
            return;
        }
        ab.Code_Biao_SI=ab.Code_Biao_Head_Leng_Unit;
        ab.Recode_buf_SI=28;
        for(i=0;i<Gu_cx;i++) {
            if(Stock_code_val==ab.Recode_Number_int_buf[i])break;
            ab.Code_Biao_SI+=ab.Code_Biao_Item_Leng_Unit;
            ab.Recode_buf_SI+=28;
        }
        if(i>=Gu_cx) {
            ab.Code_Biao_SI=0;
            ab.Recode_buf_SI=0;
        }
    }

    /**
     * Writes at most cx floats in big-endian order and returns how many were written, or 0 after
     * any IO error. The count is tested after each write, so a non-empty array always gets at
     * least one float written.
     */
    private int save_ab_FloatToFile(SSQBZView ab,float[] vArr, int cx,String Filename) {
        FileOutputStream fos;
        DataOutputStream dos;
        int Write_cx=0;
        try {
            fos = openFileOutput(Filename, MODE_PRIVATE);
            dos = new DataOutputStream(fos);
        } catch (IOException e) {
            return 0;
        }
        try {
            for(float f : vArr) {

                dos.writeFloat(f);
                Write_cx++;
                if(Write_cx>=cx)break;
            }
            dos.flush();
            dos.close();
            fos.close();
            return Write_cx;
        } catch (IOException e) {}
        return 0;
    }
    private int saveFloatToFile(float[] vArr, int cx,String Filename) {
        FileOutputStream fos;
        DataOutputStream dos;
        int Write_cx=0;
        try {
            fos = openFileOutput(Filename, MODE_PRIVATE);
            dos = new DataOutputStream(fos);
        } catch (IOException e) {
            return 0;
        }
        try {
            for(float f : vArr) {

                dos.writeFloat(f);
                Write_cx++;
                if(Write_cx>=cx)break;
            }
            dos.flush();
            dos.close();
            fos.close();
            return Write_cx;
        } catch (IOException e) {}
        return 0;
    }

    /**
     * Reads floats until nothing is left. verts must hold the whole file. A file length that is
     * not a multiple of 4 ends in an exception and a return of 0.
     */
    private int getFloat_ab_FromFile( SSQBZView ab,float[] verts, String Filename) {
        FileInputStream is;
        DataInputStream dis;
        int i = 0;
        int read_cx = 0;
        try {
            is = openFileInput(Filename);
            dis = new DataInputStream(is);
        } catch (IOException e) {
            return 0;
        }
        try {
            while (dis.available() > 0) {
                verts[i] = dis.readFloat();
                i++;
                read_cx++;
            }
            is.close();
            dis.close();
            return read_cx;
        } catch (IOException e) {}
        return 0;
    }
    private int getFloatFromFile(float[] verts, String Filename) {
        FileInputStream is;
        DataInputStream dis;
        int i = 0;
        int read_cx = 0;
        try {
            is = openFileInput(Filename);
            dis = new DataInputStream(is);
        } catch (IOException e) {
            return 0;
        }
        try {
            while (dis.available() > 0) {

                verts[i] = dis.readFloat();
                i++;
                read_cx++;
            }
            is.close();
            dis.close();
            return read_cx;
        } catch (IOException e) {}
        return 0;
    }
    /**
     * A single read call takes at most 1000000 bytes. Each 4-byte group is reversed, e.g. 01 02 03
     * 04 becomes 04 03 02 01. Trailing bytes past the last full group stay as they are. Returns
     * the byte count, or 0 on any failure.
     */
    private int Read_RAW_CQFile_to_Bufer_Change_and_Save_to_File(SSQBZView ab,String Filename)
    {

        InputStream in ;
        int i,j,Read_cx,Write_cx=0,change_cx;
        byte [] temp_buf=new byte[1000000];
        byte [] b=new byte[4];
        try {
            in = getResources().openRawResource(R.raw.bzcq1);
            Read_cx = in.read(temp_buf);
            in.close();
            //每4字节颠倒字节顺序
            change_cx=Read_cx/4;
            for(i=0;i<change_cx;i++) {
                b[3]=temp_buf[i*4+0];
                b[2]=temp_buf[i*4+1];
                b[1]=temp_buf[i*4+2];
                b[0]=temp_buf[i*4+3];
                for(j=0;j<4;j++)temp_buf[i*4+j]=b[j];
            }
            Write_cx=Read_cx;
            try {
                FileOutputStream fout = openFileOutput(Filename, MODE_PRIVATE);
                fout.write(temp_buf,0, Write_cx);
                fout.close();
            } catch (Exception e) {Write_cx=0;}
        } catch(Exception e) {Read_cx=0;}
        if(Read_cx!=Write_cx)Write_cx=0;
        return(Write_cx);
    }
    /**
     * Also copies the raw bytes into ab.GL_DATA before saving them.
     */
    private int Read_RAW_BKLIB_to_Bufer_and_Save_to_File( SSQBZView ab,String Filename)
    {
        InputStream in ;
        int i,Read_cx,Write_cx=0;
        byte [] temp_buf=new byte[300000];
        try {
            in = getResources().openRawResource(R.raw.bklib);
            Read_cx = in.read(temp_buf);
            in.close();
            for(i=0;i<Read_cx;i++) {
                ab.GL_DATA[i]=temp_buf[i];
            }
            Write_cx=Read_cx;
            try {
                FileOutputStream fout = openFileOutput(Filename, MODE_PRIVATE);
                fout.write(temp_buf,0, Write_cx);
                fout.close();
            } catch (Exception e) {Write_cx=0;}
        } catch(Exception e) {Read_cx=0;}
        if(Read_cx!=Write_cx)Write_cx=0;
        return(Write_cx);
    }
    /**
     * Returns 0 for a missing path or a directory. The length is cast to int.
     */
    private int getFileSize(String path) {
        int file_len;
        File file = new File(path);
        if(file.exists()) {
            if(file.isDirectory()) file_len=0;
            else file_len=(int)file.length();
        }
        else file_len=0;
        return(file_len);
    }
    private void readFloatFromData_High_Speed(float[] verts, String gcodeFile,int Count)
    {
        RandomAccessFile rFile;
        try {
        rFile = new RandomAccessFile(gcodeFile,"rw");
        FileChannel inChannel = rFile.getChannel();
        // ByteBuffer is big-endian by default, matching the DataOutputStream files above. get
        // fills all of verts, so Count must be at least verts.length.
        ByteBuffer buf_in = ByteBuffer.allocate(Count*4);
        buf_in.clear();
        inChannel.read(buf_in);
        buf_in.rewind();
        FloatBuffer ibFloatBuffer = buf_in.asFloatBuffer();
        ibFloatBuffer.get(verts);
        inChannel.close();
    } catch (IOException e) {
    }
    }

    private int writeFloatToData_High_Speed(float[] verts, String gcodeFile,int count)
    {
        int write_cx;
        try {
            RandomAccessFile aFile = new RandomAccessFile(gcodeFile,"rw");
            FileChannel outChannel = aFile.getChannel();
            ByteBuffer buf = ByteBuffer.allocate(count*4);
            buf.clear();
            // Putting through the float view leaves buf at position 0, so the write sends all
            // count*4 bytes. verts.length must not exceed count.
            FloatBuffer fb = buf.asFloatBuffer();
            fb.put(verts);
            outChannel.write(buf);
            // This is the requested size in bytes, not the number of bytes the channel reported.
            write_cx=count*4;
            buf.rewind();
            outChannel.close();
        } catch (IOException e) {write_cx=0;}
        return(write_cx);
    }
    private int Get_Change_To_Old_Serial_No( SSQBZView ab,int Class_No,int Current_No)
    {
        int Serial_No=0;
        // Classes 1, 2 and 4 keep their number. Class 3 is mapped through B_To_Old_TAB, and
        // numbers outside the table give 0.
        if((Class_No==1)||(Class_No==2)||(Class_No==4))Serial_No=Current_No;
        if(Class_No==3) {
            if(Current_No!=0) {
                //B_To_Old_TAB[0]是表长度
                if(Current_No<=ab.B_To_Old_TAB[0])Serial_No=ab.B_To_Old_TAB[Current_No];
            }
        }
        return(Serial_No);
    }
    private int Get_Class_No_Serial_No_from_DS_SI( SSQBZView ab,byte[] Bufer,int Bufer_SI)
    {int Hex_no,serial_no,Class_No;
        Class_No=0;
        // A prefix 'a', 'b' or 'c' gives class 2, 3 or 4, and any other prefix gives class 0.
        if(Bufer[Bufer_SI+0]=='a') Class_No=2;
        if(Bufer[Bufer_SI+0]=='b') Class_No=3;
        if(Bufer[Bufer_SI+0]=='c') Class_No=4;
        byte temp_char1=Bufer[Bufer_SI+1];
        byte temp_char2=Bufer[Bufer_SI+2];
        // The number has one or two digits. A second byte that is not a digit ends it.
        if((temp_char2>='0')&&(temp_char2<='9'))serial_no=(temp_char1-48)*10+(temp_char2-48);
        else serial_no=(temp_char1-48)*1;
        // Packs the class into the high byte, e.g. "b12" gives 3*256+12 = 780.
        Hex_no=Class_No*256+serial_no;
        return(Hex_no);
    }
}
