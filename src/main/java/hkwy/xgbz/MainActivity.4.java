package hkwy.xgbz;

import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {
	
	int i;
	public int statusBarHeight = 0;
    /**
     * Screen_X_Max and Screen_Y_Max stay 0 until an X1 entry gives a nonzero width and height.
     */
    public int Screen_X_Max = 0;
    public int Screen_Y_Max = 0;
    /**
     * Target array for the entry being parsed. Only a matching name test reassigns it, so an
     * unmatched name leaves it as the previous entry set it, or null before the first match.
     */
    int[] AN_Buf;
    
    /*
     * Reads the "+name{...}" entries of a line-based buffer into the matching arrays of the view,
     * then takes the screen size and status bar height from the X1 entry.
     */
    private void Screen_Adjust(SSQBZView view, byte[] buf)
    {
    	int temp_nod,end_nod,save_nod;
    	byte nb1,nb2,nb3,nb4;
    	temp_nod = 0;
    	byte[] temp_bufer = new byte[20];
    	// At most 200 lines are handled. Each pass first scans to the next CR LF, so the first
    	// line of buf is always skipped. Lines starting with neither '+' nor '-' are passed over.
    	// None of the scans check buf.length, so buf needs a CR LF before every line it holds and
    	// a '-' line to stop. Otherwise the scans run past the end and throw
    	// ArrayIndexOutOfBoundsException.
    	for(int i=0;i<200;i++)
    	{
    		while(!(buf[temp_nod]==13 && buf[temp_nod+1]==10))temp_nod++;			//用于对齐位置的；如果是13，10两个字符就对齐
    		// Steps over CR and LF so temp_nod points at the first byte of the line.
    		temp_nod = temp_nod + 2;
    		
    		if(buf[temp_nod] == 45)break;  //如果见到-号，就退出循环结束。在bz文件中负责结束的符号。
    		if(buf[temp_nod] == 43)
    		{
    			temp_nod++;
    				nb1 = buf[temp_nod];
    				// nb3 and nb4 are read even for two-character names. The bytes after a short
    				// name must therefore not match a longer name's third and fourth characters.
    				nb2 = buf[temp_nod+1];
    				nb3 = buf[temp_nod+2];
    				nb4 = buf[temp_nod+3];
    				// These are separate ifs, not else-ifs, so a later match overrides an earlier
    				// one. For "+A20", the bytes "A2" first select A2_Buf, and then the third byte
    				// switches it to A20_Buf. Any longer name must stay below the shorter name it
    				// starts with.
    				if(nb1 == 65 && nb2 == 48)  AN_Buf = view.A0_Buf;
    				if(nb1 == 65 && nb2 == 49)  AN_Buf = view.A1_Buf;
    				if(nb1 == 65 && nb2 == 50)  AN_Buf = view.A2_Buf;
    				if(nb1 == 65 && nb2 == 51)  AN_Buf = view.A3_Buf;
    				if(nb1 == 65 && nb2 == 52)  AN_Buf = view.A4_Buf;
    				if(nb1 == 65 && nb2 == 53)  AN_Buf = view.A5_Buf;
    				if(nb1 == 65 && nb2 == 54)  AN_Buf = view.A6_Buf;
    				if(nb1 == 65 && nb2 == 56)  AN_Buf = view.A8_Buf;
    				if(nb1 == 65 && nb2 == 57)  AN_Buf = view.A9_Buf;
    				if(nb1 == 65 && nb2 == 97)  AN_Buf = view.Aa_Buf;
    				if(nb1 == 65 && nb2 == 98)  AN_Buf = view.Ab_Buf;
    				if(nb1 == 65 && nb2 == 99)  AN_Buf = view.Ac_Buf;
    				if(nb1 == 65 && nb2 == 100)  AN_Buf = view.Ad_Buf;
    				if(nb1 == 65 && nb2 == 101)  AN_Buf = view.Ae_Buf;
    				if(nb1 == 65 && nb2 == 102)  AN_Buf = view.Af_Buf;
    				if(nb1 == 65 && nb2 == 103)  AN_Buf = view.Ag_Buf;
    				if(nb1 == 65 && nb2 == 104)  AN_Buf = view.Ah_Buf;
    				if(nb1 == 65 && nb2 == 105)  AN_Buf = view.Ai_Buf;
    				if(nb1 == 65 && nb2 == 106)  AN_Buf = view.Aj_Buf;
    				if(nb1 == 65 && nb2 == 107)  AN_Buf = view.Ak_Buf;
    				if(nb1 == 65 && nb2 == 108)  AN_Buf = view.Al_Buf;
    				if(nb1 == 65 && nb2 == 109)  AN_Buf = view.Am_Buf;
    				if(nb1 == 65 && nb2 == 110)  AN_Buf = view.An_Buf;
    				if(nb1 == 65 && nb2 == 111)  AN_Buf = view.Ao_Buf;
    				if(nb1 == 65 && nb2 == 112)  AN_Buf = view.Ap_Buf;
    				if(nb1 == 65 && nb2 == 113)  AN_Buf = view.Aq_Buf;
    				if(nb1 == 65 && nb2 == 114)  AN_Buf = view.Ar_Buf;
    				if(nb1 == 65 && nb2 == 115)  AN_Buf = view.As_Buf;
    				if(nb1 == 65 && nb2 == 116)  AN_Buf = view.At_Buf;
    				if(nb1 == 65 && nb2 == 117)  AN_Buf = view.Au_Buf;
    				if(nb1 == 65 && nb2 == 118)  AN_Buf = view.Av_Buf;
    				if(nb1 == 65 && nb2 == 121)  AN_Buf = view.Ay_Buf;
    				if(nb1 == 65 && nb2 == 122)  AN_Buf = view.Az_Buf;
    				if(nb1 == 65 && nb2 == 65)  AN_Buf = view.AA_Buf;
    				if(nb1 == 65 && nb2 == 66)  AN_Buf = view.AB_Buf;
    				if(nb1 == 65 && nb2 == 67)  AN_Buf = view.AC_Buf;
    				if(nb1 == 65 && nb2 == 68)  AN_Buf = view.AD_Buf;
    				if(nb1 == 65 && nb2 == 69)  AN_Buf = view.AE_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 48)  AN_Buf = view.A20_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 49)  AN_Buf = view.A21_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 50)  AN_Buf = view.A22_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 51)  AN_Buf = view.A23_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 52)  AN_Buf = view.A24_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 53)  AN_Buf = view.A25_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 54)  AN_Buf = view.A26_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 55)  AN_Buf = view.A27_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 56)  AN_Buf = view.A28_Buf;
    				if(nb1 == 65 && nb2 == 50 && nb3 == 57)  AN_Buf = view.A29_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 48)  AN_Buf = view.A30_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 49)  AN_Buf = view.A31_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 50)  AN_Buf = view.A32_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 51)  AN_Buf = view.A33_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 52)  AN_Buf = view.A34_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 53)  AN_Buf = view.A35_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 54)  AN_Buf = view.A36_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 55)  AN_Buf = view.A37_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 56)  AN_Buf = view.A38_Buf;
    				if(nb1 == 65 && nb2 == 51 && nb3 == 57)  AN_Buf = view.A39_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 48)  AN_Buf = view.A40_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 49)  AN_Buf = view.A41_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 50)  AN_Buf = view.A42_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 51)  AN_Buf = view.A43_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 52)  AN_Buf = view.A44_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 53)  AN_Buf = view.A45_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 54)  AN_Buf = view.A46_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 55)  AN_Buf = view.A47_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 56)  AN_Buf = view.A48_Buf;
    				if(nb1 == 65 && nb2 == 52 && nb3 == 57)  AN_Buf = view.A49_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 48)  AN_Buf = view.A50_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 49)  AN_Buf = view.A51_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 50)  AN_Buf = view.A52_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 56)  AN_Buf = view.A58_Buf;
    				if(nb1 == 65 && nb2 == 53 && nb3 == 57)  AN_Buf = view.A59_Buf;
    				if(nb1 == 65 && nb2 == 54 && nb3 == 50)  AN_Buf = view.A62_Buf;
    			
    				if(nb1 == 66 && nb2 == 48)  AN_Buf = view.B0_Buf;
    				if(nb1 == 66 && nb2 == 49)  AN_Buf = view.B1_Buf;
    				if(nb1 == 66 && nb2 == 50)  AN_Buf = view.B2_Buf;
    				if(nb1 == 66 && nb2 == 51)  AN_Buf = view.B3_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 49)  AN_Buf = view.B11_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 50)  AN_Buf = view.B12_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 51)  AN_Buf = view.B13_Buf;
    				if(nb1 == 66 && nb2 == 49 && nb3 == 52)  AN_Buf = view.B14_Buf;
 
    				if(nb1 == 67 && nb2 == 49)  AN_Buf = view.C1_Buf;
    				if(nb1 == 67 && nb2 == 50)  AN_Buf = view.C2_Buf;
    				if(nb1 == 67 && nb2 == 51)  AN_Buf = view.C3_Buf;
    				if(nb1 == 67 && nb2 == 52)  AN_Buf = view.C4_Buf;
    				if(nb1 == 67 && nb2 == 53)  AN_Buf = view.C5_Buf;
    				if(nb1 == 67 && nb2 == 54)  AN_Buf = view.C6_Buf;
    				if(nb1 == 67 && nb2 == 55)  AN_Buf = view.C7_Buf;
    				if(nb1 == 67 && nb2 == 56)  AN_Buf = view.C8_Buf;
    				if(nb1 == 67 && nb2 == 57)  AN_Buf = view.C9_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 48)  AN_Buf = view.C10_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 49)  AN_Buf = view.C11_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 50)  AN_Buf = view.C12_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 51)  AN_Buf = view.C13_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 52)  AN_Buf = view.C14_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 53)  AN_Buf = view.C15_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 54)  AN_Buf = view.C16_Buf;
    				if(nb1 == 67 && nb2 == 49 && nb3 == 55)  AN_Buf = view.C17_Buf;
    			
    				if(nb1 == 68 && nb2 == 49)  AN_Buf = view.D1_Buf;
    				if(nb1 == 68 && nb2 == 50)  AN_Buf = view.D2_Buf;
    				if(nb1 == 68 && nb2 == 51)  AN_Buf = view.D3_Buf;
    				if(nb1 == 68 && nb2 == 52)  AN_Buf = view.D4_Buf;
    				if(nb1 == 68 && nb2 == 53)  AN_Buf = view.D5_Buf;
    				if(nb1 == 68 && nb2 == 54)  AN_Buf = view.D6_Buf;
    				if(nb1 == 68 && nb2 == 55)  AN_Buf = view.D7_Buf;
    				if(nb1 == 68 && nb2 == 56)  AN_Buf = view.D8_Buf;
    				if(nb1 == 68 && nb2 == 57)  AN_Buf = view.D9_Buf;
    			
    				if(nb1 == 69 && nb2 == 48)  AN_Buf = view.E0_Buf;
    				if(nb1 == 69 && nb2 == 49)  AN_Buf = view.E1_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 49)  AN_Buf = view.E201_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 50)  AN_Buf = view.E202_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 51)  AN_Buf = view.E203_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 54)  AN_Buf = view.E206_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 55)  AN_Buf = view.E207_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 56)  AN_Buf = view.E208_Buf;
    				if(nb1 == 69 && nb2 == 50 && nb3 == 48 && nb4 == 57)  AN_Buf = view.E209_Buf;
    				
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 49)  AN_Buf = view.E301_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 54)  AN_Buf = view.E306_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 55)  AN_Buf = view.E307_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 57)  AN_Buf = view.E309_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 97)  AN_Buf = view.E30a_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 98)  AN_Buf = view.E30b_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 48 && nb4 == 99)  AN_Buf = view.E30c_Buf;
    				
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 50)  AN_Buf = view.E312_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 51)  AN_Buf = view.E313_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 52)  AN_Buf = view.E314_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 53)  AN_Buf = view.E315_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 54)  AN_Buf = view.E316_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 55)  AN_Buf = view.E317_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 56)  AN_Buf = view.E318_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 98)  AN_Buf = view.E31b_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 99)  AN_Buf = view.E31c_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 101)  AN_Buf = view.E31e_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 49 && nb4 == 102)  AN_Buf = view.E31f_Buf;
    				
    				if(nb1 == 69 && nb2 == 51 && nb3 == 50 && nb4 == 57)  AN_Buf = view.E329_Buf;
    				if(nb1 == 69 && nb2 == 51 && nb3 == 51 && nb4 == 53)  AN_Buf = view.E335_Buf;
    				
    				if(nb1 == 70 && nb2 == 49)  AN_Buf = view.F1_Buf;
    				if(nb1 == 70 && nb2 == 50)  AN_Buf = view.F2_Buf;
    				if(nb1 == 70 && nb2 == 51)  AN_Buf = view.F3_Buf;
    				if(nb1 == 70 && nb2 == 52)  AN_Buf = view.F4_Buf;
    				if(nb1 == 70 && nb2 == 53)  AN_Buf = view.F5_Buf;
    				if(nb1 == 70 && nb2 == 54)  AN_Buf = view.F6_Buf;
    				if(nb1 == 70 && nb2 == 55)  AN_Buf = view.F7_Buf;
    				if(nb1 == 70 && nb2 == 56)  AN_Buf = view.F8_Buf;
    				if(nb1 == 70 && nb2 == 97)  AN_Buf = view.Fa_Buf;
    				if(nb1 == 70 && nb2 == 98)  AN_Buf = view.Fb_Buf;

    				
    				
    				if(nb1 == 71 && nb2 == 49)  AN_Buf = view.G1_Buf;
    				if(nb1 == 71 && nb2 == 50)  AN_Buf = view.G2_Buf;
    				if(nb1 == 71 && nb2 == 51)  AN_Buf = view.G3_Buf;
    				if(nb1 == 71 && nb2 == 52)  AN_Buf = view.G4_Buf;
    				if(nb1 == 71 && nb2 == 53)  AN_Buf = view.G5_Buf;
    				if(nb1 == 71 && nb2 == 53 && nb3 == 49)  AN_Buf = view.G51_Buf;
    				if(nb1 == 71 && nb2 == 54)  AN_Buf = view.G6_Buf;
    				if(nb1 == 71 && nb2 == 55)  AN_Buf = view.G7_Buf;
    				if(nb1 == 71 && nb2 == 56)  AN_Buf = view.G8_Buf;
    				if(nb1 == 71 && nb2 == 57)  AN_Buf = view.G9_Buf;
    				if(nb1 == 71 && nb2 == 97)  AN_Buf = view.Ga_Buf;
    				if(nb1 == 71 && nb2 == 98)  AN_Buf = view.Gb_Buf;
    				
    				if(nb1 == 73 && nb2 == 49)  AN_Buf = view.I1_Buf;
    				if(nb1 == 73 && nb2 == 50)  AN_Buf = view.I2_Buf;
    				if(nb1 == 73 && nb2 == 51)  AN_Buf = view.I3_Buf;
    				if(nb1 == 73 && nb2 == 52)  AN_Buf = view.I4_Buf;
    				if(nb1 == 73 && nb2 == 53)  AN_Buf = view.I5_Buf;
    				
    				if(nb1 == 74 && nb2 == 49)  AN_Buf = view.J1_Buf;
    				if(nb1 == 74 && nb2 == 50)  AN_Buf = view.J2_Buf;
    				if(nb1 == 74 && nb2 == 51)  AN_Buf = view.J3_Buf;
    				if(nb1 == 74 && nb2 == 52)  AN_Buf = view.J4_Buf;
    				if(nb1 == 74 && nb2 == 53)  AN_Buf = view.J5_Buf;
    				if(nb1 == 74 && nb2 == 54)  AN_Buf = view.J6_Buf;
    				if(nb1 == 74 && nb2 == 55)  AN_Buf = view.J7_Buf;
    				if(nb1 == 74 && nb2 == 56)  AN_Buf = view.J8_Buf;
    				if(nb1 == 74 && nb2 == 57)  AN_Buf = view.J9_Buf;
    				if(nb1 == 74 && nb2 == 97)  AN_Buf = view.Ja_Buf;
    				if(nb1 == 74 && nb2 == 98)  AN_Buf = view.Jb_Buf;
    				if(nb1 == 74 && nb2 == 99)  AN_Buf = view.Jc_Buf;
    				if(nb1 == 74 && nb2 == 100)  AN_Buf = view.Jd_Buf;
    				if(nb1 == 74 && nb2 == 101)  AN_Buf = view.Je_Buf;
    				if(nb1 == 74 && nb2 == 102)  AN_Buf = view.Jf_Buf;
    				if(nb1 == 74 && nb2 == 103)  AN_Buf = view.Jg_Buf;
    				if(nb1 == 74 && nb2 == 104)  AN_Buf = view.Jh_Buf;
    				if(nb1 == 74 && nb2 == 105)  AN_Buf = view.Ji_Buf;
    				if(nb1 == 74 && nb2 == 106)  AN_Buf = view.Jj_Buf;
    				if(nb1 == 74 && nb2 == 107)  AN_Buf = view.Jk_Buf;
    				if(nb1 == 74 && nb2 == 108)  AN_Buf = view.Jl_Buf;
    				
    				if(nb1 == 75 && nb2 == 49)  AN_Buf = view.K1_Buf;
    				if(nb1 == 75 && nb2 == 50)  AN_Buf = view.K2_Buf;
    				
    				
    				if(nb1 == 76 && nb2 == 49)  AN_Buf = view.L1_Buf;
    				
    				

    				if(nb1 == 77 && nb2 == 49)  AN_Buf = view.M1_Buf;
    				if(nb1 == 77 && nb2 == 50)  AN_Buf = view.M2_Buf;
    				
    				if(nb1 == 78 && nb2 == 49)  AN_Buf = view.N1_Buf;

    				if(nb1 == 80 && nb2 == 49)  AN_Buf = view.P1_Buf;
    				
    				if(nb1 == 81 && nb2 == 49)  AN_Buf = view.Q1_Buf;
    				
    				if(nb1 == 82 && nb2 == 49)  AN_Buf = view.R1_Buf;
    				if(nb1 == 82 && nb2 == 50)  AN_Buf = view.R2_Buf;
    				if(nb1 == 82 && nb2 == 51)  AN_Buf = view.R3_Buf;
    				if(nb1 == 82 && nb2 == 52)  AN_Buf = view.R4_Buf;
    				if(nb1 == 82 && nb2 == 53)  AN_Buf = view.R5_Buf;
    				if(nb1 == 82 && nb2 == 54)  AN_Buf = view.R6_Buf;
    				if(nb1 == 82 && nb2 == 54)  AN_Buf = view.R6_Buf;
    				if(nb1 == 82 && nb2 == 56)  AN_Buf = view.R8_Buf;

    				if(nb1 == 83 && nb2 == 49)  AN_Buf = view.S1_Buf;
    				if(nb1 == 83 && nb2 == 50)  AN_Buf = view.S2_Buf;
    				if(nb1 == 83 && nb2 == 51)  AN_Buf = view.S3_Buf;
    				if(nb1 == 83 && nb2 == 52)  AN_Buf = view.S4_Buf;

    				if(nb1 == 84 && nb2 == 49)  AN_Buf = view.T1_Buf;
    				if(nb1 == 84 && nb2 == 50)  AN_Buf = view.T2_Buf;
    	
    				if(nb1 == 87 && nb2 == 49)  AN_Buf = view.W1_Buf;
    				if(nb1 == 87 && nb2 == 50)  AN_Buf = view.W2_Buf;
    				if(nb1 == 87 && nb2 == 54)  AN_Buf = view.W6_Buf;
    				if(nb1 == 87 && nb2 == 55)  AN_Buf = view.W7_Buf;
    				if(nb1 == 87 && nb2 == 56)  AN_Buf = view.W8_Buf;
    				if(nb1 == 87 && nb2 == 57)  AN_Buf = view.W9_Buf;
    				if(nb1 == 87 && nb2 == 97)  AN_Buf = view.Wa_Buf;

    				if(nb1 == 88 && nb2 == 49)  AN_Buf = view.X1_Buf;
    				if(nb1 == 88 && nb2 == 50)  AN_Buf = view.X2_Buf;
    				
    				if(nb1 == 90 && nb2 == 49)  AN_Buf = view.Z1_Buf;
    				
    				while(!(buf[temp_nod]==123))temp_nod++;			//跳到'{'处
    				temp_nod++;
    				                                    
    				// A 'T' right after '{' selects the tagged form. Each T is followed by two
    				// digit runs: the first is an index into AN_Buf and the second is the value
    				// stored there. In "{T3 40 T7 5}" the runs "3","40" and "7","5" give two
    				// index/value pairs, and all other entries keep their contents. At most 100
    				// tags are read.
    				if(buf[temp_nod]==84)							//说明有标签TAG
    				{
    					for(int x = 0;x<100;x++)
    					{
    						while(true)
    						{
    							if(buf[temp_nod]==84 || buf[temp_nod]==125)break;
    							temp_nod++;
    						}
    						// A '}' met before the next 'T' ends the tagged list.
    						if(buf[temp_nod]==125)break;
    					
    						while(!(buf[temp_nod]>=0x30 && buf[temp_nod] <= 0x39))temp_nod++;
    					
    						int z = 0;
    						while(buf[temp_nod]<=0x39 && buf[temp_nod]>=0x30)
    						{

    							// temp_bufer holds 20 bytes, so a digit run longer than 20 throws
    							// ArrayIndexOutOfBoundsException.
    							temp_bufer[z] = buf[temp_nod];
    							temp_nod++;
    							z++;
    						}
    						int T_No = Byte_Bufer_to_int(temp_bufer,z);
    					    while(!(buf[temp_nod]>=0x30 && buf[temp_nod] <= 0x39))temp_nod++;
    					
    					    z = 0;
    						while(buf[temp_nod]<=0x39 && buf[temp_nod]>=0x30)
    						{
    							temp_bufer[z] = buf[temp_nod];
    							temp_nod++;
    							z++;
    						}
    						int T_Val = Byte_Bufer_to_int(temp_bufer,z);
    						// T_No must be below AN_Buf.length, or the store throws
    						// ArrayIndexOutOfBoundsException.
    						AN_Buf[T_No]=T_Val;
    					}
    				}else
    				{
    					// Plain form. The position of '}' is found first so the digit search stops
    					// at the closing brace instead of taking numbers from later lines. Digit
    					// runs fill AN_Buf from index 0 in order, at most 100 of them.
    					// "{10,20,30}" fills indexes 0 to 2 from the runs "10", "20" and "30" and
    					// leaves the rest untouched.
    					save_nod = temp_nod;
    					while(true){if(buf[temp_nod]==125)break;temp_nod++;}
    					end_nod = temp_nod;
    					temp_nod = save_nod;
    					for(int x = 0;x<100;x++)
    					{
    						while(true)
    						{
    							if(buf[temp_nod]>=0x30 && buf[temp_nod] <= 0x39)break;
    							temp_nod++;
    							if(temp_nod>=end_nod)break;
    						}
    						if(temp_nod>=end_nod)break;
    						int z = 0;
    						while(buf[temp_nod]<=0x39 && buf[temp_nod]>=0x30)
    						{
    							temp_bufer[z] = buf[temp_nod];
    							temp_nod++;
    							z++;
    						}
    						int T_Val = Byte_Bufer_to_int(temp_bufer,z);
    						// AN_Buf needs room for every value in the body. A body with more
    						// values than the array length throws ArrayIndexOutOfBoundsException.
    						AN_Buf[x]=T_Val;
    					}
    				}
    		}
    	}
    	
    	// Width and height must both be nonzero. Otherwise the earlier screen values and scale
    	// factors stay as they were. A zero X1_Buf[4] keeps the earlier statusBarHeight, which
    	// starts at 0.
    	if(view.X1_Buf[2] != 0 && view.X1_Buf[3] != 0)
    	{
    		if(view.X1_Buf[2] != 0)Screen_X_Max = view.X1_Buf[2];
    		if(view.X1_Buf[3] != 0)Screen_Y_Max = view.X1_Buf[3];
    		if(view.X1_Buf[4] != 0)statusBarHeight = view.X1_Buf[4];   
    		view.Screen_X_Max=Screen_X_Max;
    		view.Screen_Y_Max=Screen_Y_Max;
    		
    		// Scale in thousandths: a screen 1080 wide over a BZScreen_X_Max of 720 gives 1500.
    		// BZScreen_X_Max and BZScreen_Y_Max must be nonzero, or the integer division throws
    		// ArithmeticException.
    		view.X_SFB = Screen_X_Max*1000/view.BZScreen_X_Max;
    		// The status bar is taken off the height before scaling: (1920 - 60) * 1000 / 1240 =
    		// 1500.
    		view.Y_SFB = (Screen_Y_Max-statusBarHeight)*1000/view.BZScreen_Y_Max;
    		// Both axes end up with the vertical factor, so the horizontal value computed above is
    		// overwritten here.
    		view.X_SFB = view.Y_SFB;
    		
    	}
    	
    	
    }
}
