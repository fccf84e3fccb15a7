/*
 * main reads an optional port argument, defaulting to 8088, and calls start. The handler takes the
 * last date= value from the raw query, URL-decodes it, and writes answer's map as UTF-8 JSON with
 * HTTP status 200 whatever the code field holds. A missing or unparsable date gives only code and
 * msg, with no result.
 */
package lunarapi;

import com.google.gson.Gson;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lunar-calendar web API that the punch-in screen calls (GET /lunar/index?date=yyyy-MM-dd&type=0),
 * which can't be had here. It answers on this machine with values it computes for the asked date through the
 * cn.6tail lunar package: {"code":200,"msg":"success","result":{...}}, the result holding every field of
 * module_main.api.LunarDayResult; a bad date gets code 250 and its message. Run it and point the app at it as README says.
 */
public class LunarApiServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("lunar API stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/lunar/index", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String date = "";
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("date=")) date = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
            byte[] body = new Gson().toJson(answer(date)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static Map<String, Object> answer(String date) {
        Map<String, Object> answer = new LinkedHashMap<>();
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            answer.put("code", 250);
            answer.put("msg", "日期格式错误：" + date);
            return answer;
        }
        Solar solar = Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        Map<String, String> result = new LinkedHashMap<>();
        result.put("chongsha", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha());
        result.put("festival", String.join(",", solar.getFestivals()));
        result.put("fitness", String.join(".", lunar.getDayYi()));
        result.put("gregoriandate", solar.toYmd());
        result.put("jianshen", lunar.getZhiXing());
        result.put("jieqi", lunar.getJieQi());
        result.put("lmonthname", lunar.getSeason());
        result.put("lubarmonth", lunar.getMonthInChinese() + "月");
        result.put("lunar_festival", String.join(",", lunar.getFestivals()));
        result.put("lunardate", lunar.getYear() + "-" + lunar.getMonth() + "-" + lunar.getDay());
        result.put("lunarday", lunar.getDayInChinese());
        result.put("pengzu", lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
        result.put("shengxiao", lunar.getYearShengXiao());
        result.put("shenwei", "喜神" + lunar.getDayPositionXiDesc() + " 福神" + lunar.getDayPositionFuDesc()
                + " 财神" + lunar.getDayPositionCaiDesc());
        result.put("suisha", "岁煞" + lunar.getDaySha());
        result.put("taboo", String.join(".", lunar.getDayJi()));
        result.put("taishen", lunar.getDayPositionTai());
        result.put("tiangandizhiday", lunar.getDayInGanZhi());
        result.put("tiangandizhimonth", lunar.getMonthInGanZhi());
        result.put("tiangandizhiyear", lunar.getYearInGanZhi());
        result.put("wuxingjiazi", lunar.getDayNaYin());
        result.put("wuxingnamonth", lunar.getMonthNaYin());
        result.put("wuxingnayear", lunar.getYearNaYin());
        result.put("xingsu", lunar.getXiu() + "宿" + lunar.getXiuLuck());
        answer.put("code", 200);
        answer.put("msg", "success");
        answer.put("result", result);
        return answer;
    }
}
