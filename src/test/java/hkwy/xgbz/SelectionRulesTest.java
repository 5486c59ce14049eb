/*
 * Runs XuanGu_Thread on the test thread with one hand-placed method record at a time and checks
 * its picks and the fields it parses from the record. The FF file is written through Save_FF_File
 * and read back through the private Get_FF_DATA by reflection. select makes the record the only
 * and selected one before each run, and record reads one fixed-length slot of Methord_Bufer, a
 * helper SelectionJobsTest also uses.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules selection rests on: screening ways, the method record parser, the FF file reader and writer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
public class SelectionRulesTest {
    static final Charset GBK = Charset.forName("GBK");

    /** Puts one method record in the list, runs single selection over the left list and returns the picks. */
    static int[] select(SSQBZView v, String record) {
        // Clears the first slot only, so no tail of a longer earlier record stays behind the new
        // one.
        Arrays.fill(v.Methord_Bufer, 0, v.Methord_KT_Tiao_Leng, (byte) 0);
        byte[] b = record.getBytes(GBK);
        System.arraycopy(b, 0, v.Methord_Bufer, 0, b.length);
        v.Methord_KT_All_Tiao = 1;
        v.F3_Buf[12] = 1;
        v.Methord_KT_Selected_No = 1;
        v.TS_Open_Yes = 0;
        // run() rather than start(), so the selection has finished when it returns.
        v.new XuanGu_Thread("Name").run();
        // CHECKED_OK_CX is -1 after a stopped run, which Math.max turns into an empty array.
        return Arrays.copyOf(v.Result_Selected_int_buf, Math.max(0, v.CHECKED_OK_CX));
    }

    @Test
    public void classTwoWaysPickTheStocksTheirRuleHolds() throws Exception {
        SSQBZView v = StartApp.view(StartApp.start());
        v.Is_Day_Week_Month = 2;
        // close between 10 and 30 yuan, bounds in either order
        assertArrayEquals(new int[] {1, 2747, 300001, 600030, 688001}, select(v, "a1(30.00,10.00);"));
        // float shares between 1 and 3 billion
        assertArrayEquals(new int[] {816, 300001, 300027, 688981}, select(v, "a2(100000,300000);"));
        // The selection leaves the 2 set above unchanged.
        assertEquals(2, v.Is_Day_Week_Month);
        // a fall of 5% to 50% over 20 days, on a list of one stock: the K-line mark gets its N
        v.Result_Left_int_buf[0] = 300027;
        v.Result_All_Zhu_Left = 1;
        assertArrayEquals(new int[] {300027}, select(v, "a4(20,5.00,50.00);"));
        assertEquals(20, v.Add_XG_L_Day);
    }

    @Test
    public void classThreeWithoutLicenceDataIsRefusedByItsKeyCheck() throws Exception {
        SSQBZView v = StartApp.view(StartApp.start());
        v.Have_Login_YES = 1;
        v.CQ0_QFQ1_HFQ2 = 0;
        assertArrayEquals(new int[0], select(v, "b8(5,10,20,30,60);"));
        assertEquals(11, v.CHECKED_ERR_CX);
        assertEquals(1, v.U_Key8);
        assertEquals(0, v.CQ0_QFQ1_HFQ2);
    }

    @Test
    public void recordsGiveClassSerialAndParameters() throws Exception {
        SSQBZView v = StartApp.view(StartApp.start());
        select(v, "a7均线粘合(5,10,20,30,60,1.5);");
        assertEquals(2, v.XG_Class_No);
        assertEquals(7, v.Save_XG_Serial_No);
        // The decimal 1.5 is stored as 15, its digits without the point.
        assertArrayEquals(new int[] {5, 10, 20, 30, 60, 15}, Arrays.copyOf(v.XG_Val_Bufer, 6));
        v.Have_Login_YES = 1;
        select(v, "b12出水芙蓉(5,10,20);");
        assertEquals(3, v.XG_Class_No);
        assertEquals(12, v.Save_XG_Serial_No);
        // For class b the parsed serial is kept as 12, while XG_Serial_No goes through
        // B_To_Old_TAB.
        assertEquals(v.B_To_Old_TAB[12], v.XG_Serial_No);
        // c3 picks nothing and is parsed as class 4.
        assertArrayEquals(new int[0], select(v, "c3(5);"));
        assertEquals(4, v.XG_Class_No);
    }

    @Test
    public void ffFilesAreWrittenWithTheirHeaderAndReadBackByIt() throws Exception {
        MainActivity a = StartApp.start();
        SSQBZView v = StartApp.view(a);
        select(v, "a3(20,10.00,50.00);");
        byte[] second = "a12345678901234567890123456789012345678901234567890(5);".getBytes();
        // The second record is longer than a slot, so it fills slot 1 and runs past it; read back,
        // slot 1 keeps Methord_KT_Tiao_Leng - 1 bytes.
        System.arraycopy(second, 0, v.Methord_Bufer, v.Methord_KT_Tiao_Leng, second.length);
        v.Methord_KT_All_Tiao = 2;
        a.Save_FF_File(v, "FFtest.TXT");
        byte[] file = Files.readAllBytes(new File(v.My_EXE_Path, "FFtest.TXT").toPath());
        String text = new String(file, GBK);
        assertTrue(text, text.startsWith("霸主选股方法共2条:\r\na3(20,10.00,50.00);\r\na1234"));

        // Zeroing first means any record seen afterwards can only come from the read.
        Arrays.fill(v.Methord_Bufer, (byte) 0);
        assertEquals(2, readFF(a, v, file));
        assertEquals("a3(20,10.00,50.00);", record(v, 0));
        assertEquals(v.Methord_KT_Tiao_Leng - 1, record(v, 1).length());
        assertEquals(0, readFF(a, v, "选股方法共1条:\r\na3(20);\r\n".getBytes(GBK)));
        // A header without its first words, or one that counts 2 records with only 1 present,
        // reads as 0 records.
        assertEquals(0, readFF(a, v, "霸主选股方法共2条:\r\na3(20);\r\n".getBytes(GBK)));
    }

    static int readFF(MainActivity a, SSQBZView v, byte[] file) throws Exception {
        Method get = MainActivity.class.getDeclaredMethod("Get_FF_DATA", SSQBZView.class, byte[].class, int.class);
        get.setAccessible(true);
        // Get_FF_DATA gets a copy with 100 zero bytes beyond the length passed to it.
        return (int) get.invoke(a, v, Arrays.copyOf(file, file.length + 100), file.length);
    }

    static String record(SSQBZView v, int i) {
        // Slot i starts at i × Methord_KT_Tiao_Leng, and the text runs to its first zero byte.
        int start = i * v.Methord_KT_Tiao_Leng, end = start;
        while (v.Methord_Bufer[end] != 0) end++;
        return new String(v.Methord_Bufer, start, end - start, GBK);
    }
}
