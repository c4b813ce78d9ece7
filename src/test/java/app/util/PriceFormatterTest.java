package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.ktor.utils.io.core.ByteReadPacket;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PriceFormatterTest {

    @Test
    public void nameTakesLatinAndArabicLettersAndSpacesOnly() {
        assertTrue(PriceFormatter.isValidName("Sara أحمد"));
        assertFalse(PriceFormatter.isValidName("Sara1"));
        // Besides digits, an empty name is refused.
        assertFalse(PriceFormatter.isValidName(""));
    }

    @Test
    public void textOverSeveralChunksSurvivesEncodeAndDecode() {
        // 5004 characters but 5009 UTF-8 bytes (é 2, € 3, each Arabic-Indic digit 2). The text
        // spans several chunks and has multi-byte characters at both ends.
        String text = "é€" + "x".repeat(5000) + "١٢";

        ByteReadPacket packet = PriceFormatter.encodeToPacket(StandardCharsets.UTF_8.newEncoder(), text, 0, text.length());

        // The packet must hold exactly the UTF-8 byte count, with nothing lost or doubled at chunk
        // edges.
        assertEquals(text.getBytes(StandardCharsets.UTF_8).length, packet.getRemaining());
        assertEquals(text, PriceFormatter.readString(packet, StandardCharsets.UTF_8));
    }
}
