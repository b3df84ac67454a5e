// Stand-in for Minecraft 1.16.5: CompressedStreamTools, as far as the mod uses it.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** Reads the binary NBT format (gzip-compressed or not). */
public class CompressedStreamTools {
	/** readCompressed: a gzip-compressed compound */
	public static CompoundNBT func_74796_a(InputStream is) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
			return func_74794_a(in);
		}
	}

	/** read: an uncompressed compound */
	public static CompoundNBT func_74794_a(DataInput input) throws IOException {
		byte id = input.readByte();
		if (id != 10)
			throw new IOException("Root tag must be a named compound tag");
		input.readUTF();
		return (CompoundNBT) readPayload(input, id, 0);
	}

	private static INBT readPayload(DataInput in, byte id, int depth) throws IOException {
		// Failing this gives an IOException here, whereas the real reader throws a
		// RuntimeException with the same message.
		if (depth > 512)
			throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		switch (id) {
			case 1 :
				return ByteNBT.func_229671_a_(in.readByte());
			case 2 :
				return ShortNBT.func_229701_a_(in.readShort());
			case 3 :
				return IntNBT.func_229692_a_(in.readInt());
			case 4 :
				return LongNBT.func_229698_a_(in.readLong());
			case 5 :
				return FloatNBT.func_229689_a_(in.readFloat());
			case 6 :
				return DoubleNBT.func_229684_a_(in.readDouble());
			case 7 : {
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				return new ByteArrayNBT(data);
			}
			case 8 :
				return StringNBT.func_229705_a_(in.readUTF());
			case 9 : {
				byte type = in.readByte();
				int size = in.readInt();
				ListNBT list = new ListNBT();
				// A list declaring type 0 with items ends here as an invalid id, not with the real
				// "Missing type on ListNBT" error.
				for (int i = 0; i < size; ++i)
					list.add(readPayload(in, type, depth + 1));
				return list;
			}
			case 10 : {
				CompoundNBT compound = new CompoundNBT();
				byte type;
				while ((type = in.readByte()) != 0) {
					String name = in.readUTF();
					compound.func_218657_a(name, readPayload(in, type, depth + 1));
				}
				return compound;
			}
			case 11 : {
				int[] data = new int[in.readInt()];
				for (int i = 0; i < data.length; ++i)
					data[i] = in.readInt();
				return new IntArrayNBT(data);
			}
			case 12 : {
				long[] data = new long[in.readInt()];
				for (int i = 0; i < data.length; ++i)
					data[i] = in.readLong();
				return new LongArrayNBT(data);
			}
			default :
				throw new IOException("Invalid tag id: " + id);
		}
	}
}
