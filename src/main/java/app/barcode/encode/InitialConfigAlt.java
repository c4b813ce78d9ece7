package app.barcode.encode;

import app.data.SecurePrefs;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;

import androidx.activity.compose.BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.b0_2;
import com.google.protobuf.e0_2;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.CurrencyFormat;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import libraries.SdkInfoComponent;

import app.menu3.PopularNowToMenuItemDirections;
import app.menu3.NavDefaults;

import app.util.PriceFormatter;

import app.data.AppCache;
import app.data.AppHelper;

import com.google.zxing.BarcodeFormat;
import barcode.BarcodeWriter;
import com.google.zxing.EncodeHintType;

import components.ComponentSpec;
import components.RegistrarProcessor;

import datamatrix.EccBlocks;
import datamatrix.Encoder;
import datamatrix.EncoderContext;
import datamatrix.EncodingEdge;
import datamatrix.EncodingInput;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import datamatrix.SymbolSpec;
import datamatrix.TextModeEncoder;

import encoders.ModeEncoder;
import encoders.TaggedEncoder;

import graph.EdgeGraph;

import grid.BitGrid;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import placement.Placement;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.WriterException;

import result.EncodingResult;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import strings.StringHelper;

import kotlin.text.StringsKt;

import support.ErrorLogger;

public class InitialConfigAlt implements b0_2, e0_2, RegistrarProcessor, BarcodeWriter, Encoder {
    public static InitialConfigAlt instance;
    public int type;

    public static void logAddPaymentInfo(PaymentActivity activity, List list, double value) {
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            Bundle itemBundle = new Bundle();
            MenuItem menuItem = (MenuItem) next;
            itemBundle.putString("item_id", menuItem.getId());
            itemBundle.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putDouble("price", menuItem.getAttributes().getPrice());
            itemBundle.putLong("quantity", menuItem.getAttributes().getQuantity());
            arrayList.add(itemBundle);
        }
        Bundle eventBundle = new Bundle();
        eventBundle.putString("currency", AppCache.getInstance().getConcept().getCurrencyCode());
        eventBundle.putDouble("value", value);
        eventBundle.putString("payment_type", AppCache.getInstance().getOrderPayment().getValue());
        eventBundle.putParcelableArrayList("items", arrayList);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        instance.logEvent("add_payment_info", eventBundle);
    }

    @Override
    public void encodeBody(EncoderContext encoderContext) {
        StringBuilder buffer = new StringBuilder();
        while (encoderContext.hasMoreCharacters()) {
            char current = encoderContext.getCurrentChar();
            encoderContext.position++;
            int encodeChar = encodeChar(current, buffer);
            int length = (buffer.length() / 3) * 2;
            int codewordCount = encoderContext.getCodewordCount() + length;
            encoderContext.updateSymbolInfo(codewordCount);
            int available = encoderContext.symbolSpec.dataCapacity - codewordCount;
            if (encoderContext.hasMoreCharacters()) {
                if (buffer.length() % 3 == 0) {
                    int min = ErrorLogger.lookAheadTest(encoderContext.position, getMinRun(), encoderContext.message);
                    if (min != getMinRun()) {
                        encoderContext.newEncoding = 0;
                        break;
                    }
                }
            } else {
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2) {
                    if (available != 2) {
                        encodeChar = backtrack(encoderContext, buffer, removed, encodeChar);
                    }
                }
                while (buffer.length() % 3 == 1 && (encodeChar > 3 || available != 1)) {
                    encodeChar = backtrack(encoderContext, buffer, removed, encodeChar);
                }
                break;
            }
        }
        finishEncoding(encoderContext, buffer);
    }

    public int getMinRun() {
        return 1;
    }

    public void finishEncoding(EncoderContext encoderContext, StringBuilder buffer) {
        int length = (buffer.length() / 3) * 2;
        int rest = buffer.length() % 3;
        int codewordCount = encoderContext.getCodewordCount() + length;
        encoderContext.updateSymbolInfo(codewordCount);
        int available = encoderContext.symbolSpec.dataCapacity - codewordCount;
        if (rest == 2) {
            buffer.append('\0');
            while (buffer.length() >= 3) {
                writeCodeword(encoderContext, buffer);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeCodeword('\u00fe');
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeCodeword(encoderContext, buffer);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeCodeword('\u00fe');
            }
            encoderContext.position--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeCodeword(encoderContext, buffer);
            }
            if (available > 0 || encoderContext.hasMoreCharacters()) {
                encoderContext.writeCodeword('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        encoderContext.newEncoding = 0;
    }

    // Packs three buffered values into two codewords.
    public static void writeCodeword(EncoderContext encoderContext, StringBuilder buffer) {
        int charAt = buffer.charAt(0) * 1600;
        int charAt2 = charAt + (buffer.charAt(1) * 40);
        int charAt3 = charAt2 + buffer.charAt(2) + 1;
        encoderContext.codewords.append(new String(new char[]{(char) (charAt3 / 256), (char) (charAt3 % 256)}));
        buffer.delete(0, 3);
    }

    @Override
    public final List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec componentWithDetails : (List<ComponentSpec>) (List) componentRegistrar.getComponents()) {
            String name = componentWithDetails.name;
            if (name != null) {
                SdkInfoComponent sdkInfoComponent = new SdkInfoComponent(1, name, componentWithDetails);
                componentWithDetails = new ComponentSpec(name, componentWithDetails.providedInterfaces, componentWithDetails.dependencies, componentWithDetails.instantiation, componentWithDetails.type, sdkInfoComponent, componentWithDetails.publishedEvents);
            }
            arrayList.add(componentWithDetails);
        }
        return arrayList;
    }

    @Override
    public final BitGrid encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException {
        String message = contents;
        switch (type) {
            case 4:
                {
                    if (contents.isEmpty()) {
                        throw new IllegalArgumentException("Found empty contents");
                    }
                    if (format != BarcodeFormat.DATA_MATRIX) {
                        String error = "" + format;
                        throw new IllegalArgumentException(error);
                    }
                    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
                    SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
                    if (requestedShape != null) {
                        shape = requestedShape;
                    }
                    BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(hints.get(EncodeHintType.MIN_SIZE));
                    BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(hints.get(EncodeHintType.MAX_SIZE));
                    EncodeHintType compactHint = EncodeHintType.DATA_MATRIX_COMPACT;
                    String encoded;
                    if (hints.containsKey(compactHint) && Boolean.parseBoolean(hints.get(compactHint).toString())) {
                        EncodeHintType gs1Hint = EncodeHintType.GS1_FORMAT;
                        boolean gs1 = hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString());
                        EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
                        Charset charset = hints.containsKey(charsetHint) ? Charset.forName(hints.get(charsetHint).toString()) : null;
                        int fnc1 = gs1 ? 29 : -1;
                        int macroId;
                        if (contents.startsWith("") && contents.endsWith("")) {
                            message = contents.substring(7, contents.length() - 2);
                            macroId = 5;
                        } else if (contents.startsWith("") && contents.endsWith("")) {
                            message = contents.substring(7, contents.length() - 2);
                            macroId = 6;
                        } else {
                            macroId = 0;
                        }
                        int[] dimensions = new int[2];
                        EncodingInput input = new EncodingInput(message, charset, fnc1, shape, macroId);
                        int inputLength = input.codes.length;
                        dimensions[0] = inputLength + 1;
                        dimensions[1] = 6;
                        EncodingEdge[][] edges = (EncodingEdge[][]) Array.newInstance(EncodingEdge.class, dimensions);
                        EdgeGraph.addEdges(input, edges, 0, null);
                        for (int i = 1; i <= inputLength; i++) {
                            for (int j = 0; j < 6; j++) {
                                EncodingEdge edge = edges[i][j];
                                if (edge != null && i < inputLength) {
                                    EdgeGraph.addEdges(input, edges, i, edge);
                                }
                            }
                            for (int j = 0; j < 6; j++) {
                                edges[i - 1][j] = null;
                            }
                        }
                        int minimalSize = Integer.MAX_VALUE;
                        int minimalMode = -1;
                        for (int j = 0; j < 6; j++) {
                            EncodingEdge edge = edges[inputLength][j];
                            if (edge != null) {
                                int size = edge.cost;
                                if (j >= 1 && j <= 3) {
                                    size++;
                                }
                                if (size < minimalSize) {
                                    minimalMode = j;
                                    minimalSize = size;
                                }
                            }
                        }
                        if (minimalMode < 0) {
                            String error = "" + input + "\"";
                            throw new IllegalStateException(error);
                        }
                        byte[] bytes = (byte[]) new EncodingResult(edges[inputLength][minimalMode]).bytes;
                        Charset latin1 = StandardCharsets.ISO_8859_1;
                        encoded = new String(bytes, latin1);
                    } else {
                        EncodeHintType c40Hint = EncodeHintType.FORCE_C40;
                        boolean forceC40 = hints.containsKey(c40Hint) && Boolean.parseBoolean(hints.get(c40Hint).toString());
                        InitialConfigAlt c40Encoder = new InitialConfigAlt(5);
                        Encoder[] encoders = {new ModeEncoder(5), c40Encoder, new TextModeEncoder(0), new TextModeEncoder(1), new ModeEncoder(6), new TaggedEncoder(5)};
                        EncoderContext context = new EncoderContext(contents);
                        context.shape = shape;
                        if (contents.startsWith("") && contents.endsWith("")) {
                            context.writeCodeword((char) 236);
                            context.skipAtEnd = 2;
                            context.position += 7;
                        } else if (contents.startsWith("") && contents.endsWith("")) {
                            context.writeCodeword((char) 237);
                            context.skipAtEnd = 2;
                            context.position += 7;
                        }
                        int encodingMode;
                        if (forceC40) {
                            StringBuilder buffer = new StringBuilder();
                            int lastPosition = context.position;
                            int lastLength = 0;
                            int lastCharSize = 0;
                            while (context.hasMoreCharacters()) {
                                char current = context.getCurrentChar();
                                context.position++;
                                lastCharSize = c40Encoder.encodeChar(current, buffer);
                                if (buffer.length() % 3 == 0) {
                                    lastPosition = context.position;
                                    lastLength = buffer.length();
                                }
                            }
                            if (lastLength != buffer.length()) {
                                int unwritten = buffer.length() / 3 * 2;
                                int codewordCount = context.getCodewordCount() + unwritten + 1;
                                context.updateSymbolInfo(codewordCount);
                                int available = context.symbolSpec.dataCapacity - codewordCount;
                                int rest = buffer.length() % 3;
                                if (rest == 2 && available != 2 || rest == 1 && (lastCharSize > 3 || available != 1)) {
                                    buffer.setLength(lastLength);
                                    context.position = lastPosition;
                                }
                            }
                            if (buffer.length() > 0) {
                                context.writeCodeword('\u00e6');
                            }
                            c40Encoder.finishEncoding(context, buffer);
                            encodingMode = context.newEncoding;
                            context.newEncoding = -1;
                        } else {
                            encodingMode = 0;
                        }
                        while (context.hasMoreCharacters()) {
                            encoders[encodingMode].encodeBody(context);
                            int newMode = context.newEncoding;
                            if (newMode >= 0) {
                                context.newEncoding = -1;
                                encodingMode = newMode;
                            }
                        }
                        int codewordCount = context.getCodewordCount();
                        context.updateSymbolInfo(context.getCodewordCount());
                        int capacity = context.symbolSpec.dataCapacity;
                        if (codewordCount < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                            context.writeCodeword('\u00fe');
                        }
                        StringBuilder codewords = context.codewords;
                        if (codewords.length() < capacity) {
                            codewords.append('\u0081');
                        }
                        // Fill the remaining capacity with randomized pad codewords.
                        while (codewords.length() < capacity) {
                            int pad = (codewords.length() + 1) * 149 % 253 + 1 + 129;
                            if (pad > 254) {
                                pad -= 254;
                            }
                            codewords.append((char) pad);
                        }
                        encoded = codewords.toString();
                    }
                    SymbolSpec symbol = SymbolSpec.lookup(encoded.length(), shape);
                    int[] table = EccBlocks.table;
                    int length = encoded.length();
                    int dataCapacity = symbol.dataCapacity;
                    if (length != dataCapacity) {
                        throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
                    }
                    int errorCodewords = symbol.errorCodewords;
                    StringBuilder builder = new StringBuilder(dataCapacity + errorCodewords);
                    builder.append(encoded);
                    int blockCount = symbol.getBlockCount();
                    if (blockCount == 1) {
                        builder.append(EccBlocks.createBlock(errorCodewords, encoded));
                    } else {
                        builder.setLength(builder.capacity());
                        int[] dataSizes = new int[blockCount];
                        int[] errorSizes = new int[blockCount];
                        int next;
                        for (int block = 0; block < blockCount; block = next) {
                            next = block + 1;
                            dataSizes[block] = symbol.getDataLengthForBlock(next);
                            errorSizes[block] = symbol.errorBlockLength;
                        }
                        for (int block = 0; block < blockCount; block++) {
                            int dataSize = dataSizes[block];
                            StringBuilder blockData = new StringBuilder(dataSize);
                            for (int i = block; i < dataCapacity; i += blockCount) {
                                blockData.append(encoded.charAt(i));
                            }
                            String data = blockData.toString();
                            String ecc = EccBlocks.createBlock(errorSizes[block], data);
                            int i = block;
                            int j = 0;
                            while (i < errorSizes[block] * blockCount) {
                                builder.setCharAt(dataCapacity + i, ecc.charAt(j));
                                i += blockCount;
                                j++;
                            }
                        }
                    }
                    String withEcc = builder.toString();
                    int horizontalRegions = symbol.getHorizontalRegions();
                    int regionWidth = symbol.regionWidth;
                    int verticalRegions = symbol.getVerticalRegions();
                    int regionHeight = symbol.regionHeight;
                    Placement placement = new Placement(withEcc, horizontalRegions * regionWidth, verticalRegions * regionHeight);
                    int row = 4;
                    int pos = 0;
                    int col = 0;
                    while (true) {
                        int cornerRows1 = placement.rows;
                        if (row == cornerRows1 && col == 0) {
                            cornerRows1--;
                            placement.placeModule(cornerRows1, 0, pos, 1);
                            placement.placeModule(placement.rows - 1, 1, pos, 2);
                            placement.placeModule(placement.rows - 1, 2, pos, 3);
                            placement.placeModule(0, placement.columns - 2, pos, 4);
                            placement.placeModule(0, placement.columns - 1, pos, 5);
                            placement.placeModule(1, placement.columns - 1, pos, 6);
                            placement.placeModule(2, placement.columns - 1, pos, 7);
                            placement.placeModule(3, placement.columns - 1, pos, 8);
                            pos++;
                        }
                        int cornerRows2 = placement.rows;
                        if (row == cornerRows2 - 2 && col == 0 && placement.columns % 4 != 0) {
                            cornerRows2 -= 3;
                            placement.placeModule(cornerRows2, 0, pos, 1);
                            placement.placeModule(placement.rows - 2, 0, pos, 2);
                            placement.placeModule(placement.rows - 1, 0, pos, 3);
                            placement.placeModule(0, placement.columns - 4, pos, 4);
                            placement.placeModule(0, placement.columns - 3, pos, 5);
                            placement.placeModule(0, placement.columns - 2, pos, 6);
                            placement.placeModule(0, placement.columns - 1, pos, 7);
                            placement.placeModule(1, placement.columns - 1, pos, 8);
                            pos++;
                        }
                        int cornerRows3 = placement.rows;
                        if (row == cornerRows3 - 2 && col == 0 && placement.columns % 8 == 4) {
                            cornerRows3 -= 3;
                            placement.placeModule(cornerRows3, 0, pos, 1);
                            placement.placeModule(placement.rows - 2, 0, pos, 2);
                            placement.placeModule(placement.rows - 1, 0, pos, 3);
                            placement.placeModule(0, placement.columns - 2, pos, 4);
                            placement.placeModule(0, placement.columns - 1, pos, 5);
                            placement.placeModule(1, placement.columns - 1, pos, 6);
                            placement.placeModule(2, placement.columns - 1, pos, 7);
                            placement.placeModule(3, placement.columns - 1, pos, 8);
                            pos++;
                        }
                        int cornerRows4 = placement.rows;
                        if (row == cornerRows4 + 4 && col == 2 && placement.columns % 8 == 0) {
                            cornerRows4--;
                            placement.placeModule(cornerRows4, 0, pos, 1);
                            placement.placeModule(placement.rows - 1, placement.columns - 1, pos, 2);
                            placement.placeModule(0, placement.columns - 3, pos, 3);
                            placement.placeModule(0, placement.columns - 2, pos, 4);
                            placement.placeModule(0, placement.columns - 1, pos, 5);
                            placement.placeModule(1, placement.columns - 3, pos, 6);
                            placement.placeModule(1, placement.columns - 2, pos, 7);
                            placement.placeModule(1, placement.columns - 1, pos, 8);
                            pos++;
                        }
                        do {
                            if (row < placement.rows && col >= 0 && ((byte[]) placement.bits)[placement.columns * row + col] < 0) {
                                placement.placeCodeword(row, col, pos);
                                pos++;
                            }
                            row -= 2;
                            col += 2;
                        } while (row >= 0 && col < placement.columns);
                        row++;
                        col += 3;
                        int currentRows;
                        do {
                            if (row >= 0) {
                                int columns = placement.columns;
                                if (col < columns && ((byte[]) placement.bits)[columns * row + col] < 0) {
                                    placement.placeCodeword(row, col, pos);
                                    pos++;
                                }
                            }
                            row += 2;
                            col -= 2;
                            currentRows = placement.rows;
                        } while (row < currentRows && col >= 0);
                        row += 3;
                        col++;
                        if (row >= currentRows) {
                            int columns = placement.columns;
                            if (col >= columns) {
                                Object bits = placement.bits;
                                if (((byte[]) bits)[(currentRows - 1) * columns + (columns - 1)] < 0) {
                                    byte[] bitArray = (byte[]) bits;
                                    byte one = (byte) 1;
                                    bitArray[(currentRows - 1) * columns + (columns - 1)] = one;
                                    ((byte[]) bits)[(currentRows - 2) * columns + (columns - 2)] = one;
                                }
                                int dataWidth = symbol.getHorizontalRegions() * regionWidth;
                                int dataHeight = symbol.getVerticalRegions() * regionHeight;
                                int[] size = new int[2];
                                int symbolDataWidth = symbol.getHorizontalRegions() * regionWidth;
                                int symbolWidth = symbol.getHorizontalRegions() * 2 + symbolDataWidth;
                                int symbolDataHeight = symbol.getVerticalRegions() * regionHeight;
                                int symbolHeight = symbol.getVerticalRegions() * 2 + symbolDataHeight;
                                size[0] = symbolHeight;
                                size[1] = symbolWidth;
                                byte[][] matrix = (byte[][]) Array.newInstance(byte.class, size);
                                int matrixRow = 0;
                                for (int y = 0; y < dataHeight; y++) {
                                    int regionRow = y % regionHeight;
                                    if (regionRow == 0) {
                                        int x = 0;
                                        int matrixCol = 0;
                                        while (true) {
                                            int span = symbol.getHorizontalRegions() * regionWidth;
                                            if (x >= symbol.getHorizontalRegions() * 2 + span) {
                                                break;
                                            }
                                            int value = x % 2 == 0 ? 1 : 0;
                                            matrix[matrixRow][matrixCol] = (byte) value;
                                            matrixCol++;
                                            x++;
                                        }
                                        matrixRow++;
                                    }
                                    int matrixCol = 0;
                                    for (int x = 0; x < dataWidth; x++) {
                                        int regionCol = x % regionWidth;
                                        if (regionCol == 0) {
                                            matrix[matrixRow][matrixCol] = (byte) 1;
                                            matrixCol++;
                                        }
                                        int value = ((byte[]) placement.bits)[placement.columns * y + x] == 1 ? 1 : 0;
                                        byte[] line = matrix[matrixRow];
                                        line[matrixCol] = (byte) value;
                                        matrixCol++;
                                        if (regionCol == regionWidth - 1) {
                                            line[matrixCol] = (byte) (y % 2 == 0 ? 1 : 0);
                                            matrixCol++;
                                        }
                                    }
                                    matrixRow++;
                                    if (regionRow == regionHeight - 1) {
                                        int fillX = 0;
                                        int fillCol = 0;
                                        while (true) {
                                            int span = symbol.getHorizontalRegions() * regionWidth;
                                            if (fillX >= symbol.getHorizontalRegions() * 2 + span) {
                                                break;
                                            }
                                            matrix[matrixRow][fillCol] = (byte) 1;
                                            fillCol++;
                                            fillX++;
                                        }
                                        matrixRow++;
                                    }
                                }
                                int outWidth = Math.max(200, symbolWidth);
                                int outHeight = Math.max(200, symbolHeight);
                                int multiple = Math.min(outWidth / symbolWidth, outHeight / symbolHeight);
                                int leftPadding = (outWidth - symbolWidth * multiple) / 2;
                                int topPadding = (outHeight - symbolHeight * multiple) / 2;
                                BitGrid grid;
                                if (200 >= symbolHeight && 200 >= symbolWidth) {
                                    grid = new BitGrid(200, 200);
                                } else {
                                    grid = new BitGrid(symbolWidth, symbolHeight);
                                    topPadding = 0;
                                    leftPadding = 0;
                                }
                                int[] gridBits = grid.bits;
                                int bitCount = gridBits.length;
                                for (int i = 0; i < bitCount; i++) {
                                    gridBits[i] = 0;
                                }
                                int inputY = 0;
                                while (inputY < symbolHeight) {
                                    int inputX = 0;
                                    int outputX = leftPadding;
                                    while (inputX < symbolWidth) {
                                        if (matrix[inputY][inputX] == 1) {
                                            grid.setRegion(outputX, topPadding, multiple, multiple);
                                        }
                                        inputX++;
                                        outputX += multiple;
                                    }
                                    inputY++;
                                    topPadding += multiple;
                                }
                                return grid;
                            }
                        }
                    }
                }
            default:
                {
                    if (contents.isEmpty()) {
                        throw new IllegalArgumentException("Found empty contents");
                    }
                    if (format != BarcodeFormat.QR_CODE) {
                        String error = "" + format;
                        throw new IllegalArgumentException(error);
                    }
                    ErrorCorrectionLevel defaultLevel = ErrorCorrectionLevel.L;
                    EncodeHintType levelHint = EncodeHintType.ERROR_CORRECTION;
                    ErrorCorrectionLevel level = hints.containsKey(levelHint) ? ErrorCorrectionLevel.valueOf(hints.get(levelHint).toString()) : defaultLevel;
                    EncodeHintType marginHint = EncodeHintType.MARGIN;
                    int margin = hints.containsKey(marginHint) ? Integer.parseInt(hints.get(marginHint).toString()) : 4;
                    ByteMatrix qrMatrix = (ByteMatrix) com.google.zxing.qrcode.encoder.Encoder.encode(contents, level, hints).getMatrix();
                    if (qrMatrix == null) {
                        throw new IllegalStateException();
                    }
                    int inputWidth = qrMatrix.getWidth();
                    int inputHeight = qrMatrix.getHeight();
                    int quietZone = margin * 2;
                    int qrWidth = inputWidth + quietZone;
                    int qrHeight = quietZone + inputHeight;
                    int outputWidth = Math.max(200, qrWidth);
                    int outputHeight = Math.max(200, qrHeight);
                    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
                    int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                    int topPadding = (outputHeight - inputHeight * multiple) / 2;
                    BitGrid output = new BitGrid(outputWidth, outputHeight);
                    int inputY = 0;
                    while (inputY < inputHeight) {
                        int outputX = leftPadding;
                        int inputX = 0;
                        while (inputX < inputWidth) {
                            if (qrMatrix.get(inputX, inputY) == 1) {
                                output.setRegion(outputX, topPadding, multiple, multiple);
                            }
                            inputX++;
                            outputX += multiple;
                        }
                        inputY++;
                        topPadding += multiple;
                    }
                    return output;
                }
        }
    }

    /**
     * A 200 x 200 barcode of the contents: type 4 a Data Matrix symbol, any other type a QR code
     * (ZXing's writers, with the hints they take).
     */
    public final com.google.zxing.common.BitMatrix encodeWithWriters(String contents, com.google.zxing.BarcodeFormat format, EnumMap hints) throws com.google.zxing.WriterException {
        switch (type) {
            case 4:
                return new com.google.zxing.datamatrix.DataMatrixWriter().encode(contents, format, 200, 200, hints);
            default:
                return new com.google.zxing.qrcode.QRCodeWriter().encode(contents, format, 200, 200, hints);
        }
    }

    public InitialConfigAlt(int type) {
        this.type = type;
    }

    public static PopularNowToMenuItemDirections createDirections(String first, String second) {
        int defaultValue = NavDefaults.DEFAULT_VALUE;
        return new PopularNowToMenuItemDirections(-1, first, second, false, false);
    }

    public static void logAddToCart(Context context, MenuItem menuItem, MenuCategory menuCategory, double price, int quantity) {
        if (context != null) {
            Bundle itemBundle = new Bundle();
            Bundle cartBundle = new Bundle();
            Bundle eventBundle = new Bundle();
            itemBundle.putString("item_id", menuItem.getId());
            itemBundle.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putString("item_category", menuCategory == null ? null : menuCategory.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putDouble("price", price);
            cartBundle.putLong("quantity", quantity);
            cartBundle.getString("currency", AppCache.getInstance().getConcept().getCurrencyCode());
            cartBundle.getString("value", String.valueOf(price));
            cartBundle.putParcelableArray("items", new Parcelable[]{cartBundle});
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.logEvent("add_to_cart", eventBundle);
        }
    }

    public static String formatAmount(double amount, boolean twoDecimals) {
        Concept concept = AppCache.getInstance().getConcept();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(AppHelper.getInstance().getLocale());
        String pattern;
        if (twoDecimals) {
            if (amount == 0.0) {
                pattern = "#";
            } else {
                String zeros = StringsKt.repeat("0", 2);
                pattern = new StringBuilder("#,##0.").append(zeros).toString();
            }
        } else if (concept.getDecimalPlaces() <= 0) {
            pattern = "#";
        } else {
            String zeros = StringsKt.repeat("0", concept.getDecimalPlaces());
            pattern = new StringBuilder("#,##0.").append(zeros).toString();
        }
        return new DecimalFormat(pattern, decimalFormatSymbols).format(amount);
    }

    public static void logSelectItem(Context context, MenuItem menuItem, MenuCategory menuCategory, double price) {
        if (context != null) {
            Bundle itemBundle = new Bundle();
            Bundle eventBundle = new Bundle();
            itemBundle.putString("item_id", menuItem.getId());
            itemBundle.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putString("item_category", menuCategory != null ? menuCategory.getName(AppHelper.getInstance().getStoredLanguageTag()) : null);
            itemBundle.putDouble("price", price);
            eventBundle.putString("item_list_id", menuCategory != null ? menuCategory.getId() : null);
            eventBundle.putString("item_list_name", menuCategory != null ? menuCategory.getName(AppHelper.getInstance().getStoredLanguageTag()) : null);
            eventBundle.putParcelableArray("items", new Bundle[]{itemBundle});
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.logEvent("select_item", eventBundle);
        }
    }

    public static void logSignIn(Context context, String customerId) {
        if (context != null) {
            String id = customerId == null || customerId.length() == 0 ? SecurePrefs.getInstance().getCustomer().getId() : customerId;
            Bundle eventBundle = new Bundle();
            eventBundle.putString("customer_id", id);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.logEvent("sign_in", eventBundle);
        }
    }

    public final int backtrack(EncoderContext encoderContext, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int length = buffer.length();
        buffer.delete(length - lastCharSize, length);
        encoderContext.position--;
        int encodeChar = encodeChar(encoderContext.getCurrentChar(), removed);
        encoderContext.symbolSpec = null;
        return encodeChar;
    }

    public int encodeChar(char c, StringBuilder buffer) {
        if (c == ' ') {
            buffer.append('\u0003');
            return 1;
        } else if (c >= '0' && c <= '9') {
            buffer.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            buffer.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            buffer.append('\0');
            buffer.append(c);
            return 2;
        } else if (c <= '/') {
            buffer.append('\u0001');
            buffer.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            buffer.append('\u0001');
            buffer.append((char) ((c - ':') + 15));
            return 2;
        } else if (c <= '_') {
            buffer.append('\u0001');
            buffer.append((char) ((c - '[') + 22));
            return 2;
        } else if (c <= 127) {
            buffer.append('\u0002');
            buffer.append((char) (c - '`'));
            return 2;
        } else {
            buffer.append("");
            return encodeChar((char) (c - 128), buffer) + 2;
        }
    }

    public static SpannedString formatCurrency(double amount, boolean noSpace, boolean twoDecimals, boolean negative) {
        Concept concept = AppCache.getInstance().getConcept();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(AppHelper.getInstance().getLocale());
        String pattern;
        if (twoDecimals) {
            if (amount == 0.0) {
                pattern = "#";
            } else {
                String zeros = StringsKt.repeat("0", 2);
                pattern = new StringBuilder("#,##0.").append(zeros).toString();
            }
        } else if (concept.getDecimalPlaces() <= 0) {
            pattern = "#";
        } else {
            String zeros = StringsKt.repeat("0", concept.getDecimalPlaces());
            pattern = new StringBuilder("#,##0.").append(zeros).toString();
        }
        String format = new DecimalFormat(pattern, decimalFormatSymbols).format(amount);
        String separator = "";
        String sign;
        if (negative) {
            sign = "-";
        } else {
            sign = "";
        }
        if (noSpace) {
            separator = "";
        }
        CurrencyFormat currencyFormat = concept.getCurrencyFormat();
        switch (currencyFormat) {
            case currencySymbolAmount:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencySymbol().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencySymbol()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(separator);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    return new SpannedString(spannableStringBuilder);
                }
            case currencyCodeAmount:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencyCode().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencyCode()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(separator);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    return new SpannedString(spannableStringBuilder);
                }
            case amountCurrencySymbol:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    spannableStringBuilder.append(separator);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencySymbol().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencySymbol()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    return new SpannedString(spannableStringBuilder);
                }
            case amountCurrencyCode:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    spannableStringBuilder.append(separator);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencyCode().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencyCode()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    return new SpannedString(spannableStringBuilder);
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // Bits 2 and 4 of the mask reset noSpace and twoDecimals to false.
    public static SpannedString formatCurrencyDefaults(InitialConfigAlt initialConfigAlt, double amount, boolean noSpace, boolean twoDecimals, int mask) {
        boolean spacing = (mask & 2) != 0 ? false : noSpace;
        boolean decimals = (mask & 4) != 0 ? false : twoDecimals;
        return formatCurrency(amount, spacing, decimals, false);
    }

    public final SpannedString formatPriceWithCents(double amount, boolean twoDecimals) {
        return formatCurrencyDefaults(this, amount, true, twoDecimals, 8);
    }

    public final SpannedString formatPrice(double amount, boolean noSpace) {
        return formatCurrencyDefaults(this, amount, noSpace, false, 12);
    }

    @Override
    public final String toString() {
        switch (type) {
            case 27:
                return "GotPushDeviceDetails";
            default:
                return super.toString();
        }
    }

    public InitialConfigAlt(int type, int marker) {
        this(resolveType(type));
    }

    // Types without their own case fall back to 7.
    private static int resolveType(int type) {
        switch (type) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 29:
                return type;
            default:
                return 7;
        }
    }
}
