// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package graph;

import datamatrix.EncodingEdge;
import datamatrix.EncodingInput;

/**
 * Adds the steps that can follow an edge to the graph of an encoding (edges[position][mode]). Only ASCII steps (mode 0)
 * are added: a pair of digits in one codeword, FNC1 as 232, other values in one codeword, two (upper shift) above 127.
 */
public final class EdgeGraph {
    private EdgeGraph() {
    }

    /**
     * Unlike ZXing's Data Matrix minimal encoder, which also adds C40, Text, X12, EDIFACT and Base
     * 256 edges, this stub adds only the ASCII edge.
     */
    public static void addEdges(EncodingInput input, EncodingEdge[][] edges, int from, EncodingEdge previous) {
        int[] codes = input.codes;
        int value = codes[from];
        EncodingEdge edge;
        if (isDigit(value) && from + 1 < codes.length && isDigit(codes[from + 1])) {
            edge = new EncodingEdge(input, previous, from, 2, String.valueOf((char) ((value - '0') * 10 + (codes[from + 1] - '0') + 130)));
        } else if (value == EncodingInput.FNC1) {
            edge = new EncodingEdge(input, previous, from, 1, String.valueOf((char) 232));
        } else if (value >= 128) {
            edge = new EncodingEdge(input, previous, from, 1, new String(new char[]{(char) 235, (char) (value - 128 + 1)}));
        } else {
            edge = new EncodingEdge(input, previous, from, 1, String.valueOf((char) (value + 1)));
        }
        int to = from + edge.length;
        if (edges[to][0] == null || edges[to][0].cost > edge.cost) {
            edges[to][0] = edge;
        }
    }

    private static boolean isDigit(int value) {
        return value >= '0' && value <= '9';
    }
}
