/*
 * Tests SecLogAction's refresh over HTTP against the log rows from two earlier writes. The writes
 * run once before all tests, so both tests read the same three rows: 1000 from the entity class
 * save, and 1001 and 1002 from the author revocation. The server is stopped after the class.
 * Column values are compared as strings in the order of the answer.
 */
package com.ai.secframe.common.web;

import static org.junit.Assert.assertEquals;

import com.ai.secframe.WebTestClient;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The operation log over HTTP (SecLogAction.refresh, J27), after two writes through the web as the
 * demo operator 0 of org 1: a new entity class under class 10 (log 1000: SEC_ENT_CLASS, added) and
 * the revocation of author rows 1 and 2 (logs 1001, 1002: SEC_AUTHOR, modified).
 */
public class SecLogActionTest {
    private static final String ACTION = "com.ai.secframe.common.web.SecLogAction";

    private static WebTestClient web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("seclogaction");
        // Posts one new DataSet row under class 10, which is logged as an insert (log 1000, record
        // 1000).
        web.post("com.ai.secframe.sysmgr.web.EntityClassDataModel", "action=save&curid=10",
                "<DataSets><DataSet><Row status=\"new\"><Col name=\"NAME\">科室</Col></Row></DataSet></DataSets>");
        // Revokes roles 1 and 2 from author entities 50 and 51. This changes author rows 1 and 2
        // and logs them as modifications.
        web.get("com.ai.secframe.sysmgr.web.SecAuthorAction", "action=delAuthor&auEntId=50,51&roleIdStr=1,2");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** One column of the log rows, in the order of the answer. */
    private static List<String> column(String query, String name) throws Exception {
        // The query is appended to action=refresh, so each filter passed in starts with &.
        return WebTestClient.column(web.get(ACTION, "action=refresh" + query), name);
    }

    @Test
    public void listsTheLogRowsOfEarlierWritesNewestFirst() throws Exception {
        List<Map<String, String>> rows = WebTestClient.rows(web.get(ACTION, "action=refresh"));
        assertEquals(Arrays.asList("1002", "1001", "1000"), column("", "OPERATE_LOG_ID"));
        // Rows are newest first, so index 2 is the oldest, log 1000.
        Map<String, String> added = rows.get(2);
        // Fields are joined with |. The trailing | means OP_CODE came back as an empty string.
        assertEquals("SEC_ENT_CLASS|1|1000|0|1|", added.get("TABLE_NAME_OP") + "|" + added.get("OPERATE_TYPE") + "|"
                + added.get("RECORD_ID") + "|" + added.get("OP_ID") + "|" + added.get("ORG_ID") + "|" + added.get("OP_CODE"));
        assertEquals("STATE:1->0;", rows.get(0).get("CONTENT"));
    }

    @Test
    public void filtersByOperationTypeTableOperatorAndDays() throws Exception {
        String today = LocalDate.now().toString();
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // operateType=2 keeps only the two modified rows, record 2 before record 1.
        assertEquals(Arrays.asList("2", "1"), column("&operateType=2", "RECORD_ID"));
        assertEquals(Arrays.asList("1000"), column("&operateLogType=SEC_ENT_CLASS", "RECORD_ID"));
        assertEquals(Arrays.asList("1002", "1001", "1000"),
                column("&staffCode=0&orgID=1&startDate=" + today + "&endDate=" + today, "OPERATE_LOG_ID"));
        assertEquals(Collections.emptyList(), column("&staffCode=7", "OPERATE_LOG_ID"));
        // Every row was written today, so a start date of tomorrow leaves none.
        assertEquals(Collections.emptyList(), column("&startDate=" + tomorrow, "OPERATE_LOG_ID"));
    }
}
