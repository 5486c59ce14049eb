#!/usr/bin/python3
"""Draws the app's placeholder art and copies its asset font.

  src/main/res/drawable/<name>.png   one per R.drawable the code uses
  src/main/assets/fonts/hwzs.ttf     a copy of a TTF the machine has

Every picture is one solid shape (rounded rectangle or circle) with a short word on it.
The code scales each picture into its button rectangle (BitmapFactory.decodeResource +
Bitmap.createScaledBitmap, SSQBZView.66 Anniu_Picture_from_*, SSQBZView.11 rjdl2/sjxz2/exit2),
so the pixel size only sets the look, not the layout.
Needs Pillow (Debian: python3-pil) and, for Chinese words, a CJK font (fonts-wqy-microhei).
Run from the repo root: /usr/bin/python3 tools/make_art.py
"""
import os
import shutil

from PIL import Image, ImageDraw, ImageFont

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
CJK_FONTS = ["/usr/share/fonts/truetype/wqy/wqy-microhei.ttc",
             "/usr/share/fonts/opentype/noto/NotoSansCJK-Regular.ttc"]
TTF_FOR_ASSET = "/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf"

NAV, TOOL, PICK, FILE, SETUP, GO, STOP = (
    "#546e7a", "#00838f", "#2e7d32", "#ef6c00", "#6a1b9a", "#1565c0", "#c62828")

# name: (word, colour, shape); imageId index in SSQBZView.java:130 and the button that uses it.
DRAWABLES = {
    "help": ("帮助", TOOL, "rect"),        # 0  Ai: help text
    "find": ("查找", TOOL, "rect"),        # 1  A21: code search
    "hqfx": ("行情", TOOL, "rect"),        # 2  Ao: market analysis
    "retun": ("返回", NAV, "rect"),        # 3  close / back / cancel on many boards
    "set": ("范围", SETUP, "rect"),        # 4  Ad: what the left list holds
    "sound1": ("声音", SETUP, "circle"),   # 5  Al: sound on/off (a slash is drawn over it when off)
    "xgsz": ("实战", TOOL, "rect"),        # 6  Aq: practical-tools pages
    "bar": ("沪深选股", "#8e1b1b", "bar"),  # 7  A62: title banner of face 1
    "onexg": ("单法选股", PICK, "rect"),    # 8  Ap: single-method selection
    "mulxg": ("组合选股", PICK, "rect"),    # 9  Aj: combined selection
    "addway": ("选方法", PICK, "rect"),     # 10 Ae: method catalogue
    "load3d": ("导入", FILE, "rect"),      # 11 A0: import method file
    "save3d": ("导出", FILE, "rect"),      # 12 A1: export method file
    "delone3d": ("删除", FILE, "rect"),    # 13 A3: delete one method
    "delall3d": ("清空", FILE, "rect"),    # 14 A4: clear the list
    "add3d": ("添加", PICK, "rect"),       # 15 Ay: add a method
    "theory3d": ("原理", PICK, "rect"),    # 16 Aa / Az: principle text
    "xg": ("选股", PICK, "rect"),          # 17 Ac: back to the selection face
    "setface": ("配色", SETUP, "circle"),  # 18 Ab: colour scheme
    "look": ("查看", PICK, "rect"),        # 19 Af: view results as K-lines
    "pageup3d": ("上页", NAV, "rect"),     # 20 A5
    "pagedown3d": ("下页", NAV, "rect"),   # 21 A6
    "set23d": ("设置", SETUP, "rect"),     # 22 AB / AC / indicator board
    "qd3d": ("确定", GO, "rect"),          # 23
    "hy3d": ("恢复", SETUP, "rect"),       # 24 restore default parameters
    "check3d": ("检测", GO, "rect"),       # 25 download board: check
    "down3d": ("下载", GO, "rect"),        # 26 download board: start / pause
    "about": ("关于", TOOL, "circle"),     # 27 Am: about board
    "goin3d": ("进入", GO, "rect"),        # 28 tools board: open page
    "renew3d": ("刷新", GO, "rect"),       # 29 A50: market page work button
    "cancel3d": ("取消", STOP, "rect"),    # 30
    "finish3d": ("完成", GO, "rect"),      # 31
    "login3d": ("登录", GO, "rect"),       # 32 login window
    "rjdl2": ("登录", GO, "rect"),         # face 1 F1_Buf[20..21]
    "sjxz2": ("下载", GO, "rect"),         # face 1 F1_Buf[22..23]
    "exit2": ("退出", STOP, "rect"),       # face 1 F1_Buf[26..27]
}


def font(size):
    for path in CJK_FONTS:
        if os.path.exists(path):
            return ImageFont.truetype(path, size)
    return ImageFont.load_default()


def label_image(size, word, colour, shape="rect", mode="RGBA"):
    """One solid shape filling the picture, with `word` centred in white."""
    w, h = size
    back = (0, 0, 0, 0) if mode == "RGBA" else "white"
    img = Image.new(mode, size, back)
    d = ImageDraw.Draw(img)
    if shape == "circle":
        d.ellipse((1, 1, w - 2, h - 2), fill=colour)
    else:
        d.rounded_rectangle((1, 1, w - 2, h - 2), radius=min(w, h) // 4, fill=colour)
    lines = word.split("\n")
    room_w, room_h = w * (0.62 if shape == "circle" else 0.84), h * 0.62
    px = int(min(room_w / max(len(s) for s in lines), room_h / len(lines)))
    f = font(px)
    d.multiline_text((w / 2, h / 2), word, font=f, fill="white", anchor="mm",
                     align="center", spacing=px // 5)
    return img


def main():
    out = os.path.join(ROOT, "src/main/res/drawable")
    os.makedirs(out, exist_ok=True)
    sizes = {"rect": (96, 48), "circle": (64, 64), "bar": (240, 40)}
    for name, (word, colour, shape) in DRAWABLES.items():
        label_image(sizes[shape], word, colour, shape).save(
            os.path.join(out, name + ".png"), optimize=True)
    fonts = os.path.join(ROOT, "src/main/assets/fonts")
    os.makedirs(fonts, exist_ok=True)
    shutil.copyfile(TTF_FOR_ASSET, os.path.join(fonts, "hwzs.ttf"))


if __name__ == "__main__":
    main()
