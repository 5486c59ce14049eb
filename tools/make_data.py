#!/usr/bin/python3
"""Writes the app's bundled data into src/main/res/raw/ (all integers little-endian).

bzcode2   stock code table (MainActivity.2 onCreate, Read_RAW_bzcode -> BZCODE2.TXT)
          bytes 0..27 header: u32 count at 0, u32 version yyyymmdd at 16, rest 0.
          28-byte records from 28, ascending by code: u32 code; 8-byte GBK name stored as two
          4-byte groups each byte-reversed (SSQBZView.18 Get_Stock_Name_By_Code); 4 pinyin
          initials byte-reversed (MainActivity.21 search); u32 total and u32 float shares in
          10^4 shares (MainActivity.15 Get_Stock_GUBEN_for_ab, words 4 and 5); 4 bytes 0.
bklib     board library (GL_DATA; SSQBZView.67 Get_Stock_Math_for_BK, SSQBZView.68)
          u24 board count at 0, u32 version at 12; from 16 per board: u16 member count,
          u24 board number, u8 name length, GBK name, u24 member codes ascending.
bzcq1     ex-rights table, little-endian float32 (onCreate reverses each 4 bytes into fbzcq).
          5-float rows: row 0 = [row count, 0, 0, version, 0]; a stock row
          [code+6000000, n, 0, 0, 0] is followed by n event rows
          [yymmdd, bonus shares, cash, rights shares (all per 10 shares), rights price]
          (SSQBZView.43, MainActivity.12). The count must exceed 5000 (onCreate), so the
          table is padded with zero rows to 5001 rows, as MainActivity.12 writes it.
sm01..16  first-install pack, the 16 files concatenated (MainActivity.25
          HC_Many_rawfile_and_Install_SJ_Thread -> MainActivity.11 Download_Data_Insatll):
          int0 record count, int1 and int2 0, then per stock int (code<<12 | L) with L the
          record length in ints including that int, then the days as written to <code>.day:
          stocks 5 ints (date, high<<16|open, close<<16|low, amount 10^4 yuan, volume lots),
          indexes 999999/399001/399006 7 ints (date, open, high, low, close, amount, volume);
          prices in 0.01. No file may be empty: read() of an empty resource returns -1.
press01/02  picture packs (MainActivity.26 Un_Press_Jpg_File_Thread): u32 count at 0,
          16-byte entries from 16 (u32 offset, u32 length, 6-char name) -> <name>.jpg,
          read by SSQBZView.27 Display_Picture as bz<class>0<NN>.jpg.
ka.wav, beep1..7.wav  short tones for the SoundPool (MainActivity.2).

Needs Pillow (for the JPEGs). Run from anywhere: /usr/bin/python3 tools/make_data.py
"""
import datetime
import io
import math
import os
import random
import struct
import wave

from make_art import label_image

RAW = os.path.join(os.path.dirname(os.path.abspath(__file__)), "../src/main/res/raw")
VERSION = 20261030
END = datetime.date(2026, 10, 30)   # last bundled day; later packs can add days after it
N_DAYS = 300                        # weekdays
EX_RIGHTS = (300001, datetime.date(2026, 6, 15), 5.0, 1.0)  # 10 shares: +5 shares, 1 yuan

# code, name, pinyin, total/float shares (10^4), first price, trend points (fraction, factor),
# day-to-day noise, base volume (lots). Shapes differ so the selection methods split them.
STOCKS = [
    (1, "平安银行", "PAYH", 1940592, 1940560, 11.0, [(0, 1), (1, 1.25)], .010, 900000),
    (816, "智慧农业", "ZHNY", 143000, 143000, 4.2, [(0, 1), (1, .62)], .018, 150000),
    (2747, "埃斯顿", "ESD", 86900, 74200, 17.0, [(0, 1), (.9, 1.02), (1, 1.28)], .006, 120000),
    (300001, "特锐德", "TRD", 105600, 104000, 14.0, [(0, 1), (1, 1.9)], .020, 160000),
    (300027, "华谊兄弟", "HYXD", 277400, 240000, 5.6, [(0, 1), (1, .55)], .016, 400000),
    (600000, "浦发银行", "PFYH", 2935208, 2935208, 8.3, [(0, 1), (1, 1.0)], .012, 500000),
    (600030, "中信证券", "ZXZQ", 1482054, 1220000, 26.0, [(0, 1), (.7, .72), (1, 1.05)], .014, 900000),
    (600518, "康美药业", "KMYY", 1385000, 1385000, 2.3, [(0, 1), (.6, 1.6), (1, 1.05)], .015, 600000),
    (601600, "中国铝业", "ZGLY", 1715000, 1302000, 5.1, [(0, 1), (1, 1.45)], .013, 1200000),
    (688001, "华兴源创", "HXYC", 44500, 44500, 30.0, [(0, 1), (.5, .75), (1, .74)], .012, 30000),
    (688981, "中芯国际", "ZXGJ", 797700, 198000, 48.0, [(0, 1), (.4, 1.35), (.7, 1.1), (1, 1.6)], .022, 500000),
]
# code, name, pinyin, first value, trend points, noise, base volume (lots), in the code table?
INDEXES = [
    (399001, "深证成指", "SZCZ", 10000.0, [(0, 1), (.5, 1.06), (.95, 1.12), (1, 1.08)], .006, 350000000, True),
    (399006, "创业板指", "CYBZ", 2000.0, [(0, 1), (.5, 1.08), (.95, 1.15), (1, 1.1)], .008, 90000000, False),
    (999999, "上证指数", "SZZS", 3200.0, [(0, 1), (.5, 1.05), (.95, 1.11), (1, 1.07)], .005, 400000000, True),
]


def weekdays():
    days, d = [], END
    while len(days) < N_DAYS:
        if d.weekday() < 5:
            days.append(d)
        d -= datetime.timedelta(days=1)
    return days[::-1]


def ymd(d):
    return d.year * 10000 + d.month * 100 + d.day


def trend(points, t):
    for (t0, f0), (t1, f1) in zip(points, points[1:]):
        if t <= t1:
            return f0 * (f1 / f0) ** ((t - t0) / (t1 - t0))
    return points[-1][1]


def walk(seed, first, points, noise, base_vol, days):
    """Price rows (open, high, low, close, volume) as floats, deterministic per seed."""
    rnd, rows, n, prev = random.Random(seed), [], 0.0, first
    for i in range(len(days)):
        n = 0.9 * n + noise * rnd.gauss(0, 1)
        close = first * trend(points, i / (len(days) - 1)) * math.exp(n)
        close = min(max(close, prev * 0.91), prev * 1.09)     # inside the daily limit
        open_ = prev * (1 + 0.4 * noise * rnd.gauss(0, 1))
        high = max(open_, close) * (1 + abs(rnd.gauss(0, noise * 0.6)))
        low = min(open_, close) * (1 - abs(rnd.gauss(0, noise * 0.6)))
        vol = base_vol * (0.7 + 0.6 * rnd.random()) * (1 + 12 * abs(close / prev - 1))
        rows.append([open_, high, low, close, vol])
        prev = close
    return rows


def cents(rows):
    out = []
    for o, h, l, c, v in rows:
        o, c = round(o * 100), round(c * 100)
        out.append([o, max(round(h * 100), o, c), min(round(l * 100), o, c), c, int(v)])
    return out


def day_records(code, days):
    """The ints of one stock's day records, as Stock_Data_Move_to_File stores them."""
    ints = []
    for s in STOCKS:
        if s[0] == code:
            rows = walk(code, s[5], s[6], s[7], s[8], days)
            if code == EX_RIGHTS[0]:            # raw prices before the ex-date are higher
                _, date, give, cash = EX_RIGHTS
                for d, r in zip(days, rows):
                    if d < date:
                        r[:4] = [(p * (10 + give) + cash) / 10 for p in r[:4]]
                        r[4] = r[4] * 10 / (10 + give)
            for d, (o, h, l, c, v) in zip(days, cents(rows)):
                ints += [ymd(d), h << 16 | o, c << 16 | l, v * c // 10000, v]
            return ints
    for i in INDEXES:
        if i[0] == code:
            for d, (o, h, l, c, v) in zip(days, cents(walk(code, i[3], i[4], i[5], i[6], days))):
                ints += [ymd(d), o, h, l, c, v // 10, v]   # 10 yuan a share
            return ints


def gbk(text, size, pad):
    b = text.encode("gbk")
    return b + pad * (size - len(b))


def rev4(b):
    return b"".join(b[i:i + 4][::-1] for i in range(0, len(b), 4))


def make_bzcode2():
    rows = [(s[0], s[1], s[2], s[3], s[4]) for s in STOCKS]
    rows += [(i[0], i[1], i[2], 0, 0) for i in INDEXES if i[7]]
    out = bytearray(28)
    struct.pack_into("<I", out, 0, len(rows))
    struct.pack_into("<I", out, 16, VERSION)
    for code, name, py, total, flo in sorted(rows):
        out += struct.pack("<I", code) + rev4(gbk(name, 8, b" ")) + rev4(gbk(py, 4, b"\0"))
        out += struct.pack("<III", total, flo, 0)
    return bytes(out)


BOARDS = [  # number, GBK name, member codes
    (1001, "银行", [1, 600000]),
    (1002, "证券", [600030]),
    (1003, "有色金属", [601600]),
    (1004, "医药", [600518]),
    (1005, "半导体", [688001, 688981]),
    (1006, "影视传媒", [300027]),
    (1007, "电气设备", [2747, 300001]),
    (1008, "农业", [816]),
    (2001, "大金融", [1, 600000, 600030]),
    (2002, "科创板", [688001, 688981]),
    (2003, "智能制造", [2747, 300001, 688001]),
]


def u24(v):
    return struct.pack("<I", v)[:3]


def make_bklib():
    out = bytearray(u24(len(BOARDS)) + bytes(9) + struct.pack("<I", VERSION))
    for no, name, codes in BOARDS:
        n = name.encode("gbk")
        out += struct.pack("<H", len(codes)) + u24(no) + bytes([len(n)]) + n
        out += b"".join(u24(c) for c in sorted(codes))
    return bytes(out)


def make_bzcq1():
    code, date, give, cash = EX_RIGHTS
    rows = [[code + 6000000, 1, 0, 0, 0],
            [date.year % 100 * 10000 + date.month * 100 + date.day, give, cash, 0, 0],
            [999999 + 6000000, 0, 0, 0, 0]]      # end row: the add-file inserts before it
    rows += [[0] * 5] * (5001 - len(rows))
    floats = [5001, 0, 0, VERSION, 0] + [v for r in rows for v in r]
    return struct.pack("<%df" % len(floats), *floats)


def make_pack():
    days = weekdays()
    codes = sorted([s[0] for s in STOCKS] + [i[0] for i in INDEXES])   # 999999 last
    out = struct.pack("<3i", len(codes), 0, 0)
    for code in codes:
        ints = day_records(code, days)
        out += struct.pack("<I", code << 12 | (len(ints) + 1))
        out += struct.pack("<%di" % len(ints), *ints)
    return out


def jpeg(cls, nn):
    word = "%s方法\n%d-%02d" % ("初级" if cls == 2 else "中级", cls, nn)
    img = label_image((160, 120), word, "#2e7d32" if cls == 2 else "#1565c0", mode="RGB")
    buf = io.BytesIO()
    img.save(buf, "JPEG", quality=60)
    return buf.getvalue()


# Method numbers that SSQBZView.53 ONE_GU_TO_XUANGU implements (class 3 by old number).
CLASS2 = range(1, 10)
CLASS3 = [n for n in range(1, 58) if n not in (8, 17, 40, 51, 52)]


def make_press(cls, numbers):
    files = [("bz%d0%02d" % (cls, n), jpeg(cls, n)) for n in numbers]
    head = bytearray(16 + 16 * len(files))
    struct.pack_into("<I", head, 0, len(files))
    body, offset = b"", len(head)
    for i, (name, data) in enumerate(files):
        struct.pack_into("<II6s", head, 16 + 16 * i, offset + len(body), len(data), name.encode())
        body += data
    out = bytes(head) + body
    assert len(out) <= 800000
    return out


def tone(freq, seconds, rate=8000):
    n = int(rate * seconds)
    frames = b"".join(struct.pack("<h", int(12000 * math.sin(2 * math.pi * freq * i / rate)
                                            * min(1, (n - i) / (n / 4))))   # fade out
                      for i in range(n))
    buf = io.BytesIO()
    with wave.open(buf, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        w.writeframes(frames)
    return buf.getvalue()


def main():
    os.makedirs(RAW, exist_ok=True)
    files = {"bzcode2": make_bzcode2(), "bklib": make_bklib(), "bzcq1": make_bzcq1(),
             "press01": make_press(2, CLASS2), "press02": make_press(3, CLASS3),
             "ka.wav": tone(1800, 0.05)}
    for k in range(1, 8):
        files["beep%d.wav" % k] = tone(440 * 2 ** ((k - 1) / 4), 0.12)
    pack = make_pack()
    cut = [len(pack) * k // 16 for k in range(17)]
    for k in range(16):
        files["sm%02d" % (k + 1)] = pack[cut[k]:cut[k + 1]]
    for name, data in files.items():
        with open(os.path.join(RAW, name), "wb") as f:
            f.write(data)


if __name__ == "__main__":
    main()
