package hkwy.xgbz;
import android.content.Context;
import android.support.v7.app.ActionBarActivity;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;

public class MainActivity extends ActionBarActivity {
    int i;

    byte[] Work_buf = new byte[700000];

    /**
     * Methods taking a buffer parameter of this name hide this field.
     */
    byte[] Temp_buf = new byte[4];




    //按绘画的数据判断点击的位置属于哪一个动作
    private int Dot_If_in_Area_By_Buf(SSQBZView ab, int x1, int y1,
                                      int[] Buf)
    {
        int Local_Update_RGB;
        int x_sfb = ab.X1_Buf[0];
        int y_sfb = ab.X1_Buf[1];
        // A zero scale falls back to the view's scale, then to 1000, which Get_SF_Val treats as
        // 1:1.
        if (x_sfb == 0) x_sfb = ab.X_SFB;
        if (x_sfb == 0) x_sfb = 1000;
        if (y_sfb == 0) y_sfb = ab.Y_SFB;
        if (y_sfb == 0) y_sfb = 1000;
        // Buf[0] of 0 means no button is shown there, so no point hits it.
        if (Buf[0] == 0) Local_Update_RGB = 0;
        else //有按键显示
        {
            int Area_X = Get_SF_Val(x_sfb, Buf, 2);
            int Area_Y = Get_SF_Val(y_sfb, Buf, 3);
            int Area_L = Get_SF_Val(x_sfb, Buf, 4);
            int Area_W = Get_SF_Val(y_sfb, Buf, 5);
            int Add_Click_Area_Val = Buf[1];
            int y_down, y_up, x_right, x_left;
            int add_x, add_x2, add_y, add_y2;
            if (Add_Click_Area_Val != 0 && ab.Add_Click_Area_Yes == 1) {
                int val1 = Add_Click_Area_Val;
                // Buf[1] packs four two-digit percentages as left, right, up, down: 10203040
                // widens the area by 10% on the left, 20% on the right, 30% above and 40% below.
                y_down = val1 % 100;
                val1 /= 100;
                y_up = val1 % 100;
                val1 /= 100;
                x_right = val1 % 100;
                x_left = (val1 / 100) % 100;
                add_x = (Area_L * x_left) / 100;
                add_x2 = (Area_L * x_right) / 100;
                // A left margin that would push the area to x 0 or below is cut to the distance to
                // 0, so the area starts at 0 and is only widened by what fits, e.g. Area_X 15 and
                // add_x 20 give Area_X 0 and add_x 15.
                if (Area_X - add_x > 0) Area_X -= add_x;
                else {
                    add_x = Area_X;
                    Area_X -= add_x;
                }

                Area_L += (add_x + add_x2);

                add_y = (Area_W * y_up) / 100;
                add_y2 = (Area_W * y_down) / 100;
                if (Area_Y - add_y > 0) Area_Y -= add_y;
                else {
                    add_y = Area_Y;
                    Area_Y -= add_y;
                }

                Area_W += (add_y + add_y2);
            }
            if (x1 < Area_X || x1 > Area_X + Area_L
                    || y1 < Area_Y || y1 > Area_Y + Area_W) //点不在区域
            {
                Local_Update_RGB = 0;
            } else Local_Update_RGB = 1;

        }
        return (Local_Update_RGB);
    }

    //判断屏幕坐标是不是在某个区域内
    private int Dot_If_in_Area(int x1, int y1,
                               int Area_X, int Area_Y,
                               int Area_L, int Area_W)
    {
        int Local_Update_RGB;

        // Both edges count as inside; returns 1 inside, 0 outside.
        if (x1 < Area_X || x1 > Area_X + Area_L
                || y1 < Area_Y || y1 > Area_Y + Area_W) //点不在区域
        {
            Local_Update_RGB = 0;
        } else Local_Update_RGB = 1;

        return (Local_Update_RGB);
    }

    private int Get_SF_Val(int x_sfb, int[] Buf, int SI)
    {
        int val;
        // Values from 4000 up to 9999 are taken unscaled; all others are scaled per mille, e.g.
        // 300 with a scale of 1500 gives 450. val * x_sfb can overflow int for large values.
        val = Buf[SI];
        if (val < 4000 || val >= 10000)
            val = (val * x_sfb / 1000);
        return (val);
    }

    //取本地DATA目录下的文件内容，并返回读取的字符串

    private String read() {
        try {
            // Returns null when the file cannot be opened and "" when it is empty.
            FileInputStream fis = openFileInput("crazyit.bin");
            byte[] buff = new byte[1024];
            int hasRead = 0;
            StringBuilder sb = new StringBuilder("");
            while ((hasRead = fis.read(buff)) > 0) {
                sb.append(new String(buff, 0, hasRead));
            }
            // 返回读取的内容
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private void write(String content) {
        try {
            // 以追加模式打开文件输出流
            FileOutputStream fos = openFileOutput("crazyit.bin",
                    Context.MODE_APPEND);
            PrintStream ps = new PrintStream(fos);
            // 输出文件内容
            ps.println(content);
            ps.close();
        } catch (Exception e) {
            return;
        }
    }

    private String Bufer_to_String(byte[] Work_buf, int Start_PY, int Leng_cx)
    {
        int i;
        byte[] Temp_buf = new byte[Leng_cx * 3 + 2];
        String Show_Str;

        for (i = 0; i < Leng_cx; i++) {
            int temp_val = Work_buf[Start_PY + i];
            if (temp_val < 0) temp_val += 256;
            byte temp_val1 = (byte) (temp_val / 16);
            byte temp_val2;
            if (temp_val1 <= 9) temp_val2 = (byte) (temp_val1 + 0x30);
            else temp_val2 = (byte) (temp_val1 + 0x37);
            Temp_buf[i * 3 + 0] = temp_val2;

            temp_val1 = (byte) (temp_val % 16);
            if (temp_val1 <= 9) temp_val2 = (byte) (temp_val1 + 0x30);
            else temp_val2 = (byte) (temp_val1 + 0x37);
            Temp_buf[i * 3 + 1] = temp_val2;
            Temp_buf[i * 3 + 2] = 32;
        }
        // The last space becomes 0 and trim drops it along with the spare slots, e.g. 0x0A, 0xFF
        // give "0A FF"; a zero length gives "".
        Temp_buf[Leng_cx * 3 + 0] = 0;
        Show_Str = new String(Temp_buf).trim();
        return (Show_Str);
    }

    // 按低字节在前存入4个字节
    private void Move_4byte_to_Bufer(byte[] Work_buf, int PY_SI, long val)
    {
        byte bt;

        // Only the low 32 bits of val are stored, lowest byte first: 0x12345678 becomes 78 56 34
        // 12.
        long temp = val;
        bt = (byte) (temp & 0xFF);
        Work_buf[PY_SI + 0] = bt;
        temp = val;
        bt = (byte) ((temp >> 8) & 0xFF);
        Work_buf[PY_SI + 1] = bt;
        temp = val;
        bt = (byte) ((temp >> 16) & 0xFF);
        Work_buf[PY_SI + 2] = bt;
        temp = val;
        bt = (byte) ((temp >> 24) & 0xFF);
        Work_buf[PY_SI + 3] = bt;

        return;
    }

    private void Move_2byte_to_Bufer(byte[] Work_buf, int PY_SI, int val)
    {
        byte bt;
        int temp = val;
        bt = (byte) (temp & 0xFF);
        Work_buf[PY_SI + 0] = bt;
        temp = val;
        bt = (byte) ((temp >> 8) & 0xFF);
        Work_buf[PY_SI + 1] = bt;

        return;
    }

    // 从指定位置读取低字节在前的2个字节
    private int Get_2byte_from_Bufer(byte[] Work_buf, int PY_SI)
    {
        int temp_val = 0;
        int temp_val2 = Work_buf[PY_SI + 1];
        if (temp_val2 < 0) temp_val2 += 256;
        // Plus binds tighter than shift, so this is (0 + high byte) << 8; it only gives the right
        // value because temp_val starts at 0. The result is in 0..65535, e.g. bytes 0x34, 0x12
        // give 0x1234.
        temp_val = temp_val + temp_val2 << 8;
        temp_val2 = Work_buf[PY_SI + 0];
        if (temp_val2 < 0) temp_val2 += 256;
        temp_val = temp_val + temp_val2;

        return (temp_val);
    }

    private int GetfromNet(String Netpath_File, String SaveFileName)
    {
        int Fileleng;
// 在网络上下载的文件都存到硬盘,不经过内存

        try {
            Fileleng = 0;
            URL url = new URL(Netpath_File);
            URLConnection conn = url.openConnection();
// 获得数据
            byte[] temp_buf = new byte[200000];
            conn.connect();
            InputStream is = conn.getInputStream();
            int numread;
            // MODE_PRIVATE replaces any earlier file of this name.
            FileOutputStream fos = openFileOutput(SaveFileName, Context.MODE_PRIVATE);

            // Each chunk goes straight to the file instead of being held in memory. The returned
            // count is 0 both on any failure and on an empty download.
            while ((numread = is.read(temp_buf)) > 0) { // 需要点时间
                fos.write(temp_buf, 0, numread); // 存本地
                Fileleng = Fileleng + numread;
            }
            is.close();
            fos.close();
        } catch (Exception e) {
            Fileleng = 0;
        }

        return (Fileleng);
    }

    private int ReadFiles(byte[] bufer, String Filename)
    {
        int Read_cx;

        try {
            FileInputStream fis = openFileInput(Filename);
            // One read call only: at most bufer.length bytes, possibly fewer, and -1 for an empty
            // file; a missing file gives 0.
            Read_cx = fis.read(bufer);
            fis.close();
        }

        catch (Exception e) {
            return (0);
        }

        return (Read_cx);
    }

    private int Write_Buf_to_File(byte[] Buf, int SI, int Write_cx, String Filename)
    {
        int ret_cx;
        ret_cx = Write_cx;

        try {
            // Overwrites the file; returns Write_cx on success, 0 on any failure.
            FileOutputStream fout = openFileOutput(Filename, Context.MODE_PRIVATE);
            fout.write(Buf, SI, Write_cx);
            fout.close();
        } catch (Exception ioe) {
            ret_cx = 0;
        }

        return (ret_cx);
    }

    private void showDialog(String string)

    {
    }

    private void Set_Work_Tiao(SSQBZView ab, int Work_Leng)
    {
        ab.W6_Buf[6] = Work_Leng;
    }

    private int Byte6_Bufer_to_int(byte[] buf, int si, int Byte_cx)
    {
        int val, i, cx;
        val = 0;
        cx = Byte_cx;

        if (cx != 0) {
            // Leading ASCII '0' bytes are skipped; all zeros, or more than six significant digits,
            // give 0, e.g. "004213" gives 4213. Other bytes are not checked as digits.
            for (i = 0; (i < Byte_cx && buf[i + si] == 0x30); i++)
                cx--;

            if (cx != 0) {
                if (cx == 1)
                    val = buf[i + si] - 0x30;
                else if (cx == 2)
                    val = (buf[i + si] - 0x30) * 10 + buf[i + si + 1] - 0x30;
                else if (cx == 3)
                    val = (buf[i + si] - 0x30) * 100 + (buf[i + si + 1] - 0x30) * 10 + buf[i + si + 2] - 0x30;
                else if (cx == 4)
                    val = (buf[i + si] - 0x30) * 1000 + (buf[i + si + 1] - 0x30) * 100 + (buf[i + si + 2] - 0x30) * 10 + buf[i + si + 3] - 0x30;
                else if (cx == 5)
                    val = (buf[i + si] - 0x30) * 10000 + (buf[i + si + 1] - 0x30) * 1000 + (buf[i + si + 2] - 0x30) * 100 +
                            (buf[i + si + 3] - 0x30) * 10 + buf[i + si + 4] - 0x30;
                else if (cx == 6)
                    val = (buf[i + si] - 0x30) * 100000 + (buf[i + si + 1] - 0x30) * 10000 + (buf[i + si + 2] - 0x30) * 1000 +
                            (buf[i + si + 3] - 0x30) * 100 + (buf[i + si + 4] - 0x30) * 10 + buf[i + si + 5] - 0x30;
            }
        }
        return (val);
    }

    //取股票的相关滚动值
    private int Get_Scroll_MK_Y(SSQBZView ab, int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9, int Page_No)
    {
        int MK_y, Page_Tiao_cx, dis, Result_All_Zhu, Zhu_cx, add_y, MK_H;
        int Buf[] = new int[19];

        // An unknown selector leaves Buf all zero and Result_All_Zhu 0, so page 1 returns 0.
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 1) Buf = ab.D1_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 2) Buf = ab.D2_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 3) Buf = ab.D3_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 4) Buf = ab.D4_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5) Buf = ab.D5_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 6) Buf = ab.D6_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 7) Buf = ab.D7_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 8) Buf = ab.D8_Buf;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) Buf = ab.D9_Buf;

        Result_All_Zhu = 0;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 1) Result_All_Zhu = ab.Result_All_Zhu_Left;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 2) Result_All_Zhu = ab.Result_All_Zhu_Right;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 3) Result_All_Zhu = ab.Result_All_Zhu_Self;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 4) Result_All_Zhu = ab.Result_All_Zhu_Find;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5) Result_All_Zhu = ab.Result_All_Zhu_Menu - 10 + 1;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 6) Result_All_Zhu = ab.Result_All_Zhu_Zhibiao;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 7) Result_All_Zhu = ab.Result_All_Zhu_MONY;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 8) Result_All_Zhu = ab.Result_All_Zhu_Market;
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) Result_All_Zhu = ab.Result_All_Zhu_BK - 9 + 1;

        dis = Buf[5];
        MK_H = Buf[11];
        if (Page_No <= 1)
            MK_y = Buf[1] + Buf[3];
        else {
            Page_Tiao_cx = Buf[15];
            // Menu and BK lists scroll one row per page whatever Buf[15] holds.
            if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5 ||
                    Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) Page_Tiao_cx = 1;

            // True when the next page would start at or past the last row; the thumb is then
            // pinned at the bottom of the track. Otherwise Result_All_Zhu is above the row count,
            // so the division below never divides by zero while Page_Tiao_cx is not negative.
            if ((Page_No - 1) * Page_Tiao_cx + Page_Tiao_cx + 1 >= Result_All_Zhu)
                MK_y = Buf[1] + Buf[3] + dis
                        - MK_H; // 滚动条Y之终值
            else { // 滚动条在中途
                // Thumb offset is the first row's share of the free track, e.g. track 500, thumb
                // 50, page 3 at 10 rows, 100 rows in all: row 21, add_y = 450 * 21 / 100 = 94.
                Zhu_cx = (Page_No - 1) * Page_Tiao_cx + 1;

                if (Page_Tiao_cx == 1)
                    add_y = (dis - MK_H) * Zhu_cx / Result_All_Zhu;
                else add_y = (dis - MK_H) * Zhu_cx / Result_All_Zhu;

                MK_y = Buf[1] + add_y + Buf[3];
                if (MK_y < Buf[1] + Buf[3]) MK_y = Buf[1] + Buf[3];
                if (MK_y > Buf[1] + Buf[3] + dis - MK_H) MK_y = Buf[1] + Buf[3] + dis - MK_H;
            }
        }

        return (MK_y);
    }

    private void Clear_All_TJ(SSQBZView ab)
    {
    }

    private void Clear_one_Bufer(byte[] buf, int start_si, int Byte_cx)
    {
        int i;

// 清0动作
        for (i = 0; i < Byte_cx; i++) buf[start_si + i] = 0;
    }

    private void Adjust_GL_Bufer()
    {
    }

    private void Move_to_Temp_Bufer_of_ab(byte[] buf,
                                          int Start_PY,
                                          int Leng_cx,
                                          SSQBZView ab)
    {
        int i;

        for (i = 0; i < Leng_cx; i++) {
            // Copies into the start of ab.Temp_Bufer whatever Start_PY is.
            ab.Temp_Bufer[i] = buf[Start_PY + i];
        }
    }

    private void Move_Main_PARA_to_abView(SSQBZView ab)
    {
    }

    private void Set_Every_Place_by_Screen_Type(SSQBZView ab, int Screen_Type)
    {
    }
}
