/*
 * Formats dates, device details, masked ID numbers, zodiac signs, file extensions and counts as
 * strings, and validates phone numbers and integers. The three date helpers share dateAfter, which
 * offsets the current time and formats it as yyyy-MM-dd. Both zodiac paths end in the (month, day)
 * lookup: the string overload parses a date first, and calculate works separately from raw
 * strings. None of the functions keep state between calls, apart from the one precompiled phone
 * regex.
 */
package com.lanrenia.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

object StringUtils {
    //获取手机型号
    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean = !str.isNullOrEmpty()

    // 今天往后 days 天的日期 yyyy-MM-dd
    @JvmStatic
    fun getOldDate(days: Int): String = dateAfter(Calendar.DAY_OF_MONTH, days)

    // 今天往后 months 个月的日期
    @JvmStatic
    fun getCurrent12MonthAfter(months: Int): String = dateAfter(Calendar.MONTH, months)

    // 今天往后 years 年的日期
    @JvmStatic
    fun getCurrentYear(years: Int): String = dateAfter(Calendar.YEAR, years)

    private fun dateAfter(field: Int, amount: Int): String {
        val cal = Calendar.getInstance()
        // Calendar.add carries into larger fields and accepts negative amounts, so -1 day on Jan 1
        // gives Dec 31 of the previous year, and +1 month on Jan 31 clamps to the end of February.
        cal.add(field, amount)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
    }

    @JvmStatic
    fun getModel(): String {
        return "${Build.MANUFACTURER} ${Build.MODEL}"
    }
    /**
     * 获取设备唯一标识符
     * AndroidQ以前使用IMEI
     * AndroidQ及以后使用ANDROID_ID
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val deviceId: String
        try {
            //安卓10之前获取IMEI
            deviceId = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Android 10 the IMEI is tried first; if it is null or empty, ANDROID_ID is
                // used instead.
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (!TextUtils.isEmpty(telephonyManager.deviceId)) {
                    telephonyManager.deviceId
                } else {
                    Settings.Secure.getString(
                        context.applicationContext.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }
            } else {
                //安卓10之后获取ANDROID_ID
                Settings.Secure.getString(
                    context.applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
        } catch (e: Exception) {
            // Any exception raised while reading the ID, such as a missing phone permission, makes
            // the result an empty string.
            e.printStackTrace()
            return ""
        }
        return deviceId
    }

    /**
     * Matches exactly 11 digits that start with 1 and whose second digit is 3 to 9; isValidPhone
     * trims the input first, so " 13912345678 " passes.
     */
    private val PHONE_REGEX = Regex("^1[3456789]\\d{9}$")
    /**
     * 验证手机号是否合法
     * @param phone 待验证的手机号
     * @return Boolean 是否合法
     */
    fun isValidPhone(phone: String): Boolean = phone.trim().matches(PHONE_REGEX)


    /**
     *  隐藏身份证号中间部分
     *  @param   id   身份证号
     */
   fun hideId(id:String?):String{
          // Null gives "", and strings shorter than 4 characters come back unchanged.
          if (id == null || id.length < 4) return id ?: ""
          var mStringBUIlder=StringBuilder(id)
         // Indices 4 to 13 are replaced by ten asterisks; StringBuilder clamps the end index to
         // the length, so "123456" becomes "1234**********".
         mStringBUIlder.replace(4,14,"**********");
         return mStringBUIlder.toString();
   }

    @JvmStatic
    fun getMonthOfDay(year: Int, month: Int): Int {
        // A month outside 1..12 matches no branch and returns 0.
        var day = 0
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> day = 31
            // Gregorian leap rule: 2024 and 2000 give 29, 1900 gives 28.
            2 -> day = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                29
            } else {
                28
            }
            4, 6, 9, 11 -> day = 30
        }
        return day
    }

    @JvmStatic
    fun calculate(month: String, day: String): String {
        // parseInt throws NumberFormatException for non-numeric text; this is not caught here.
        val monthNum = Integer.parseInt(month)  //得到月份
        val dayNum = Integer.parseInt(day)     //得到几号
        var Name = "" ///存放星座的变量
        // Out-of-range month or day returns the error text instead of a sign name; otherwise the
        // ranges are checked in order, e.g. ("3","25") gives 白羊座.
        if (monthNum <= 0 || monthNum >= 13) {
            Name = "您输入的生日格式不正确或者不是真实生日！"
        } else if (dayNum <= 0 || dayNum >= 32) {
            Name = "您输入的生日格式不正确或者不是真实生日！"
        } else if ((monthNum == 3 && dayNum > 20) || (monthNum == 4 && dayNum < 21)) Name = "白羊座"
        else if ((monthNum == 4 && dayNum > 20) || (monthNum == 5 && dayNum < 21)) Name = "金牛座"
        else if ((monthNum == 5 && dayNum > 20) || (monthNum == 6 && dayNum < 22)) Name = "双子座"
        else if ((monthNum == 6 && dayNum > 21) || (monthNum == 7 && dayNum < 23)) Name = "巨蟹座"
        else if ((monthNum == 7 && dayNum > 22) || (monthNum == 8 && dayNum < 23)) Name = "狮子座"
        else if ((monthNum == 8 && dayNum > 22) || (monthNum == 9 && dayNum < 23)) Name = "处女座"
        else if ((monthNum == 9 && dayNum > 22) || (monthNum == 10 && dayNum < 23)) Name = "天枰座"
        else if ((monthNum == 10 && dayNum > 22) || (monthNum == 11 && dayNum < 22)) Name = "天蝎座"
        else if ((monthNum == 11 && dayNum > 21) || (monthNum == 12 && dayNum < 22)) Name = "射手座"
        else if ((monthNum == 12 && dayNum > 21) || (monthNum == 1 && dayNum < 20)) Name = "摩羯座"
        else if ((monthNum == 1 && dayNum > 19) || (monthNum == 2 && dayNum < 19)) Name = "水瓶座"
        else if ((monthNum == 2 && dayNum > 18) || (monthNum == 3 && dayNum < 21)) Name = "双鱼座"
        return Name
    }

    /**
     * 根据生日获取星座（生日格式：yyyy-MM-dd）
     */
    fun getZodiacSign(dateStr: String): String {
        // SimpleDateFormat is lenient by default, so an out-of-range date such as 2020-13-01 rolls
        // over into the next year rather than failing.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val date = format.parse(dateStr) ?: return ""
            val calendar = Calendar.getInstance()
            calendar.time = date
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            return getZodiacSign(month, day)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getZodiacSign(month: Int, day: Int): String {
        // The boundary day belongs to the earlier sign because of <=, e.g. (1,19) gives 摩羯座 and
        // (1,20) gives 水瓶座; a month outside 1..12 gives "".
        return when (month) {
            1 -> if (day <= 19) "摩羯座" else "水瓶座"
            2 -> if (day <= 18) "水瓶座" else "双鱼座"
            3 -> if (day <= 20) "双鱼座" else "白羊座"
            4 -> if (day <= 19) "白羊座" else "金牛座"
            5 -> if (day <= 20) "金牛座" else "双子座"
            6 -> if (day <= 21) "双子座" else "巨蟹座"
            7 -> if (day <= 22) "巨蟹座" else "狮子座"
            8 -> if (day <= 22) "狮子座" else "处女座"
            9 -> if (day <= 22) "处女座" else "天秤座"
            10 -> if (day <= 23) "天秤座" else "天蝎座"
            11 -> if (day <= 22) "天蝎座" else "射手座"
            12 -> if (day <= 21) "射手座" else "摩羯座"
            else -> ""
        }
    }


    /**
     * - 获取文件格式后缀
     * - 从url获取文件格式(不带符号)
     */
    fun getFileFormatFromUrl(url: String): String {
        if (url.isBlank()) return ""
        return try {
            // 去除URL参数部分，只保留路径部分
            val urlWithoutParams = url.split("?")[0]
            val lastDotIndex = urlWithoutParams.lastIndexOf(".")

            // No dot, a dot as the last character, or a dot before the last slash means there is no extension.
            if (lastDotIndex == -1 || lastDotIndex == urlWithoutParams.length - 1 || lastDotIndex < urlWithoutParams.lastIndexOf("/")) {
                return ""
            }

            val extension = urlWithoutParams.substring(lastDotIndex + 1)

            // 转为小写并去除无效字符
            return extension.lowercase()
                .replace("[^a-zA-Z0-9]".toRegex(), "")  // 只保留字母和数字
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 判断是否为整数
     */
    fun isInteger(str: String): Boolean {
        // An optional sign followed by one or more digits, with no length limit, so a 30-digit
        // string also returns true.
        val pattern = "^[-\\+]?[\\d]+$"
        val pm = Pattern.compile(pattern)
        return pm.matcher(str).matches()
    }


    fun formatHotCount(num: Any?):String {
        if (num == null || num.toString().isEmpty()) return "0"
        var result = "0"
        try {
            // Non-numeric text such as "12.5" makes toLong throw, and the result stays "0".
            val mNum = num.toString().toLong()
            // Integer division by 10000: 1234567 becomes "123W", while 999999 stays "999999".
            result = if (mNum >= 1000000) {
                "${mNum/10000}W"
            } else{
                mNum.toString()
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 阿拉伯数字转中文
     */
    fun Int.numberToCN(): String {
        val numCN = arrayOf(
            "零",
            "一",
            "二",
            "三",
            "四",
            "五",
            "六",
            "七",
            "八",
            "九"
        )
        var numStr = ""
        // Handles 0..99: 15 gives 十五, 40 gives 四十, 47 gives 四十七; negative values or values of 100
        // and above index past numCN and throw.
        if (this < 10) {
            numStr = numCN[this]
        } else if (this == 10) {
            numStr = "十"
        } else if (this in 11..19) {
            numStr = "十" + numCN[this % 10].replace("零", "")
        } else if (this % 10 == 0) {
            numStr =  numCN[this / 10] + "十"
        } else {
            numStr = numCN[this / 10] + "十" + numCN[this % 10]
        }
        return numStr
    }
}
