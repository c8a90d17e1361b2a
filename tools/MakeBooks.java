// Writes the book catalogue stand-in's EPUB files (stubs/bookserver/books): each a real EPUB 2
// (mimetype, container, OPF with Dublin Core metadata and a cover, NCX, one XHTML file a chapter)
// with a solid-colour JPEG cover. Usage: java tools/MakeBooks.java stubs/bookserver/books
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * Writes each of three sample books as an EPUB 2 file named after the book into the folder given
 * as the first argument. main holds the books' data as Book records and hands each one to write,
 * which streams a zip in one pass: the uncompressed mimetype entry first, then container.xml, one
 * XHTML file per chapter, the OPF package, the NCX table of contents and a solid-colour JPEG
 * cover. While writing the chapters, write also collects the manifest, spine and navigation
 * entries that the OPF and NCX embed, so the chapter loop has to run before either of those is
 * written. put adds each text entry.
 */
public class MakeBooks {
    /**
     * Each chapters row is a pair: element 0 is the chapter title and element 1 its text. file is
     * the output base name without ".epub"; it also seeds the book identifier. cover is the single
     * colour of the cover image.
     */
    record Book(String file, String title, String author, String about, String subject, String date, String description, Color cover, String[][] chapters) {}

    /**
     * args[0] must name a folder that already exists. With no argument, reading args[0] throws
     * ArrayIndexOutOfBoundsException; with a missing folder, FileOutputStream throws
     * FileNotFoundException.
     */
    public static void main(String[] args) throws Exception {
        Book[] books = {
            new Book("harbour-lights", "Harbour Lights", "Mara Velden", "Mara Velden writes short tales about the sea.", "Fiction", "2021-04-02",
                "A lighthouse keeper counts the ships that come home.", new Color(0x2E6FA7), new String[][] {
                {"The Keeper", "Every evening the keeper climbed the hundred steps of the tower. He cleaned the glass, trimmed the wick and lit the great lamp. The town below did not think of him often, but the fishermen did. They looked for his light when the fog came down and the house on the hill vanished. The keeper kept a book of every boat that passed, its name and the hour it came in. In winter the list was short. In summer it filled two pages a night."},
                {"The Storm", "One night in March the wind turned and the sea rose over the harbour wall. The keeper watched the lamp shake in its frame. Three boats were still out. He wrote their names in the book and waited. At midnight the first one came round the point, low in the water. At two the second followed. The third did not come, and the keeper did not sleep. He kept the lamp burning until the grey morning showed the empty sea."},
                {"The Return", "On the third day a small boat rowed into the harbour with the crew of the lost one. Their mast had broken and they had drifted north to the islands. The whole town came down to the quay. The keeper stayed in his tower, but that evening he opened his book and wrote the last name in its place. Then he climbed the hundred steps and lit the lamp again, as he did every night."},
            }),
            new Book("the-clockmakers-garden", "The Clockmaker's Garden", "Ilo Brandt", "Ilo Brandt is a gardener who tells stories.", "Fiction", "2019-09-15",
                "An old clockmaker grows a garden that keeps the time.", new Color(0x3C8D4E), new String[][] {
                {"Seeds", "The clockmaker had mended clocks for fifty years when his hands began to shake. He closed the shop, bought a packet of seeds and went out into the yard behind the house. He planted them in a circle, twelve beds like the hours on a dial. His neighbours laughed at the round garden, but the clockmaker only smiled and watered it each morning at seven."},
                {"Flowers", "In June the garden opened. The flowers in the first bed opened at one, those in the second bed at two, and so on round the circle. By evening the whole dial was in bloom, and the children of the street came to read the hour from the petals. The clockmaker sat on a bench in the middle and listened to the bees, which he said ticked better than any clock he had made."},
            }),
            new Book("a-map-of-small-roads", "A Map of Small Roads", "Tova Reyes", "Tova Reyes walks and writes about walking.", "Travel", "2023-01-20",
                "A walker draws a map of the roads that no map shows.", new Color(0xB5533C), new String[][] {
                {"The First Road", "The big maps show the motorways and the towns. They do not show the path between the two farms, or the lane that goes down to the river and stops. I began to walk those roads one spring with a pencil and a notebook. Each evening I drew what I had walked, a line for the road and a small house for each door I had passed."},
                {"The River Lane", "The river lane was the shortest road on my map and the one I walked most. It ran from the church to the water, past an orchard and a wall with a green gate. At the end there was a flat stone where people sat to watch the river. I drew the stone on my map, although a stone is not a road, because everyone who walks the lane stops there."},
                {"The Last Page", "By autumn the notebook was full. The map had no names, only lines and houses and the stone by the river. I gave it to the school in the village, and the children added the roads I had missed. Now it hangs on the wall of the classroom, and every year it grows a little."},
            }),
        };
        // For example, "stubs/bookserver/books" and the first book give
        // "stubs/bookserver/books/harbour-lights.epub". A file already at that path is truncated
        // and overwritten.
        for (Book b : books) write(args[0] + "/" + b.file + ".epub", b);
    }

    static void write(String path, Book b) throws Exception {
        // try-with-resources closes the zip, which finishes the last entry and writes the central
        // directory. If an exception stops the book partway, the file on disk is left incomplete.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(path))) {
            // The OCF container rules require mimetype to be the first entry, stored without
            // compression, so that readers can find it at a fixed offset.
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry first = new ZipEntry("mimetype");
            // A STORED entry must have its size and CRC-32 set before putNextEntry; otherwise
            // ZipOutputStream throws a ZipException.
            first.setMethod(ZipEntry.STORED);
            first.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mimetype);
            // full-path must match the entry name of the OPF written below, "OEBPS/content.opf",
            // or readers cannot find the package.
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?>\n<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles>\n</container>\n");
            StringBuilder manifest = new StringBuilder(), spine = new StringBuilder(), nav = new StringBuilder();
            // Chapters are numbered from 1. For i = 0 the id is "chapter1": a manifest item with
            // href chapter1.xhtml, a spine itemref to it, navPoint n1 with playOrder 1, and the
            // file OEBPS/chapter1.xhtml. The spine order is the reading order.
            for (int i = 0; i < b.chapters.length; i++) {
                String id = "chapter" + (i + 1);
                manifest.append("<item id=\"").append(id).append("\" href=\"").append(id).append(".xhtml\" media-type=\"application/xhtml+xml\"/>\n");
                spine.append("<itemref idref=\"").append(id).append("\"/>\n");
                nav.append("<navPoint id=\"n").append(i + 1).append("\" playOrder=\"").append(i + 1).append("\"><navLabel><text>").append(b.chapters[i][0])
                    .append("</text></navLabel><content src=\"").append(id).append(".xhtml\"/></navPoint>\n");
                // hrefs in the OPF and NCX are relative to the OEBPS folder, so this entry name
                // needs the prefix while the href does not.
                put(zip, "OEBPS/" + id + ".xhtml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + b.chapters[i][0]
                    + "</title></head>\n<body><h2>" + b.chapters[i][0] + "</h2>\n<p>" + b.chapters[i][1] + "</p></body></html>\n");
            }
            // opf:file-as is built as "last, first" from the first two space-separated words, so
            // "Mara Velden" becomes "Velden, Mara". An author of one word would throw
            // ArrayIndexOutOfBoundsException on name[1], and with three or more words only the
            // first two are used.
            String[] name = b.author.split(" ");
            // The meta name="cover" content must equal the id of the cover manifest item
            // ("cover-image"). The spine's toc="ncx" must equal the NCX item's id.
            // nameUUIDFromBytes gives a name-based UUID, so the same file name yields the same
            // identifier on every run.
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"bookid\">\n"
                + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:opf=\"http://www.idpf.org/2007/opf\">\n"
                + "<dc:title>" + b.title + "</dc:title>\n<dc:creator opf:role=\"aut\" opf:file-as=\"" + name[1] + ", " + name[0] + "\">" + b.author + "</dc:creator>\n"
                + "<dc:subject>" + b.subject + "</dc:subject>\n<dc:description>" + b.description + "</dc:description>\n<dc:date>" + b.date + "</dc:date>\n"
                + "<dc:language>en</dc:language>\n<dc:identifier id=\"bookid\">urn:uuid:" + java.util.UUID.nameUUIDFromBytes(b.file.getBytes()) + "</dc:identifier>\n"
                + "<meta name=\"cover\" content=\"cover-image\"/>\n<meta name=\"about_author\" content=\"" + b.about + "\"/>\n</metadata>\n"
                + "<manifest>\n<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>\n<item id=\"cover-image\" href=\"cover.jpeg\" media-type=\"image/jpeg\"/>\n"
                + manifest + "</manifest>\n<spine toc=\"ncx\">\n" + spine + "</spine>\n</package>\n");
            // The navMap built in the loop becomes the table of contents, one navPoint per chapter
            // in playOrder.
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\">\n<head><meta name=\"dtb:uid\" content=\"" + b.file
                + "\"/></head>\n<docTitle><text>" + b.title + "</text></docTitle>\n<navMap>\n" + nav + "</navMap>\n</ncx>\n");
            // TYPE_INT_RGB has no alpha channel, and ImageIO's JPEG writer needs one without
            // alpha. The 90 by 120 fill covers every pixel with the book's colour.
            BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(b.cover);
            g.fillRect(0, 0, 90, 120);
            g.dispose();
            // The JPEG is encoded into memory first and then written as its own zip entry.
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(image, "jpeg", jpeg);
            // This entry keeps the default DEFLATED method, so it needs no size or CRC. It is the
            // last entry and is finished when the zip is closed.
            zip.putNextEntry(new ZipEntry("OEBPS/cover.jpeg"));
            zip.write(jpeg.toByteArray());
        }
    }

    /**
     * putNextEntry closes any entry still open, so callers never close entries themselves. The
     * text is encoded as UTF-8 to match the encoding="utf-8" in each XML declaration.
     */
    static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
