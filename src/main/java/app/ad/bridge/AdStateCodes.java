/*
 * Names state codes by their decimal value: 0x100 to 0x109 are 256 to 265, then 0x110 is 272,
 * leaving 266 to 271 undefined.
 */
package app.ad.bridge;

/**
 * 广告状态码集合 (Ad State Codes Collection)
 * 定义广告事件的各个状态码。
 */
public interface AdStateCodes {
    int CODE_256 = 0x100;
    int CODE_257 = 0x101;
    int CODE_258 = 0x102;
    int CODE_259 = 0x103;
    int CODE_260 = 0x104;
    int CODE_261 = 0x105;
    int CODE_262 = 0x106;
    int CODE_263 = 0x107;
    int CODE_264 = 0x108;
    int CODE_265 = 0x109;
    int CODE_272 = 0x110;
}
